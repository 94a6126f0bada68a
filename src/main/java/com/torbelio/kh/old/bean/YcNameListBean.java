/*
 * Holds an unpaged list of key/value rows. The outer message and result strings wrap a PdBean
 * whose only field is a List of ListBean, each with three String fields, and the accessors store
 * and return values unchanged.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class YcNameListBean {

    private String message;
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
         * Declared as the List interface, so whatever List implementation the setter receives is
         * kept as is, including an immutable one or null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * feesEndDate is a String, so no date parsing or comparison happens in this class.
             */
            private String feesEndDate;
            private String key;
            private String value;

            public String getFeesEndDate() {
                return feesEndDate;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setFeesEndDate(String feesEndDate) {
                this.feesEndDate = feesEndDate;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
