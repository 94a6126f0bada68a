/*
 * Holds message and result strings with a List of rows, as public fields with no accessors; each
 * row is Serializable.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceHistoryBean {

    public String message;
    public String result;
    public List<InvoiceHistoryBeanPd> pd;

    /**
     * Static nested, so serializing a row does not require the outer class to be Serializable.
     */
    public static class InvoiceHistoryBeanPd  implements Serializable {

        public String orderNo;
        public String money;
        public String costName;
        public String costID;
        public long payDate;
        public int canCheck;
        public String uncheckReason;

        public boolean ItemColor;


    }
}
