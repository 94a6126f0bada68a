/*
 * Carries a single result object: the outer message and result strings plus a PdBean of twelve
 * String fields, seven prefixed req_ and two prefixed return_, each with a plain getter and
 * setter. Nothing here builds, checks or combines these values; they are kept exactly as set.
 */
package com.torbelio.kh.old.bean;

public class WeixinBean {

    private String message;
    /**
     * pd is null until setPd is called, so callers must check it before reading any PdBean field.
     */
    private PdBean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class PdBean {

        /**
         * The field names keep their underscores, and so do the accessor names (getBusiness_id,
         * getReq_sign), so JavaBeans introspection derives property names containing the same
         * underscores.
         */
        private String business_id;
        private String orderNo;
        private String req_appid;
        private String req_noncestr;
        private String req_package;
        private String req_partnerid;
        private String req_prepayid;
        /**
         * req_sign is a plain String, and nothing here computes or verifies it from the other req_
         * fields.
         */
        private String req_sign;
        /**
         * The timestamp is held as text rather than a number, so no parsing or range check is done
         * on it.
         */
        private String req_timestamp;
        /**
         * return_code and return_msg live inside pd, separate from the outer result and message,
         * and nothing ties the two pairs together.
         */
        private String return_code;
        private String return_msg;
        private String trade_type;

        public String getBusiness_id() {
            return business_id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReq_appid() {
            return req_appid;
        }

        public String getReq_noncestr() {
            return req_noncestr;
        }

        public String getReq_package() {
            return req_package;
        }

        public String getReq_partnerid() {
            return req_partnerid;
        }

        public String getReq_prepayid() {
            return req_prepayid;
        }

        public String getReq_sign() {
            return req_sign;
        }

        public String getReq_timestamp() {
            return req_timestamp;
        }

        public String getReturn_code() {
            return return_code;
        }

        public String getReturn_msg() {
            return return_msg;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setReq_appid(String req_appid) {
            this.req_appid = req_appid;
        }

        public void setReq_noncestr(String req_noncestr) {
            this.req_noncestr = req_noncestr;
        }

        public void setReq_package(String req_package) {
            this.req_package = req_package;
        }

        public void setReq_partnerid(String req_partnerid) {
            this.req_partnerid = req_partnerid;
        }

        public void setReq_prepayid(String req_prepayid) {
            this.req_prepayid = req_prepayid;
        }

        public void setReq_sign(String req_sign) {
            this.req_sign = req_sign;
        }

        public void setReq_timestamp(String req_timestamp) {
            this.req_timestamp = req_timestamp;
        }

        public void setReturn_code(String return_code) {
            this.return_code = return_code;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }
    }
}
