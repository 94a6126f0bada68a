/*
 * Holds thirteen text fields of an order, each with a plain getter and setter that store and
 * return the value unchanged. All values, including amounts and times, stay as Strings, so no
 * parsing or validation happens here.
 */
package com.torbelio.kh.business.parking.data.bean;

public class WeixinOrderInfo {

    private String appid;
    private String body;
    private String cusid;
    /**
     * The accessors keep the underscore, as getNotify_url and setNotify_url, to match the field
     * name.
     */
    private String notify_url;
    private String orgid;
    private String paytype;
    private String randomstr;
    private String reqsn;
    private String sign;
    private String signtype;
    /**
     * The amount is kept as a String, so any arithmetic or formatting needs the caller to parse
     * it; an unparseable value is stored as it is.
     */
    private String trxamt;
    private String validtime;
    private String version;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCusid() {
        return cusid;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getReqsn() {
        return reqsn;
    }

    public void setReqsn(String reqsn) {
        this.reqsn = reqsn;
    }

    /**
     * Returns the stored text unchanged, or null until setSign runs.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSigntype() {
        return signtype;
    }

    public void setSigntype(String signtype) {
        this.signtype = signtype;
    }

    public String getTrxamt() {
        return trxamt;
    }

    public void setTrxamt(String trxamt) {
        this.trxamt = trxamt;
    }

    /**
     * validtime is kept as text like the other fields, and nothing here checks its format.
     */
    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
