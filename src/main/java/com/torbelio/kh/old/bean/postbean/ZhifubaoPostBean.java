/*
 * Payment request body. It combines trade details (amount, goods name, memo, subject and device
 * type) with the room, community, group and fee ids being paid.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZhifubaoPostBean extends PostBean{
    public ZhifubaoPostBean(String tradeAmount, String goodsName, String roomCode, String communityId, String communityGroupId, String feesIds, String tradeMemo, String subject, String deviceType) {
        // Every value, including the amount, is kept as the caller's String, so no rounding,
        // currency formatting or numeric check happens here.
        this.TradeAmount = tradeAmount;
        this.GoodsName = goodsName;
        this.roomCode = roomCode;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.feesIds = feesIds;
        this.TradeMemo = tradeMemo;
        this.Subject = subject;
        this.DeviceType = deviceType;
    }

    private String TradeAmount;
            private String GoodsName;
    private String roomCode; //房间id
    private String communityId; //小区id
    private String communityGroupId; //物业id
    private String  feesIds;//费用id
    private String TradeMemo;
    private String Subject;
    private String DeviceType;

}
