package com.torbelio.kh.old.bean;

/**
 * The reply to a complaint/suggestion reply: only the result code and message are read.
 */
public class SCListHfBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
