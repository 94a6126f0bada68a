/*
 * Base2Request subclass carrying a single event id, set through setEventId.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ActDetailRequest extends Base2Request {
    private int eventId;

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
