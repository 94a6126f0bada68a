package com.torbelio.kh.old.bean;

/**
 * The reply to filing a complaint/suggestion: only the result code and message are read.
 */
public class UploadSCBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
