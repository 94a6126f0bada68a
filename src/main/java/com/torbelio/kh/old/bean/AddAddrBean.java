package com.torbelio.kh.old.bean;

/**
 * The reply to saving a delivery address: only the result code and message are read.
 */
public class AddAddrBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
