package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：找回密码
 *
 */
public class CatchPwdPostBean extends PostBean{
    private   String imageCode;//	是	图形验证码
    private   String phone; //   是 手机号码
    private   String code;//	是	手机验证码
    private   String newPassword; //   是 新密码

    /**
     * phone, the image code and the SMS code are all required together with newPassword, which is
     * stored as given.
     */
    public CatchPwdPostBean(String imageCode, String phone, String code, String newPassword) {
        this.imageCode = imageCode;
        this.phone = phone;
        this.code = code;
        this.newPassword = newPassword;
    }
}
