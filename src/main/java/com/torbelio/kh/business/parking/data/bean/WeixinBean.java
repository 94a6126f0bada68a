/*
 * Holds a set of payment fields plus a nested OrderInfoResponseVOBean, each reachable only through
 * plain getters and setters that store and return values unchanged. Most fields are typed Object,
 * so callers must cast or test them; isPresence, merchantCode, orderInfo and payId are Strings.
 * The nested bean is a separate object that stays null until setOrderInfoResponseVO is called. Its
 * fields are independent of the outer fields with the same names, such as appId and paySign.
 */
package com.torbelio.kh.business.parking.data.bean;

public class WeixinBean {

    private Object appId;
    private String isPresence;
    private Object jumpUrl;
    private String merchantCode;
    private Object nonceStr;
    /**
     * orderInfo is a String here, while AliPayBean types its orderInfo as Object.
     */
    private String orderInfo;
    private Object packAge;
    private String payId;
    private Object paySign;
    private Object payType;
    private Object signType;
    private Object tenantId;
    private Object terminal;
    private Object timeStamp;
    private Object tradeNo;
    private Object unifiedorder;
    /**
     * Null until setOrderInfoResponseVO runs, so callers must check it before reading the nested
     * fields.
     */
    private OrderInfoResponseVOBean orderInfoResponseVO;

    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public String getIsPresence() {
        return isPresence;
    }

    public void setIsPresence(String isPresence) {
        this.isPresence = isPresence;
    }

    /**
     * jumpUrl is an Object here, unlike the String jumpUrl in AliPayBean, so it must be converted
     * before it can be used as text.
     */
    public Object getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(Object jumpUrl) {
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

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getPackAge() {
        return packAge;
    }

    public void setPackAge(Object packAge) {
        this.packAge = packAge;
    }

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

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getSignType() {
        return signType;
    }

    public void setSignType(Object signType) {
        this.signType = signType;
    }

    public Object getTenantId() {
        return tenantId;
    }

    /**
     * Stores the reference as given, with no null or type check.
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getTerminal() {
        return terminal;
    }

    public void setTerminal(Object terminal) {
        this.terminal = terminal;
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

    public Object getUnifiedorder() {
        return unifiedorder;
    }

    public void setUnifiedorder(Object unifiedorder) {
        this.unifiedorder = unifiedorder;
    }

    /**
     * Returns the same nested instance that was set, so changes made through it are seen by every
     * holder of this WeixinBean.
     */
    public OrderInfoResponseVOBean getOrderInfoResponseVO() {
        return orderInfoResponseVO;
    }

    public void setOrderInfoResponseVO(OrderInfoResponseVOBean orderInfoResponseVO) {
        this.orderInfoResponseVO = orderInfoResponseVO;
    }

    /**
     * Static nested class, so it can be created without a WeixinBean. Only appId and signType are
     * Strings; the other four fields are Object.
     */
    public static class OrderInfoResponseVOBean {
        private String appId;
        private Object nonceStr;
        private Object packageValue;
        private Object paySign;
        private String signType;
        private Object timeStamp;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public Object getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(Object nonceStr) {
            this.nonceStr = nonceStr;
        }

        public Object getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(Object packageValue) {
            this.packageValue = packageValue;
        }

        public Object getPaySign() {
            return paySign;
        }

        public void setPaySign(Object paySign) {
            this.paySign = paySign;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        /**
         * Returns the value as set, or null if setTimeStamp has not been called.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
