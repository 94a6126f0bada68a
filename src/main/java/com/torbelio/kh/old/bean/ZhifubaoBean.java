/*
 * Holds three Strings, message, pd and result, each set and returned unchanged; here pd is a
 * single String that is null until set, not a nested object.
 */
package com.torbelio.kh.old.bean;

public class ZhifubaoBean {

    private String message;
    private String pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public String getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
