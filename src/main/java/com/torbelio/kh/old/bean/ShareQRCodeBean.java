package com.torbelio.kh.old.bean;

/**
 * The reply to sharing a door QR code: only the result code and message are read.
 */
public class ShareQRCodeBean {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
