package com.torbelio.kh.old.bean;

/**
 * The reply to liking or joining an event: pd is the new count (e.g. of likes).
 */
public class ActiveToggleBean {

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
