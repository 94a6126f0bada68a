package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * A request to extend a decoration: the new end time and the reason.
 */
public class FMDelaySaveRequest extends Base2Request {

    private String recordId;
    private String userName;
    private String endTime;
    private String content;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
