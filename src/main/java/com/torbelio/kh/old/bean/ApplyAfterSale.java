package com.torbelio.kh.old.bean;

/**
 * The request for an after-sale service on an order: applyType 1 return, 2 exchange; photos are
 * the uploaded picture URLs, comma-separated.
 */
public class ApplyAfterSale {
    private String mark;
    private String Token;
    private String orderId;
    private int applyType;
    private String photos;
    private String reason;

    public ApplyAfterSale(String mark, String Token, String orderId, int applyType, String photos, String reason) {
        this.mark = mark;
        this.Token = Token;
        this.orderId = orderId;
        this.applyType = applyType;
        this.photos = photos;
        this.reason = reason;
    }
}
