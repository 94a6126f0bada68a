/*
 * Payment order request filled by BasePayActivity's builders, which put the same text into subject
 * and goodsName and set tradeAmount equal to paidMoney; businessData, extOrderNo, chargeNum,
 * cardId and roomCode are left to callers.
 */
package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.math.BigDecimal;

public class PayBeforeHandRequest  extends Base2Request {

    public String businessData;
    public String extOrderNo;
    public String carCode;
    public String chargeNum;
    public String inTime;
    public String outTime;
    public BigDecimal totalMoney;
    public BigDecimal paidMoney;
    public BigDecimal discountMoney;
    public BigDecimal tradeAmount;
    public String goodsName;
    public String subject;
    public Long cardId;
    public String roomCode;
    public String parkId;
    public Integer type;//1-普通,2-会员, 3-包月, 4-临停
}
