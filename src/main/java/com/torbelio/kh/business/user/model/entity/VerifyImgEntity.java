/*
 * Holds the three string fields of an image verification reply: result, message and pd. Each field
 * has a plain getter and setter with no checks, so null is accepted.
 */
package com.torbelio.kh.business.user.model.entity;

public class VerifyImgEntity {

    private String result;
    private String message;
    private String pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getPd() {
        return pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(String pd) {
        this.pd = pd;
    }
}
