/*
 * Carries an int group id, target app types and a community id, with no paging values, unlike
 * Msg2ListPostBean.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 公告接口
 */
public class MsgListPostBean extends PostBean {
    private int communityGroupId;
    private String targetAppTypes;
    private String communityId;

    public MsgListPostBean(int communityGroupId,String targetAppTypes,String communityId){
        this.communityGroupId = communityGroupId;
        this.targetAppTypes = targetAppTypes;
        this.communityId = communityId;
    }

}
