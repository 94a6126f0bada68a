/*
 * Room entity for table users: the signed-in user's profile, with a local key, the account's
 * user_id column and the profile fields. Room reads and writes the private fields through their
 * getters and setters, and userId as a public field. No logic lives here.
 */
package com.torbelio.kh.building.data.local.dp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in user as stored in table users (one row; the last row is the current user).
 */
@Entity(tableName = "users")
public class UserModel {

    /**
     * Boxed Long key, so it can be null until set. getId then returns null, and unboxing that into
     * a long throws NullPointerException.
     */
    @PrimaryKey
    private Long id;
    /**
     * Stored under the column name user_id rather than the field name, so SQL in queries must say
     * user_id. It is an int that defaults to 0.
     */
    @ColumnInfo(name = "user_id")
    public int userId;
    private String loginPhone;
    private String photo;
    private int sex;
    private String userName;
    private String userNickName;
    private String birthday;
    private String signature;
    /**
     * Raw int flag kept as the caller sets it; no range is checked.
     */
    private int verified;
    private String scope;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
