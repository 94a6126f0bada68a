/*
 * Carries a user's profile: names, sex, login phone, birthday, signature, review state, scope and
 * photo. Only getters are defined and no field is assigned in the class, so the values come from
 * outside it, for example by reflective deserialization.
 */
package com.torbelio.kh.business.user.model.common;

public class UserInfoBean {

    private int userId;
    private String userName;
    private String userNickName;
    private int sex;
    private String loginPhone;//登录手机号
    private String birthday;
    private String signature;
    private int verified;//审核
    private String scope;
    private String photo;

    public int getUserId() {
        return userId;
    }
    public String getUserName() {
        return userName;
    }
    public String getUserNickName() {
        return userNickName;
    }
    public int getSex() {
        return sex;
    }
    public String getLoginPhone() {
        return loginPhone;
    }
    public String getBirthday() {
        return birthday;
    }
    public String getSignature() {
        return signature;
    }
    public int getVerified() {
        return verified;
    }
    public String getScope() {
        return scope;
    }
    public String getPhoto(){
        return photo;
    }
}
