package com.torbelio.kh.old.bean;

/**
 * The request for an after-sale detail, or to cancel one (with its type).
 */
public class SaleAfterRequestBean {
    private String Token;
    private String orderId;
    private String afterOrderId;
    private String mark;
    private int type;

    public SaleAfterRequestBean(String Token, String orderId, String afterOrderId, String mark) {
        this.Token = Token;
        this.orderId = orderId;
        this.afterOrderId = afterOrderId;
        this.mark = mark;
    }

    public SaleAfterRequestBean(String Token, String orderId, String afterOrderId, String mark, int type) {
        this(Token, orderId, afterOrderId, mark);
        this.type = type;
    }
}
