/*
 * Holds message and result strings plus a PdBean with a single int count, each passed through
 * plain getters and setters.
 */
package com.torbelio.kh.old.bean;

public class ZxXyHaveBean {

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
         * count reads 0 until set, so an unset count cannot be told apart from a real count of
         * zero.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
