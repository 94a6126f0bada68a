/*
 * Holds a yes/no response. pd is a primitive boolean read through isPd, so a value never set reads
 * as false; it sits beside the result and message strings.
 */
package com.torbelio.kh.old.bean;

public class HaveDoorBean {

    private String message;
    private boolean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public boolean isPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(boolean pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
