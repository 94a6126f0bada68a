/*
 * Carries a single event id, set through its only method.
 */
package com.torbelio.kh.business.busyAct.data.bean;

public class ReplyModel {
    private int eventId;

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
