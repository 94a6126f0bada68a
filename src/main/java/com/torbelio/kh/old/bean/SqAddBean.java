package com.torbelio.kh.old.bean;

/**
 * The reply to filing a service request: only the result code and message are read.
 */
public class SqAddBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
