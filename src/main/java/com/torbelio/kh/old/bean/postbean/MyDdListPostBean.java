/*
 * Carries user id, status and community id, with size and page kept as Strings rather than ints.
 * Callers must therefore pass them already turned into text.
 */
package com.torbelio.kh.old.bean.postbean;

public class MyDdListPostBean extends PostBean {
    private String userId;
    private String status;
    private String size;
    private String page;
    private String communityId;

    public MyDdListPostBean(String userId,String status,String size,String page,String communityId){
        this.userId = userId;
        this.status = status;
        this.size = size;
        this.page = page;
        this.communityId = communityId;
    }
}
