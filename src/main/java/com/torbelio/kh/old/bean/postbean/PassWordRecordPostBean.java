/*
 * Carries a community id with page and size in public fields, here in page-then-size order.
 */
package com.torbelio.kh.old.bean.postbean;

public class PassWordRecordPostBean extends PostBean {
    public String communityId;
    public int page;
    public int size;

    public PassWordRecordPostBean(String communityId,int page,int size){
        this.communityId = communityId;
        this.page = page;
        this.size = size;
    }

}
