package com.torbelio.kh.old.bean;

/**
 * The reply to a payment check: the result code and message.
 */
public class CheckPayBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
