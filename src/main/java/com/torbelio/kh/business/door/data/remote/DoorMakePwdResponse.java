/*
 * Read-only bean for a generated door password, exposing time strings, type, identifiers, phone,
 * source and flags through plain getters, with no setters. minute starts as an empty String, so
 * getMinute() returns "" rather than null when no value arrives.
 */
package com.torbelio.kh.business.door.data.remote;

public class DoorMakePwdResponse {

    private String endTime;
    private String type;
    /**
     * invalid and openLock are ints here, unlike the boolean invalid in DoorPwdDetailResponse and
     * DoorPwdMakeResponse, so flag values need converting between these beans.
     */
    private int invalid;
    private String mima;
    private String password = "";
    private String minute = "";
    private int openLock;
    private String phone;
    /**
     * roomId is the only long identifier; secretId, userId and communityId are ints.
     */
    private long roomId;
    private int secretId;
    private String source;
    private String startTime;
    private int userId;
    private int communityId;

    public String getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public int getInvalid() {
        return invalid;
    }

    public String getMima() {
        return mima;
    }

    public String getPassword() {
        return mima;
    }

    public String getPhone() {
        return phone;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSecretId() {
        return secretId;
    }

    public String getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getOpenLock() {
        return openLock;
    }

    public String getMinute() {
        return minute;
    }

    public int getUserId() {
        return userId;
    }

    public int getCommunityId() {
        return communityId;
    }
}
