/*
 * Carries community and group ids with paging values.
 */
package com.torbelio.kh.old.bean.postbean;

public class Interact1PostBean extends PostBean{
    private String communityId;
    private String communityGroupId;
    private int size;
    private int page;

    /**
     * Takes size before page, unlike several sibling beans that take page first.
     */
    public Interact1PostBean(String communityId,String communityGroupId,int size,int page){
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.page = page;
    }
}
