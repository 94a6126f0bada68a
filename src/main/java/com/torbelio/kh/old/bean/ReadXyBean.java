package com.torbelio.kh.old.bean;

/**
 * The reply to marking the decoration agreement read: only the result code and message are read.
 */
public class ReadXyBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
