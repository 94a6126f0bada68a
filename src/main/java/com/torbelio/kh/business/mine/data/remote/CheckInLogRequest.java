/*
 * Request for the user's check-ins between two dates, kept as strings, so their format is whatever
 * the caller passes in.
 */
package com.torbelio.kh.business.mine.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * The user's check-ins between two dates.
 */
public class CheckInLogRequest extends Base2Request {

    private String startTime;
    private String endTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
