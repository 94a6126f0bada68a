package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 功 能 描述： 请求体
 */
public class ParkingRequest extends Base2Request {
    /**
     * pageID defaults to "index" and has no setter, so every instance carries that value.
     */
    private String pageID = "index";
}
