/*
 * Holds only a community id, as a String, given to the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxXyHavePostBean extends PostBean{
    public ZxXyHavePostBean(String communityId) {
        this.communityId = communityId;
    }

    private String communityId;                //小区id
}
