/*
 * Paged work-list query with an int community id and a String property group id. It has the same
 * shape as TeamListPostBean, taking size before page.
 */
package com.torbelio.kh.old.bean.postbean;

public class WorkPostBean extends PostBean{
    public WorkPostBean(int communityId, String communityGroupId, int size, int page) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.page = page;
    }

    private int communityId;                 //小区id
    private String communityGroupId;                 //物业id
    private int size;
    private int page;
}
