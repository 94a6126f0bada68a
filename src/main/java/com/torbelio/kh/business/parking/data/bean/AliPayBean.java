/*
 * Holds a set of payment fields as plain properties, each read and written only through its own
 * getter and setter, with no checks or conversion. Fields typed Object take any value a setter
 * receives, so callers must cast or test them before use. The String fields can be used as text
 * directly.
 */
package com.torbelio.kh.business.parking.data.bean;

public class AliPayBean {

    /**
     * Every field is null until its setter runs; nothing in this class fills them from another
     * source.
     */
    private Object appId;
    /**
     * Only jumpUrl, merchantCode, openId, payId, payType, terminal and thirdTradeNo are typed
     * String; the other fields are Object.
     */
    private String jumpUrl;
    private String merchantCode;
    private Object nonceStr;
    private String openId;
    private Object orderInfo;
    private Object packAge;
    private String payId;
    private Object paySign;
    private String payType;
    private Object signType;
    private String terminal;
    private String thirdTradeNo;
    private Object timeStamp;
    private Object tradeNo;
    private Object unifiedorder;

    /**
     * Returns the stored reference unchanged, so a caller that needs text must convert it, for
     * example with String.valueOf.
     */
    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public Object getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(Object nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getPackAge() {
        return packAge;
    }

    public void setPackAge(Object packAge) {
        this.packAge = packAge;
    }

    /**
     * Returns null if setPayId has not been called.
     */
    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public Object getPaySign() {
        return paySign;
    }

    public void setPaySign(Object paySign) {
        this.paySign = paySign;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Object getSignType() {
        return signType;
    }

    public void setSignType(Object signType) {
        this.signType = signType;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Like the other Object getters, this returns the value exactly as it was set, with no
     * conversion.
     */
    public Object getUnifiedorder() {
        return unifiedorder;
    }

    public void setUnifiedorder(Object unifiedorder) {
        this.unifiedorder = unifiedorder;
    }
}
