/*
 * A read-only list entry for a FixThing record, with getters only, so unset fields read 0, false
 * or null. It shares most fields with FixThingDetailResponse but adds incidentSource, isTimeout
 * and title, and it has no comment, assigns, logs or talks.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import java.util.List;

public class FixThingResponse {

    private String code;
    private int communityId;
    private String contactPhone;
    private String contacts;
    private int creatorId;
    private String creatorName;
    private String descript;
    private int id;
    private int incidentKind;
    private String releaseTime;
    private int status;
    private String roomId;
    private String roomName;
    /**
     * An int here but a String in FixThingAddRequest.
     */
    private int incidentSource;
    /**
     * The field and its getter share the name isTimeout, and the value is false when not set.
     */
    private boolean isTimeout;
    private String appointmentTime;
    private String title;
    private List<String> photos;

    public String getCode() {
        return code;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDescript() {
        return descript;
    }

    public int getId() {
        return id;
    }

    public int getIncidentKind() {
        return incidentKind;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getIncidentSource() {
        return incidentSource;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }


    public String getTitle() {
        return title;
    }


    /**
     * Returns the stored list itself, or null.
     */
    public List<String> getPhotos() {
        return photos;
    }

}
