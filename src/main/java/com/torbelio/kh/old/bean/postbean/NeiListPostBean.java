/*
 * Carries community and group ids, a label, and size and page values.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 邻居公告
 */
public class NeiListPostBean extends PostBean {
    private String communityId;
    private String communityGroupId;
    private String label;
    private int size;
    private int page;

    /**
     * Size is the fourth argument and page the fifth. The label is stored as given, including
     * null.
     */
    public NeiListPostBean(String communityId, String communityGroupId, String label, int size, int page) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.label = label;
        this.size = size;
        this.page = page;

    }


}
