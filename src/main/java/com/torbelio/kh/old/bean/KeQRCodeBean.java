package com.torbelio.kh.old.bean;

/**
 * The reply to creating a user's QR code; nothing reads pd's content.
 */
public class KeQRCodeBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

    }
}
