package com.torbelio.kh.old.bean.postbean;

/**
 * A password change: the old and the new password (ChangePwdController encrypts both before
 * sending).
 */
public class ChangePwdPostBean extends PostBean {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
