/*
 * Result of a payment inquiry in which every field is text, including status, unlike the boolean
 * status in PayCheckResponse. customMsg starts as an empty string rather than null, and the other
 * fields offer getters only.
 */
package com.torbelio.kh.business.pay.data.remote;

public class PayInquiryResponse {

    /**
     * Status : true
     * RoomCode : A-1-101
     * TotalAmount : 395.00
     * EndDate :
     * BeginDate : 2017-02
     * FeesIds : 3569175,3568924
     */
    public String customMsg ="";

    private String status;
    private String roomCode;
    private String totalAmount;
    private String endDate;
    private String beginDate;
    private String feesIds;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFeesIds() {
        return feesIds;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }


}
