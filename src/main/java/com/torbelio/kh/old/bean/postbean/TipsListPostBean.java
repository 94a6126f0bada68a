/*
 * Paged list query scoped by an int property group id and an int community id. All four arguments
 * are ints, so their order must match the constructor exactly.
 */
package com.torbelio.kh.old.bean.postbean;

public class TipsListPostBean extends PostBean{
    public TipsListPostBean(int communityGroupId, int communityId, int size, int page) {
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.size = size;
        this.page = page;
    }

    private int communityGroupId;                 //物业id
    private int communityId;                 //小区id
    private int size;
    private int page;
}
