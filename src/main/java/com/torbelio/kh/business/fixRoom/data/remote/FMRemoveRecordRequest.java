/*
 * Request carrying one record id as a String, set through its single setter.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMRemoveRecordRequest extends Base2Request {
    private String recordId;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
