/*
 * Carries a community id, while pageID is preset to "index" for every instance.
 */
package com.torbelio.kh.old.bean.postbean;

public class ParkInfoPostBean extends PostBean {
    public String pageID = "index";
    public String communityId;

    public ParkInfoPostBean(String communityId) {
        this.communityId = communityId;
    }
}
