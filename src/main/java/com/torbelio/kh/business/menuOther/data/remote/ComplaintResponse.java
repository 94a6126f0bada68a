/*
 * A read-only summary of one complaint: private fields with getters only, so values must come from
 * outside the class's own methods, and any unset field reads as 0 or null. Its fields overlap
 * ComplaintDetailResponse, but kind is an int here and a String there and in ComplainAddRequest,
 * so a kind value can't be copied across without conversion.
 */
package com.torbelio.kh.business.menuOther.data.remote;

public class ComplaintResponse {
    private int kind;
    private String roomId;
    private String userPhoto;
    private int status;
    private String title;
    private String demandType;
    private String roomName;
    private String releaseTime;
    private String imageUrlTwo;
    private String imageUrlThree;
    private int communityId;
    private String complaintType;
    /**
     * statusStr sits beside the numeric status, and no code here keeps the two consistent.
     */
    private String statusStr;
    private String descript;
    private String imageUrlOne;
    private int id;
    private String contactPhone;
    /**
     * channel appears only in this complaint class, not in the detail class or the add request.
     */
    private int channel;
    private int personnelId;
    private String personnelName;

    public int getKind() {
        return kind;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getImageUrlTwo() {
        return imageUrlTwo;
    }

    public String getImageUrlThree() {
        return imageUrlThree;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getDescript() {
        return descript;
    }

    public String getImageUrlOne() {
        return imageUrlOne;
    }

    public int getId() {
        return id;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getChannel() {
        return channel;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public String getPersonnelName() {
        return personnelName;
    }
}
