/*
 * Holds one pd record with totals, contact and status fields plus a list of DetailList rows, all
 * as public fields. Both nested types are Serializable.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceHistoryDataBean {

    public InvoiceHistoryDataBeanPd pd;
    public String message;
    public String result;

    public static class InvoiceHistoryDataBeanPd  implements Serializable {

        public String retryUrl;
        public String totalMoney;
        public String content;
        public int id;
        public long createDate;
        public int status;
        public int detailCount;
        public String orderNo;
        public String phone;
        public String statusStr;
        public String email;
        public String title;
        /**
         * Declared as the List interface; serializing the record succeeds only if the list object
         * actually stored here is itself serializable.
         */
        public List<DetailList> detailList;
    }

    /**
     * Serializable so detailList rows can travel with their enclosing record; chargeAmount is
     * text, so any sum must parse it first.
     */
    public static class DetailList  implements Serializable {
        public String orderId;
        public String chargeAmount;
        public String costName;
        public long chargeDate;
    }
}
