/*
 * Matches GetPayMoneyListPostBean field for field, with the same seven String parameters in the
 * same order. The two classes differ only in their name.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 缴费接口
 */
public class GetPayMoneyPostBean extends PostBean {
    private String roomCode;
    private String beginDate;
    private String endDate;
    private String roomId;
    private String roomName;
    private String communityGroupId;
    private String communityId;

    public GetPayMoneyPostBean(String roomCode,String beginDate,String endDate,String roomId,String roomName,String communityGroupId,String communityId){
        this.roomCode =roomCode;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
    }
}
