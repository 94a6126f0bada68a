/*
 * Base2Request subclass bundling a sign-up for one event. It holds the event id, a partakeType
 * string, name, phone, free text and a list of photo strings, each written and read through plain
 * accessors.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

/**
 * Sign-up request whose private fields have setters and getters. number is public, has no setter and
 * starts at 0.
 */
public class ActPartakeRequest extends Base2Request {
    private int eventId;
    private String partakeType;
    private String name;
    private String phone;
    private String content;
    private List<String> photo;
    /**
     * Assigned by direct field access only; nothing in this class reads or changes it.
     */
    public int number;

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartakeType(String partakeType) {
        this.partakeType = partakeType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPhoto.
     */
    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public int getEventId() {
        return eventId;
    }

    public String getPartakeType() {
        return partakeType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPhoto() {
        return photo;
    }
}
