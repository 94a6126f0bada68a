/*
 * Order-detail request: a user id and an order id, both Strings, set at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdDdDetailsPostBean extends PostBean{
    public ZxhdDdDetailsPostBean(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }

    private String userId;             //用户id
    private String id;                 //订单id
}
