/*
 * Paged team-list query for one community and property group, fixed at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class TeamListPostBean extends PostBean {
    /**
     * Argument order is size then page, the reverse of SqListPostBean. Because both are ints,
     * swapping them still compiles.
     */
    public TeamListPostBean(int communityId, String communityGroupId, int size, int page) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.page = page;
    }

    private int communityId;                 //小区id
    private String communityGroupId;                 //物业id
    private int size;
    private int page;                        //页数
}
