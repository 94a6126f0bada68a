package com.torbelio.kh.old.bean;

/**
 * The reply to liking an event comment: pd is its new like count.
 */
public class ActiveZanBean {

    private String result;
    private String message;
    private int pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getPd() {
        return pd;
    }
}
