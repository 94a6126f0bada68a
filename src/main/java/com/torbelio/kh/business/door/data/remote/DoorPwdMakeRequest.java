/*
 * Request whose four fields, minute, secretId, type and visitor, are all Strings set through
 * write-only setters; a caller holding a numeric minute count or secretId must turn it into text
 * before setting it.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class DoorPwdMakeRequest extends Base2Request {
    private String minute;
    private String secretId;
    private String type;
    private String visitor;

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
