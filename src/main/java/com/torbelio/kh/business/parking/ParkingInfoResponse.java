/*
 * Plain data holder for the parking info reply, with public fields and matching getters. Nothing
 * is validated: the strings may be null, and parkId defaults to 0.
 */
package com.torbelio.kh.business.parking;

public class ParkingInfoResponse {

    public String appKey;
    public int parkId;
    public String serverURl;
    public String telNo;
    public String userGroupID;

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
