/*
 * Bundles the item counts and the user info into one object, so MineFrag's single observer can
 * update the adapter with both. Unlike the other response classes it has setters, and each getter
 * returns null until its setter has run.
 */
package com.torbelio.kh.business.mine.data.remote;

import com.torbelio.kh.business.user.model.common.UserInfoBean;

public class MineViewDataResponse {
    private MineNumCheckResponse mineNumCheckResponse;
    private UserInfoBean userInfoBean;
    public MineNumCheckResponse getMineNumCheckResponse() {
        return mineNumCheckResponse;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setMineNumCheckResponse(MineNumCheckResponse mineNumCheckResponse) {
        this.mineNumCheckResponse = mineNumCheckResponse;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
