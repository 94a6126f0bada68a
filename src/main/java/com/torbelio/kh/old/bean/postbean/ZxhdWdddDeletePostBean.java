/*
 * Delete request for one order, naming the user id and the order id as Strings.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdWdddDeletePostBean extends PostBean{
    public ZxhdWdddDeletePostBean(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }

    private String userId;             //用户id
    private String id;                 //订单id
}
