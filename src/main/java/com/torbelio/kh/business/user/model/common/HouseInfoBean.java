/*
 * Holds one user's link to a room in a community, with the user's name and phone, resident type
 * and verification state. The class has getters only and never assigns its fields, so their values
 * must be filled from outside it, for example by reflective deserialization. Any field left
 * unfilled reads as 0 or null.
 */
package com.torbelio.kh.business.user.model.common;

public class HouseInfoBean {

    private int id;
    private int userId;
    private String userName;
    private String phone;
    private long roomId;
    private String roomName;
    private String roomCode;
    private int communityId;
    private String communityName;
    private int residentType;
    private int verified;
    private String verifiedDate;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getResidentType() {
        return residentType;
    }

    public int getVerified() {
        return verified;
    }

    public String getVerifiedDate() {
        return verifiedDate;
    }
}
