/*
 * Result of an account login, with an integer modify flag, a token and the user info bean, exposed
 * through getters only.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.business.user.model.common.UserInfoBean;

public class AccountLoginResponse {

    private int modifyFlag;
    private String token;
    private UserInfoBean userInfo;

    public int getModifyFlag() {
        return modifyFlag;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
