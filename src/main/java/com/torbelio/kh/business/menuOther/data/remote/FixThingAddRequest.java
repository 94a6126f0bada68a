/*
 * A request body for a new FixThing record; every field is set through a setter, and none is read
 * back here. incidentKind and incidentSource are Strings, whereas FixThingResponse returns them as
 * ints, so a response value must be converted before reuse.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class FixThingAddRequest extends Base2Request {

    private String appointmentTime;
    private String contactPhone;
    private String contacts;
    private String descript;
    private String incidentKind;
    private String incidentSource;
    private List<String> photos;

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setIncidentKind(String incidentKind) {
        this.incidentKind = incidentKind;
    }

    public void setIncidentSource(String incidentSource) {
        this.incidentSource = incidentSource;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
