/*
 * Carries a room code, begin and end dates kept as Strings, and room, group and community
 * identifiers. All seven constructor parameters are Strings, so the compiler cannot catch swapped
 * arguments. The order is roomCode, beginDate, endDate, roomId, roomName, communityGroupId,
 * communityId.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 缴费接口
 */
public class GetPayMoneyListPostBean extends PostBean {
    private String roomCode;
    private String beginDate;
    private String endDate;
    private String roomId;
    private String roomName;
    private String communityGroupId;
    private String communityId;

    public GetPayMoneyListPostBean(String roomCode,String beginDate,String endDate,String roomId,String roomName,String communityGroupId,String communityId){
        this.roomCode =roomCode;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
    }
}
