/*
 * Fields of a gateway request, holding both the common parameters and the business ones, all
 * public strings set and read directly.
 */
package com.torbelio.kh.business.parking.zhongchang;

/**
 * 中昌（邦道）网关请求：公共参数与业务参数
 */
public class RequestParam {
    public String source;
    public String mobilePhone;
    public String openId;
    public String tenantId;
    public String app_id;
    public String charset;
    public String format;
    public String method;
    public String sign;
    public String sign_type;
    public String timestamp;
    public String version;
}
