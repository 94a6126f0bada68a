/*
 * Holds a message string, a result string and an int pd; pd reads 0 until set, so an unset value
 * looks the same as a real 0.
 */
package com.torbelio.kh.old.bean;

public class ZanBean {

    private String message;
    private int pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public int getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
