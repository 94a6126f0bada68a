/*
 * Sends descript, label and star for one incident, matching CommentBean's fields; incidentId is an
 * int here, unlike FixThingTalkRequest's String.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FixThingDiscussRequest extends Base2Request {

    private String descript;
    private int incidentId;
    private String label;
    private int star;

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setIncidentId(int incidentId) {
        this.incidentId = incidentId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * No bounds are checked on star.
     */
    public void setStar(int star) {
        this.star = star;
    }
}
