/*
 * Models the JSON reply for one goods order. result and message give the outcome, and pd holds the
 * order: its goods, amounts, payment, timing, remark, refund text and delivery contact. All fields
 * are private and read only through getters, so the JSON reader fills them reflectively. Numeric
 * fields default to 0 and strings to null when absent.
 */
package com.torbelio.kh.old.bean;

/**
 * The reply to a goods-order detail.
 */
public class ZxhdDdDetailsBean {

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

    /**
     * status 0 awaits payment (countDown milliseconds left); paymentType "1" WeChat, "2" Alipay.
     */
    public static class PdBean {

        private int id;
        private String orderNo;
        private int status;
        private String goodsName;
        private String goodsSpecifications;
        /**
         * goodsPrice is text, while payableAmount and pointDeductionMoney are doubles, so the
         * price must be parsed before any arithmetic with them.
         */
        private String goodsPrice;
        private int count;
        private String img_url;
        private double payableAmount;
        private double pointDeductionMoney;
        /**
         * paymentType is a String here, so compare it with "1" or "2" as text.
         * SaleAfterDetailsBean uses an int for the same idea.
         */
        private String paymentType;
        /**
         * countDown is a long. When the reply leaves it out it reads as 0, the same as no time
         * left.
         */
        private long countDown;
        private long createDate;
        private String remark;
        /**
         * refundInfo is free text and stays null when the order has none in the reply.
         */
        private String refundInfo;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpecifications() {
            return goodsSpecifications;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getCount() {
            return count;
        }

        public String getImg_url() {
            return img_url;
        }

        public double getPayableAmount() {
            return payableAmount;
        }

        public double getPointDeductionMoney() {
            return pointDeductionMoney;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public long getCountDown() {
            return countDown;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }
    }
}
