/*
 * Pairs a user id with an item id, both Strings, fixed when the object is built.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdZfJyPostBean extends PostBean{
    public ZxhdZfJyPostBean(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }

    private String userId;             //用户id
    private String id;                 //商品id
}
