package com.torbelio.kh.old.bean;

/**
 * The reply to a parking-info request; nothing reads pd's content.
 */
public class ParkInfoBean {
    public String result;
    public String message;
    public ParkInfoBeanPd pd;

    public static class ParkInfoBeanPd {
    }
}
