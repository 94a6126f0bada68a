/*
 * Read-only view of one door-lock entry: lock ids and names, share and use counters, an end time
 * string, a key usage value, flags for local and remote opening, and a nested bean of local-open
 * parameters. No setter or constructor assigns a field, so every value keeps its Java default (0,
 * false or null) unless filled from outside, for example by reflection.
 */
package com.torbelio.kh.business.door.data.remote;

public class DoorLLBeanResponse {

    private int allowShares;
    private int allowTimes;
    private int communityId;
    private String doorLockFullName;
    private int doorLockId;
    /**
     * Stays null unless populated, so callers of getDoorLockLocalOpenParams() must null-check it
     * before reading deviceId or sdkKey.
     */
    private DoorLockLocalOpenParamsBean doorLockLocalOpenParams;
    private String doorLockLocalOpenModel;
    private String doorLockName;
    private String doorLockSn;
    private String endDateTime;
    private int id;
    private boolean doorLockSupportLocalOpen;
    private boolean doorLockSupportRemoteOpen;
    /**
     * These counters are plain ints with no checks, and no relation between allowShares,
     * sharedCount, allowTimes and surplusTimes is enforced here.
     */
    private int sharedCount;
    private boolean sharable;
    private int surplusTimes;
    private int keyUsage;

    public int getAllowShares() {
        return allowShares;
    }

    public int getAllowTimes() {
        return allowTimes;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getDoorLockFullName() {
        return doorLockFullName;
    }

    public int getDoorLockId() {
        return doorLockId;
    }

    public String getDoorLockLocalOpenModel() {
        return doorLockLocalOpenModel;
    }

    public DoorLockLocalOpenParamsBean getDoorLockLocalOpenParams() {
        return doorLockLocalOpenParams;
    }

    public String getDoorLockName() {
        return doorLockName;
    }

    public String getDoorLockSn() {
        return doorLockSn;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public int getId() {
        return id;
    }

    public int getKeyUsage() {
        return keyUsage;
    }


    public int getSharedCount() {
        return sharedCount;
    }

    public int getSurplusTimes() {
        return surplusTimes;
    }

    public boolean isDoorLockSupportLocalOpen() {
        return doorLockSupportLocalOpen;
    }

    public boolean isDoorLockSupportRemoteOpen() {
        return doorLockSupportRemoteOpen;
    }

    public boolean isSharable() {
        return sharable;
    }

    /**
     * Nested pair of an int deviceId and an sdkKey String, reached only through
     * getDoorLockLocalOpenParams() and, like the outer class, read-only.
     */
    public static class DoorLockLocalOpenParamsBean {
        private int deviceId;
        private String sdkKey;

        public int getDeviceId() {
            return deviceId;
        }

        public String getSdkKey() {
            return sdkKey;
        }
    }
}
