/*
 * A request carrying comment text and two integer scores for a complaint; its fields are public,
 * so writing a field directly and calling its setter have the same effect.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ComplainDiscussRequest extends Base2Request {
    public String id;
    public String complaintId;
    public String content;
    /**
     * Both scores are stored as given, with no range check.
     */
    public int serviceScore;
    public int endScore;

    public void setId(String id) {
        this.id = id;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setEndScore(int endScore) {
        this.endScore = endScore;
    }
}
