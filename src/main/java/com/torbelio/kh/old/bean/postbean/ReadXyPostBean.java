/*
 * Carries a single community id with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

public class ReadXyPostBean extends PostBean {
    private String communityId;

    public ReadXyPostBean(String communityId) {
        this.communityId = communityId;
    }

}
