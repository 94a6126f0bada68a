/*
 * Builds a profile-update body by copying every profile field from a UserModel, so fields the
 * caller does not set go out with their stored values. Five fields have setters; userId and
 * userName can only come from the model.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.building.base.BaseRequest;
import com.torbelio.kh.building.data.local.dp.model.UserModel;

/**
 * Profile update: starts from the stored user, the caller then replaces the one field edited.
 */
public class AccountUpdateRequest extends BaseRequest {

    private int userId;
    private String userName;
    private String userNickName;
    private String sex;
    private String birthday;
    private String signature;
    private String photo;

    public AccountUpdateRequest(UserModel userModel) {
        // With a null model, every field keeps its default: userId is 0 and the strings are null.
        if (userModel != null) {
            userId = userModel.getUserId();
            userName = userModel.getUserName();
            userNickName = userModel.getUserNickName();
            // Concatenating with "" turns whatever getSex returns into a String, so an int 1
            // becomes "1".
            sex = "" + userModel.getSex();
            birthday = userModel.getBirthday();
            signature = userModel.getSignature();
            photo = userModel.getPhoto();
        }
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
