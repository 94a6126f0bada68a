/*
 * Plain holder for one row of the paged list that ComplainViewModel.doList posts to roteListLD,
 * with a getter and a setter per field.
 */
package com.torbelio.kh.business.complain.data.rote;

import java.util.List;

/**
 * One complaint of the complaint list.
 */
public class RoteResponse {

    /**
     * A long, the same type ComplainViewModel.doDetail takes, so a row's id can be passed to it
     * once boxed.
     */
    private long id;
    /**
     * Named visitStatus here, while ComplainDetailResponse uses status. The two types are filled
     * separately.
     */
    private int visitStatus;
    private String userPhoto;
    private String releaseTime;
    private String complaintType;
    private String descript;
    /**
     * getPhotos returns the held list, so edits made by the caller change this row.
     */
    private List<String> photos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(int visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
