/*
 * Payment parameter set held only in public string fields, with the same names as in the pay-order
 * replies, such as trxamt and sign; nothing here reads or checks them.
 */
package com.torbelio.kh.business.pay.data.remote;

public class TempResponse {

    /**
     * paytype : 01
     * signtype : MD5
     * trxamt : 1
     * version : 1.0
     */

    public String paytype;
    public String signtype;
    public String notify_url;
    public String orgid;
    public String cusid;
    public String remark;
    public String sign;
    public String trxamt;
    public String reqsn;
    public String randomstr;
    public String version;
    public String body;
    public String appid;
}
