/*
 * Although named a response, it extends BaseRequest and has only setters, so callers build it
 * field by field: a room id as a string, a numeric user id, and a verifying name, phone and
 * integer verify type. No getters exist.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

public class SettingHouseResponse extends BaseRequest {
    private String roomId;
    private int userId;
    private String verifyName;
    private String verifyPhone;
    private int verifyType;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public void setVerifyPhone(String verifyPhone) {
        this.verifyPhone = verifyPhone;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
