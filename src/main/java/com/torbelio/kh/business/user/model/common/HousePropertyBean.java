/*
 * Describes a room a user holds in a community, with its community group, identity type and
 * status. Unlike the house info bean, every field has a setter, so instances can be built and
 * edited in code as well as filled from outside.
 */
package com.torbelio.kh.business.user.model.common;

public class HousePropertyBean {

    /**
     * id is a long here, like roomId, while the community and community group ids stay int.
     */
    private long id;
    private int communityId;
    private String communityName;
    private int communityGroupId;
    private int identityType;
    private int status;
    private long roomId;
    private String roomCode;
    private String roomName;
    /**
     * remark is public, so it can be read or written directly as well as through isRemark and
     * setRemark; both paths act on the same field.
     */
    public boolean remark;

    public long getId() {
        return id;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getCommunityGroupId() {
        return communityGroupId;
    }

    public int getIdentityType() {
        return identityType;
    }

    public int getStatus() {
        return status;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isRemark() {
        return remark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityGroupId(int communityGroupId) {
        this.communityGroupId = communityGroupId;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRemark(boolean remark) {
        this.remark = remark;
    }

}
