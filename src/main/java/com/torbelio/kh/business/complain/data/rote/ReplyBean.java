/*
 * Read-only view of one handling step. The parsed fields have only getters, while the three
 * timeline flags are public and written directly by ComlaintDetailFlowAdapter.updateData.
 */
package com.torbelio.kh.business.complain.data.rote;

import java.util.List;

/**
 * One step of a complaint's handling record; the three flags are set by the screen that draws the
 * timeline.
 */
public class ReplyBean {

    private int status;
    /**
     * A boxed Integer, so unlike the int fields beside it, it can be null.
     */
    private Integer viewStatus;
    private int evaluationStatus;
    private String userName;
    private String userPhoto;
    private String releaseTime;
    private String descript;
    private List<String> photos;
    /**
     * The three flags are public and mutable, so setting them on a list that is shared elsewhere
     * also changes that list's items.
     */
    public boolean topLineShow;
    public boolean bottomLineShow;
    public boolean isLight;

    public int getStatus() {
        return status;
    }

    public Integer getViewStatus() {
        return viewStatus;
    }

    public int getEvaluationStatus() {
        return evaluationStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getDescript() {
        return descript;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
