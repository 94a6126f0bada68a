/*
 * Holds three read-only boolean flags, named for face, password and remote; nothing here assigns
 * them, so each stays false unless filled from outside.
 */
package com.torbelio.kh.business.door.data.remote;

/**
 * 授权
 */
public class DoorCheckResponse {
    private boolean isFace;
    private boolean isPassword;
    private boolean isRemote;

    public boolean isFace() {
        return isFace;
    }

    public boolean isPassword() {
        return isPassword;
    }

    public boolean isRemote() {
        return isRemote;
    }
}
