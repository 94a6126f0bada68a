/*
 * Request naming an order, plate, park and pay source as public string fields.
 */
package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 功 能 描述：支付完意见，查询缴费的请求体
 */
public class PayStatusRequest extends Base2Request {
    public String orderNo;
    public String carCode;
    public String parkId;
    public String paySource;
}
