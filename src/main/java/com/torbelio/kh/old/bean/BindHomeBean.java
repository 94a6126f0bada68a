package com.torbelio.kh.old.bean;

/**
 * The reply to binding a house: only the result code and message are read.
 */
public class BindHomeBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
