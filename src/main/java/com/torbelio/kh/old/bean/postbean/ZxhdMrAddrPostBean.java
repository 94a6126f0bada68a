/*
 * Address request pairing a user id with an address id, both Strings fixed at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdMrAddrPostBean extends PostBean{
    public ZxhdMrAddrPostBean(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }

    private String userId;             //用户id
    private String id;                 //地址id
}
