package com.torbelio.kh.old.bean;

/**
 * The reply to withdrawing a decoration filing: only the result code and message are read.
 */
public class CxZxBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
