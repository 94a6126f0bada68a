package com.torbelio.kh.business.parking.data.remote;

/**
 * 功 能 描述： 入场记录实体
 */
public class EntranceResponse {

    /**
     * oem : 车牌
     * parkId : 停车场编号
     */

    public String oem;
    /**
     * parkId is a String here, while ParkingInfoResponse holds it as an int.
     */
    public String parkId;
}
