/*
 * Request that carries one record id, held as a String and set through its only setter.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMDelayDetailRequest extends Base2Request {
    private String recordId;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
