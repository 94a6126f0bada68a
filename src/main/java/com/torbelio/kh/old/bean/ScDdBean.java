/*
 * Models the reply to placing a goods order: result and message give the outcome. The private
 * fields have no setters, so only a JSON reader that writes fields reflectively, such as Gson,
 * fills them.
 */
package com.torbelio.kh.old.bean;

/**
 * The reply to placing a goods order: pd is the new order.
 */
public class ScDdBean {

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

        /**
         * id is the new order's key, kept as text.
         */
        private String id;
        private String orderNo;
        private String goodsName;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
