package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

/**
 * Password change: the phone and the old and new passwords, each RSA-encrypted with the public key.
 */
public class ChangePwdRequest extends BaseRequest {

    private String phone;
    private String oldPassword;
    private String newPassword;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
