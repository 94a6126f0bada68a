/*
 * Mutable bean describing one door found for remote opening: a deviceCode, door and lock names and
 * an online flag, each with a getter and setter. online defaults to false, so an entry built
 * without setOnline(true) reads as offline.
 */
package com.torbelio.kh.business.door.data.remote;

/**
 * 远程开关找门
 */
public class DoorRemoteFindResponse {

    private String deviceCode;
    private String doorName;
    private String lockName;
    private boolean online;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getLockName() {
        return lockName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
