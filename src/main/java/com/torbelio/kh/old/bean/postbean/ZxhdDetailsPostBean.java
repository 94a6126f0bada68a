/*
 * Detail request with a community id and an item identifier, both Strings, set once.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdDetailsPostBean extends PostBean{
    public ZxhdDetailsPostBean(String communityId, String id) {
        this.communityId = communityId;
        this.id = id;
    }

    private String communityId;//小区id
    private String id;             //商品id/银行交易id
}
