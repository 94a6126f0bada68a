package com.torbelio.kh.business.community.data.remote;

/**
 * Password reset request. password is the new password, RSA-encrypted with the public key.
 */
public class AccountForgetPwdRequest {
    private String code;
    private String deviceCode;
    private String loginPhone;
    private String password;

    public void setCode(String code) {
        this.code = code;
    }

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
