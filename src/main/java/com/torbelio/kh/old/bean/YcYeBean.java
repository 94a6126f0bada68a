/*
 * Holds a list of named amounts with a total. A PdBean wraps a List of ListBean rows, each with a
 * String costNames and a double precAmount, next to a double total; every accessor passes its
 * value through unchanged.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class YcYeBean {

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

        private List<ListBean> list;
        /**
         * total is set on its own and is not computed from the rows' precAmount values, so it may
         * differ from their sum; as a double it reads 0.0 until set.
         */
        private double total;

        public List<ListBean> getList() {
            return list;
        }

        public double getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public static class ListBean {

            private String costNames;
            /**
             * Stored as a binary double, so decimal values such as 0.1 are not represented
             * exactly, and sums of them can show rounding error.
             */
            private double precAmount;

            public String getCostNames() {
                return costNames;
            }

            public double getPrecAmount() {
                return precAmount;
            }

            public void setCostNames(String costNames) {
                this.costNames = costNames;
            }

            public void setPrecAmount(double precAmount) {
                this.precAmount = precAmount;
            }
        }
    }
}
