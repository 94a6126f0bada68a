/*
 * Read-only record of a door-open event: a time string, community and lock ids with their display
 * names, the device name, a record id and the operator's id. There are no setters or constructor,
 * so every field stays at its Java default unless filled from outside.
 */
package com.torbelio.kh.business.door.data.remote;

/**
 * 远程开门
 */
public class DoorOpenResponse {

    private String atTime;
    private int communityId;
    private String communityName;
    private String deviceName;
    private String doorLockFullName;
    private int doorLockId;
    private String doorLockName;
    private int id;
    private int operatorId;

    public String getAtTime() {
        return atTime;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDoorLockFullName() {
        return doorLockFullName;
    }

    public int getDoorLockId() {
        return doorLockId;
    }

    public String getDoorLockName() {
        return doorLockName;
    }

    public int getId() {
        return id;
    }

    public int getOperatorId() {
        return operatorId;
    }
}
