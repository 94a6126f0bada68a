/*
 * Paged list request for one community; the constructor takes page, then size, then community id,
 * all ints.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxListPostBean extends PostBean{
    public ZxListPostBean(int page, int size, int communityId) {
        this.page = page;
        this.size = size;
        this.communityId = communityId;
    }

    private int page;
    /**
     * 页面大小
     */
    private int size;
    /**
     * 小区id
     */
    private int communityId;
}
