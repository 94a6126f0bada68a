/*
 * Identifies a complaint by an id string; demandType is always "02" because it has an initializer
 * and no setter.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ComplainIdRequest extends Base2Request {
    private String demandType = "02";

    private String complaintId;

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }
}
