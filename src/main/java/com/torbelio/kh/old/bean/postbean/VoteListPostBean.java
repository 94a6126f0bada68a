/*
 * Paged vote-list query; both community ids are Strings here, while size and page are ints fixed
 * at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class VoteListPostBean extends PostBean{
    public VoteListPostBean(String communityId, String communityGroupId, int size, int page) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.page = page;
    }

    private String communityId;                 //小区id
    private String communityGroupId;                 //物业id
    private int size;
    private int page;
}
