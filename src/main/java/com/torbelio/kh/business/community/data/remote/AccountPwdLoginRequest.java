/*
 * Login body for phone and password, filled through setters; mark starts as a constant and has no
 * setter, and no field has a getter.
 */
package com.torbelio.kh.business.community.data.remote;

public class AccountPwdLoginRequest {
    private String mark = "REJ_ANDROID_APP";
    private String deviceCode;
    private String loginPhone;
    private String password;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
