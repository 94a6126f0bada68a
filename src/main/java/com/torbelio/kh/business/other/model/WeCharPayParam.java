/*
 * Plain holder of public string fields such as appId, partnerId, prepayId, nonceStr, timestamp and
 * sign.
 */
package com.torbelio.kh.business.other.model;

public class WeCharPayParam {

    public String key;
    public String appId;
    public String packageValue;
    public String nonceStr;
    public String partnerId;
    public String timestamp;
    public String sign;
    public String prepayId;

}
