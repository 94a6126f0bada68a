/*
 * Paged visitor-list query, with the user id as a String and the community id, page and size as
 * ints, all fixed at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class SqListPostBean extends PostBean{
    public SqListPostBean(String userId, int communityId, int page, int size) {
        this.userId = userId;
        this.communityId = communityId;
        this.page = page;
        this.size = size;
    }

    private String userId;                   //用户id
    private int communityId;                 //小区id
    private int page;                        //页数
    /**
     * Page size; note that the constructor takes page before size.
     */
    private int size;
}
