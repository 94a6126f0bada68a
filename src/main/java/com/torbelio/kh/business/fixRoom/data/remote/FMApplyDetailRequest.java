package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Asks for one decoration application by its record id.
 */
public class FMApplyDetailRequest extends Base2Request {

    private int recordId;
    private String userName;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
