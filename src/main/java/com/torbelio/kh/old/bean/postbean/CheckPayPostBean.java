/*
 * Carries the fields for a payment check request, all Strings set once by the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class CheckPayPostBean extends PostBean{
    private   String roomCode;//	是	房间编码
    private   String feesIds;//	是	费用id(多个用逗号隔开)
    /**
     * Kept as a String, so the -1000 marker and real amounts are both passed as text.
     */
    private   String totalAmount;//是	点击缴费时为-1000(不开灰度：应缴金额)
    private   String roomId;//是	房间id
    private   String roomName;//	是	房间名称
    private   String communityGroupId;//    是  配置群communityGroupId
    private   String communityId;//	    是  社区id

    /**
     * Every argument is a String, so the compiler cannot catch two swapped arguments.
     */
    public CheckPayPostBean(String roomCode, String feesIds, String totalAmount, String roomId, String roomName, String communityGroupId, String communityId) {
        this.roomCode = roomCode;
        this.feesIds = feesIds;
        this.totalAmount = totalAmount;
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
    }
}
