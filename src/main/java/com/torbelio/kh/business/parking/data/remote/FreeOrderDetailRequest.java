package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 功 能 描述：历史账单 请求体
 */
public class FreeOrderDetailRequest extends Base2Request {
    /**
     * orderNo names the single bill to fetch and is the only added field.
     */
    public String orderNo;
}
