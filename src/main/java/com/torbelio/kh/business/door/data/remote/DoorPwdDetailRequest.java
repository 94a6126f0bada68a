/*
 * Request with one write-only secretId, a String here though both password responses type it int.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 密码详情
 */
public class DoorPwdDetailRequest extends Base2Request {
    private String secretId;

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }
}
