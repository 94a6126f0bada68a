/*
 * Mutable bean for one password's details: start and end time strings, a minute count, the
 * password text, its secretId, a type and an invalid flag. Every field has both a getter and a
 * setter, so an instance can be built and edited locally as well as read.
 */
package com.torbelio.kh.business.door.data.remote;

/**
 * 密码详情
 */
public class DoorPwdDetailResponse {

    private String endTime;
    private int minute;
    private String password;
    private int secretId;
    private String startTime;
    /**
     * type is an int here but a String in DoorPwdMakeResponse and DoorMakePwdResponse, so values
     * cannot move between these beans without conversion.
     */
    private int type;
    private boolean invalid;

    public String getEndTime() {
        return endTime;
    }

    public int getMinute() {
        return minute;
    }

    public String getPassword() {
        return password;
    }

    public int getSecretId() {
        return secretId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecretId(int secretId) {
        this.secretId = secretId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
