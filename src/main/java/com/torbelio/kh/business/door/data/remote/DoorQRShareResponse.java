/*
 * Read-only share record: accepter and sharer names, allowed uses, key ids, share type, start and
 * end time strings, an in-use flag, room name, share code and sharedId. openParam here is a plain
 * String, whereas DoorQRLLCustomResponse nests it as an OpenParamBean, so code reading one cannot
 * read the other the same way.
 */
package com.torbelio.kh.business.door.data.remote;

public class DoorQRShareResponse {

    private String accepterName;
    private int allowTimes;
    private String openParam;
    private String keyIds;
    private String sharedType;
    private String startDateTime;
    private String endDateTime;
    private boolean inUse;
    private String roomFullName;
    private String shareCode;
    private int sharedId;
    private String sharedName;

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

    public String getOpenParam() {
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

    public String getSharedType() {
        return sharedType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public boolean isInUse() {
        return inUse;
    }
}
