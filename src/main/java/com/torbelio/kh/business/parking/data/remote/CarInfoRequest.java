/*
 * Request body carrying one plate number, which callers can set but never read back.
 */
package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 功 能 描述：判断车牌号、绑定车辆 请求体
 */
public class CarInfoRequest extends Base2Request {
    private String carCode;

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

}
