/*
 * Base2Request subclass holding comment text, an event id and a label, each set through its own
 * setter; nothing here reads them back.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ActAddReplyRequest extends Base2Request {
    private String comment;
    private int eventId;
    private String label;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
