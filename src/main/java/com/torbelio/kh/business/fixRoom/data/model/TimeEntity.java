package com.torbelio.kh.business.fixRoom.data.model;

/**
 * A date range (yyyy-MM-dd) picked on the inspection screen and handed to its tab fragments.
 */
public class TimeEntity {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
