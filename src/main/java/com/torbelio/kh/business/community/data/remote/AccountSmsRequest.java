/*
 * Body for requesting an SMS login code, carrying the device code, phone, current time and a sign
 * value, plus mark and products fields that start from constants.
 */
package com.torbelio.kh.business.community.data.remote;

public class AccountSmsRequest {
    private String mark = "REJ_ANDROID_APP";
    private String currTime;
    private String deviceCode;
    private String loginPhone;
    private String products = "融e居App";
    private String sign;

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    /**
     * Overrides the constant default for mark; products works the same way.
     */
    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    /**
     * The sign is stored as given and is never derived from the other fields here.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }
}
