/*
 * Serializable bean for a generated password: an invalid flag, start and end time strings, a
 * minute count, type, password and secretId. Each field has a setter, so it can be filled locally,
 * and being Serializable it can go anywhere Java serialization is used.
 */
package com.torbelio.kh.business.door.data.remote;

import java.io.Serializable;

/**
 * 生成密码
 */
public class DoorPwdMakeResponse implements Serializable {
    /**
     * invalid is public and has a setter but no getter, so readers access the field directly.
     */
    public boolean invalid;
    private String endTime;
    /**
     * minute is an int here, while DoorPwdMakeRequest sends it as a String and DoorMakePwdResponse
     * holds it as one.
     */
    private int minute;
    private String type;
    private String password;
    private int secretId;
    private String startTime;

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecretId(int secretId) {
        this.secretId = secretId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
