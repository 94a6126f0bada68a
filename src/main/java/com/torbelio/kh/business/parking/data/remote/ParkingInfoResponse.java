/*
 * Holds userGroupID, parkId, telNo, serverURl and appKey, each exposed through a getter; parkId is
 * an int, so an absent value reads as 0.
 */
package com.torbelio.kh.business.parking.data.remote;

public class ParkingInfoResponse {

    public String userGroupID;
    public int parkId;
    public String telNo;
    public String serverURl;
    public String appKey;

    public String getAppKey() {
        return appKey;
    }

    public int getParkId() {
        return parkId;
    }

    public String getServerURl() {
        return serverURl;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getUserGroupID() {
        return userGroupID;
    }
}
