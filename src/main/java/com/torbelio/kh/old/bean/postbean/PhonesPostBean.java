/*
 * Carries only a community id with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 电话接口
 */
public class PhonesPostBean extends PostBean {
    private String communityId;

    public PhonesPostBean(String communityId){
        this.communityId = communityId;
    }
}
