/*
 * Payment request body that is filled through setters and has no getters here; it inherits
 * whatever Base2Request adds.
 */
package com.torbelio.kh.business.pay.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class PayRequest extends Base2Request {

    private String roomCode ;
    private String tradeMemo ;
    private String feesIds ;
    private String subject ;
    private String goodsName ;
    private String tradeAmount ;
    /**
     * Each instance starts with "ANDROID", and no setter here can change it.
     */
    private String deviceType ="ANDROID" ;


    public void setFeesIds(String feesIds) {
        this.feesIds = feesIds;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }
}
