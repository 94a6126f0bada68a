/*
 * Request carrying a face image URL and a validity date, both Strings with setters but no getters,
 * so this class never reads them back.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 人脸上传动态照片
 */
public class DoorFaceUpRequest extends Base2Request {

    private String faceUrl;
    private String validityDate;

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
