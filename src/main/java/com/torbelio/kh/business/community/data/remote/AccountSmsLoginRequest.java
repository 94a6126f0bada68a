package com.torbelio.kh.business.community.data.remote;

/**
 * SMS code log-in request: the phone, the device code and the 4-digit code.
 */
public class AccountSmsLoginRequest {
    private String loginPhone;
    private String deviceCode;
    private String code;

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
