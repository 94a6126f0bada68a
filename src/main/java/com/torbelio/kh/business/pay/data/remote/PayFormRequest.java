/*
 * Request form shared by bill queries, pre-queries, checks and prestorage; any field left unset
 * stays null. Only the dates and the room code have getters, while the room name, fee ids and
 * total amount are write-only here.
 */
package com.torbelio.kh.business.pay.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 缴费查询表单：账单查询、预查询、核对、预存
 */
public class PayFormRequest extends Base2Request {

    private String beginDate;
    private String endDate;
    private String roomCode;
    private String roomName;
    private String feesIds;
    /**
     * The amount is kept as text, so no numeric conversion or rounding happens in this class.
     */
    private String totalAmount;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setFeesIds(String feesIds) {
        this.feesIds = feesIds;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
