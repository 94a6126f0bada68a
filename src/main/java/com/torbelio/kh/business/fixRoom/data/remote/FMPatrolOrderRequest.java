package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * The inspections of one decoration record, filtered by status ("" for all) and date range.
 */
public class FMPatrolOrderRequest extends Base2Request {

    private int recordId;
    private String status;
    private String startDate;
    private String endDate;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
