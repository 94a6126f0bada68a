/*
 * Holds the reply to a WeChat Pay order request for goods. result and message give the outcome,
 * and pd carries seven values: app id, partner id, prepay id, nonce, timestamp, package and
 * signature. All seven are kept as text exactly as the server sent them.
 */
package com.torbelio.kh.old.bean;

/**
 * The reply to a WeChat Pay order for goods: the fields of the pay request.
 */
public class ZxhdWXBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

        private String req_appid;
        private String req_partnerid;
        private String req_prepayid;
        private String req_noncestr;
        /**
         * req_timestamp is a String, not a number, so it is passed on without conversion.
         */
        private String req_timestamp;
        private String req_package;
        /**
         * req_sign is the server's signature over the other request values. Changing any of them
         * before use would no longer match it.
         */
        private String req_sign;

        public String getReq_appid() {
            return req_appid;
        }

        public String getReq_partnerid() {
            return req_partnerid;
        }

        public String getReq_prepayid() {
            return req_prepayid;
        }

        public String getReq_noncestr() {
            return req_noncestr;
        }

        public String getReq_timestamp() {
            return req_timestamp;
        }

        public String getReq_package() {
            return req_package;
        }

        public String getReq_sign() {
            return req_sign;
        }
    }
}
