/*
 * Read-only result for a custom QR share: accepter and sharer names, allowed uses, start and end
 * time strings, key ids, room name, share code and sharedId, plus a nested OpenParamBean with the
 * QR-code data. Values only leave through getters; nothing here sets a field, so any field left
 * unfilled stays null or 0.
 */
package com.torbelio.kh.business.door.data.remote;

public class DoorQRLLCustomResponse {

    private String accepterName;
    private int allowTimes;
    private String endDateTime;
    /**
     * keyIds is one String, not a list; turning it into several ids, if needed, is up to the
     * caller.
     */
    private String keyIds;
    /**
     * Null until populated, so check getOpenParam() before reading any QR-code field from it.
     */
    private OpenParamBean openParam;
    private String roomFullName;
    private String shareCode;
    private int sharedId;
    private String sharedName;
    private String startDateTime;

    public String getAccepterName() {
        return accepterName;
    }

    public int getAllowTimes() {
        return allowTimes;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getKeyIds() {
        return keyIds;
    }

    public OpenParamBean getOpenParam() {
        return openParam;
    }

    public String getRoomFullName() {
        return roomFullName;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getSharedId() {
        return sharedId;
    }

    public String getSharedName() {
        return sharedName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     * Nested QR-code parameters, mostly Strings even for ids, counts and times; only qrCodeId and
     * userId are ints, so callers parse numeric text such as qrCodeEffectNumber themselves.
     */
    public static class OpenParamBean {
        private String doorFullName;
        private String doorKeyIds;
        private String doorLockIds;
        private String id;
        private String lingLingId;
        private String qrCodeEffectNumber;
        private String qrCodeEndTime;
        private int qrCodeId;
        private String qrCodeKey;
        /**
         * Start and end times are kept as raw Strings with no parsing or ordering check here.
         */
        private String qrCodeStartTime;
        private String qrCodeType;
        private int userId;

        public String getDoorFullName() {
            return doorFullName;
        }

        public String getDoorKeyIds() {
            return doorKeyIds;
        }

        public String getDoorLockIds() {
            return doorLockIds;
        }

        public String getId() {
            return id;
        }

        public String getLingLingId() {
            return lingLingId;
        }

        public String getQrCodeEffectNumber() {
            return qrCodeEffectNumber;
        }

        public String getQrCodeEndTime() {
            return qrCodeEndTime;
        }

        public int getQrCodeId() {
            return qrCodeId;
        }

        public String getQrCodeKey() {
            return qrCodeKey;
        }

        public String getQrCodeStartTime() {
            return qrCodeStartTime;
        }

        public String getQrCodeType() {
            return qrCodeType;
        }

        public int getUserId() {
            return userId;
        }
    }
}
