/*
 * Holds the fields of one invoice request as public fields, set once by the constructor in the
 * order given. Nothing here checks, trims or converts them.
 */
package com.torbelio.kh.old.bean;

/**
 * 开具电子发票请求
 */
public class SaveInvoiceBean {
    public String roomCode;
    public String communityId;
    public String beginDate;
    /**
     * orderIds holds every order id in one String; this class neither joins nor splits them.
     */
    public String orderIds;
    public String invoiceTitle;
    public String invoiceContent;
    public String email;
    public String phone;

    public SaveInvoiceBean(String roomCode, String communityId, String beginDate, String orderIds,
                           String invoiceTitle, String invoiceContent, String email, String phone) {
        this.roomCode = roomCode;
        this.communityId = communityId;
        this.beginDate = beginDate;
        this.orderIds = orderIds;
        this.invoiceTitle = invoiceTitle;
        this.invoiceContent = invoiceContent;
        this.email = email;
        this.phone = phone;
    }
}
