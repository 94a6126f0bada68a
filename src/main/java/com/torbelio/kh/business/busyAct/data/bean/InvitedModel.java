/*
 * Carries an event id and a partakeType string through setters; nothing here reads them back.
 */
package com.torbelio.kh.business.busyAct.data.bean;

public class InvitedModel {
    private int eventId;
    private String partakeType;

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setPartakeType(String partakeType) {
        this.partakeType = partakeType;
    }
}
