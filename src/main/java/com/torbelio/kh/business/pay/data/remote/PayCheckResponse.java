/*
 * Result of a payment check: a boolean status, the room code, the total amount as text, and the
 * fee ids as one comma-joined string.
 */
package com.torbelio.kh.business.pay.data.remote;

public class PayCheckResponse {

    /**
     * Status : true
     * RoomCode : A-1-101
     * TotalAmount : 167.21
     * feesIds : 139474899,139475310
     */


    private boolean status;
    private String roomCode;
    private String totalAmount;
    private String feesIds;

    public boolean isStatus() {
        return status;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getFeesIds() {
        return feesIds;
    }
}
