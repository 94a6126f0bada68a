package com.torbelio.kh.old.bean;

/**
 * The reply to the complaint/suggestion list; nothing reads pd's content.
 */
public class SCListBean {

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
