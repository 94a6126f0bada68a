/*
 * Holds a list of door-lock key records inside a result/message envelope, where pd is an ArrayList
 * rather than a single object. Each PdBean describes one lock and its key: identifiers, names,
 * usage and sharing counts, an end time, and support flags for local and remote opening. A nested
 * DoorLockLocalOpenParamsBean carries a device id and an sdkKey string. The accessors only store
 * and return values; nothing enforces limits or checks consistency.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class QRCodeBean {

    private String message;
    private String result;
    /**
     * pd is a list, so an empty or null list means no records. Callers iterate over it instead of
     * reading a single pd.
     */
    private ArrayList<PdBean> pd;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<PdBean> getPd() {
        return pd;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPd(ArrayList<PdBean> pd) {
        this.pd = pd;
    }

    /**
     * Ints default to 0, booleans to false and object fields to null when a value is never set, so
     * an absent value cannot be told apart from a real 0 or false.
     */
    public static class PdBean {

        /**
         * allowShares and sharedCount are separate ints. Nothing compares them or stops
         * sharedCount from exceeding allowShares, so a caller checking whether a key can still be
         * shared must compare them itself.
         */
        private int allowShares;
        /**
         * allowTimes and surplusTimes are likewise independent. No method decrements surplusTimes
         * or checks it against allowTimes.
         */
        private int allowTimes;
        private int communityId;
        private String doorLockFullName;
        private int doorLockId;
        /**
         * doorLockLocalOpenModel is free text, and nothing here ties it to
         * doorLockSupportLocalOpen or to the params object.
         */
        private String doorLockLocalOpenModel;
        private DoorLockLocalOpenParamsBean doorLockLocalOpenParams;
        private String doorLockName;
        private String doorLockSn;
        /**
         * Both support flags are plain booleans that default to false. doorLockLocalOpenParams can
         * be null even when local opening is flagged true.
         */
        private boolean doorLockSupportLocalOpen;
        private boolean doorLockSupportRemoteOpen;
        /**
         * endDateTime is an unparsed String, so expiry checks need the caller to parse it.
         */
        private String endDateTime;
        private int id;
        private int keyUsage;
        private boolean sharable;
        private int sharedCount;
        private int surplusTimes;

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

        public boolean isDoorLockSupportLocalOpen() {
            return doorLockSupportLocalOpen;
        }

        public boolean isDoorLockSupportRemoteOpen() {
            return doorLockSupportRemoteOpen;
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

        public boolean isSharable() {
            return sharable;
        }

        public int getSharedCount() {
            return sharedCount;
        }

        public int getSurplusTimes() {
            return surplusTimes;
        }

        public void setAllowShares(int allowShares) {
            this.allowShares = allowShares;
        }

        public void setAllowTimes(int allowTimes) {
            this.allowTimes = allowTimes;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public void setDoorLockFullName(String doorLockFullName) {
            this.doorLockFullName = doorLockFullName;
        }

        public void setDoorLockId(int doorLockId) {
            this.doorLockId = doorLockId;
        }

        public void setDoorLockLocalOpenModel(String doorLockLocalOpenModel) {
            this.doorLockLocalOpenModel = doorLockLocalOpenModel;
        }

        public void setDoorLockLocalOpenParams(DoorLockLocalOpenParamsBean doorLockLocalOpenParams) {
            this.doorLockLocalOpenParams = doorLockLocalOpenParams;
        }

        public void setDoorLockName(String doorLockName) {
            this.doorLockName = doorLockName;
        }

        public void setDoorLockSn(String doorLockSn) {
            this.doorLockSn = doorLockSn;
        }

        public void setDoorLockSupportLocalOpen(boolean doorLockSupportLocalOpen) {
            this.doorLockSupportLocalOpen = doorLockSupportLocalOpen;
        }

        public void setDoorLockSupportRemoteOpen(boolean doorLockSupportRemoteOpen) {
            this.doorLockSupportRemoteOpen = doorLockSupportRemoteOpen;
        }

        public void setEndDateTime(String endDateTime) {
            this.endDateTime = endDateTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeyUsage(int keyUsage) {
            this.keyUsage = keyUsage;
        }

        public void setSharable(boolean sharable) {
            this.sharable = sharable;
        }

        public void setSharedCount(int sharedCount) {
            this.sharedCount = sharedCount;
        }

        public void setSurplusTimes(int surplusTimes) {
            this.surplusTimes = surplusTimes;
        }

        /**
         * Nested parameter holder reached only through getDoorLockLocalOpenParams, which returns
         * null until that value is set.
         */
        public static class DoorLockLocalOpenParamsBean {

            private int deviceId;
            /**
             * sdkKey is held and returned as the exact string that was set.
             */
            private String sdkKey;

            public int getDeviceId() {
                return deviceId;
            }

            public String getSdkKey() {
                return sdkKey;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public void setSdkKey(String sdkKey) {
                this.sdkKey = sdkKey;
            }
        }
    }
}
