package com.torbelio.kh.old.bean;

/**
 * The reply to adding a praise: only the result code and message are read.
 */
public class PraiseAddBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
