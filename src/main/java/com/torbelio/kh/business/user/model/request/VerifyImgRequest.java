/*
 * Image verification request with a phone, a device identifier and a preset project mark; the
 * class has no getters.
 */
package com.torbelio.kh.business.user.model.request;

public class VerifyImgRequest {

    /**
     * phone
     */
    private String phone;
    /**
     * 唯一识别号
     */
    private String deviceIdentifier;
    /**
     * 工程标识
     */
    private String mark = "REB_ANDROID_APP";

    /**
     * This is the only setter for phone, and mark keeps its default because nothing here changes
     * it.
     */
    public void setDeviceIdentifier(String phone,String deviceIdentifier) {
        this.phone = phone;
        this.deviceIdentifier = deviceIdentifier;
    }
}
