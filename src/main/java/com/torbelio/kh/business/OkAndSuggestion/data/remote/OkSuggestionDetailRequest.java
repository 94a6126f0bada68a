/*
 * Request body asking for the details of one suggestion by its int id.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class OkSuggestionDetailRequest extends Base2Request {
    /**
     * Left at 0 if setComplaintId is never called.
     */
    private int complaintId;

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }
}
