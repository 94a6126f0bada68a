package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * The reply to an after-sale detail: the goods, the request (applyType 1 return, 2 exchange), its
 * handling and, when hasRefund is 1, the refund (paymentType 1 WeChat, else Alipay).
 */
public class SaleAfterDetailsBean {
    public String result;
    public String message;
    public SaleAfterDetailsSub pd;

    public static class SaleAfterDetailsSub {
        public String statustr;
        public String img_url;
        public String goodsName;
        public String goodsSpecifications;
        public double goodsPrice;
        public String count;
        public String reason;
        public List<String> photos;
        public String orderNo;
        /**
         * Milliseconds since the epoch, as text.
         */
        public String applyTime;
        public int applyType;
        public String consigneeName;
        public String dealResults;
        public String dealName;
        /**
         * Milliseconds since the epoch, as text; null until handled.
         */
        public String dealTime;
        public int hasRefund;
        public double refundAmount;
        public String refundInfo;
        public int paymentType;
    }
}
