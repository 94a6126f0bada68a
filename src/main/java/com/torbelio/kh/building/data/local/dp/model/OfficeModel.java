/*
 * Room entity for table offices: one house of the user, with its community, room, resident and
 * verification details as plain columns. Room sets keyID directly as a public field and sets every
 * other column through its private field's getter and setter. The class has no logic of its own.
 */
package com.torbelio.kh.building.data.local.dp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One house of the user as stored in table offices; keyID is the local key, id the server's id of
 * the house.
 */
@Entity(tableName = "offices")
public class OfficeModel {

    /**
     * Room primary key. Without autoGenerate, Room never assigns it, so it must be set before
     * insert; otherwise it stays 0, and no two rows may share it.
     */
    @PrimaryKey
    public long keyID;

    /**
     * Its own column, independent of keyID. It stays 0 until setId is called, and nothing here
     * keeps the two in step.
     */
    private long id;
    private String communityId;
    private String communityName;
    private String roomId;
    private String roomName;
    private String roomCode;
    private String userId;
    private String userName;
    private String phone;
    /**
     * Stored as a raw int whose meaning comes from callers; the setter checks no range.
     */
    private int verified;
    private int residentType;
    /**
     * Kept as text exactly as set; nothing here parses or validates the date.
     */
    private String verifiedDate;

    public void setKeyID(long keyID) {
        this.keyID = keyID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getResidentType() {
        return residentType;
    }

    public void setResidentType(int residentType) {
        this.residentType = residentType;
    }

    public String getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(String verifiedDate) {
        this.verifiedDate = verifiedDate;
    }
}
