/*
 * Holds message and result strings with a List of rows, exposed as public fields with no accessors
 * or checks.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class InvoiceHistoryOrderListBean {

    public String message;
    public String result;
    public List<InvoiceHistoryOrderListBeanPd> pd;

    public static class InvoiceHistoryOrderListBeanPd {

        public long createDate;
        /**
         * detailCount and id are Strings here but ints in InvoiceHistoryDataBeanPd, so moving
         * values between the two needs conversion.
         */
        public String detailCount;
        public String content;
        public String id;
        public int status;
        public String totalMoney;
        public String statusStr;
        public String email;
        public String phone;
        public String orderNo;
        public String title;
    }
}
