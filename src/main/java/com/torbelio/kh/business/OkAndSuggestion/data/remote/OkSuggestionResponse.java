/*
 * Response model for one suggestion as a summary. It carries the type fields, description, status,
 * sender, room and three image URL fields, plus a separately stored customImgList. Like the detail
 * model, its list of images is not built from the URL fields: the getter hands back whatever list
 * was stored, and the list can only be replaced through setCustomImgList. The class exposes
 * getters only for all other values, so they can only come in through the fields.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

import java.util.ArrayList;
import java.util.List;

public class OkSuggestionResponse {

    /**建议*/
    private int adviceType;

    private int channel;

    /**类别*/
    private String complaintType;

    /**自定义图片列表*/
    private List<String> customImgList = new ArrayList<>();

    /**需求类别*/
    private String demandType;

    private String descript;

    private int id;

    private String imageUrlOne;

    private String imageUrlThree;

    private String imageUrlTwo;

    private String personnelName;

    private String releaseTime;

    private String roomId;
    /**状态*/
    private int status;
    /**状态*/
    private String statusStr;

    private String title;
    /**头像*/
    private String userPhoto;

    public int getAdviceType() {
        return adviceType;
    }

    public int getChannel() {
        return channel;
    }

    public String getComplaintType() {
        return complaintType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getCustomImgList() {
        return customImgList;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getDescript() {
        return descript;
    }

    public int getId() {
        return id;
    }

    public String getImageUrlOne() {
        return imageUrlOne;
    }

    public String getImageUrlThree() {
        return imageUrlThree;
    }

    public String getImageUrlTwo() {
        return imageUrlTwo;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setCustomImgList(List<String> customImgList) {
        this.customImgList = customImgList;
    }
}
