/*
 * Sends content text for one incident, whose id is a String here though the responses carry ids as
 * ints.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FixThingTalkRequest extends Base2Request {

    private String content;
    private String incidentId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }
}
