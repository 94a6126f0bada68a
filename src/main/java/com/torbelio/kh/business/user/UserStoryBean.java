/*
 * Plain holder for the cached session (token, user row, chosen office row, load type and init
 * flag), filled and shared by UserStorage.
 */
package com.torbelio.kh.business.user;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;

public class UserStoryBean {

    private String token;
    private UserModel userModel;
    private OfficeModel communityModel;
    /**
     * UserStorage sets this to 0 when a user row loads and then to 1 when an office row loads.
     */
    private int type = 0;
    /**
     * Set true by UserStorage only when its init holder exists.
     */
    private boolean initOver=false;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public OfficeModel getCommunityModel() {
        return communityModel;
    }

    public void setCommunityModel(OfficeModel communityModel) {
        this.communityModel = communityModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isInitOver() {
        return initOver;
    }

    public void setInitOver(boolean initOver) {
        this.initOver = initOver;
    }
}
