/*
 * Carries a room code and a community id, with an optional order id.
 */
package com.torbelio.kh.old.bean.postbean;

public class OrderListPostBean extends PostBean {
    private String roomCode;
    private String communityId;
    private String orderId;

    /**
     * Leaves orderId null.
     */
    public OrderListPostBean(String roomCode, String communityId) {
        this.roomCode = roomCode;
        this.communityId = communityId;
    }

    /**
     * Sets all three fields, including orderId.
     */
    public OrderListPostBean(String roomCode, String communityId, String orderId) {
        this.roomCode = roomCode;
        this.communityId = communityId;
        this.orderId = orderId;
    }
}
