/*
 * Pairs the unpaid bill response with the pre-stored response so both travel as one value; the
 * class only stores and returns them.
 */
package com.torbelio.kh.business.pay.data.remote;

public class PayHomeBean {
    // 欠费账单
    private PayBillResponse payBillResponse;
    // 预存类型
    private PayPreStoredResponse payPreStoredResponse;

    public PayBillResponse getPayBillResponse() {
        return payBillResponse;
    }

    public PayPreStoredResponse getPayPreStoredResponse() {
        return payPreStoredResponse;
    }

    public void setPayBillResponse(PayBillResponse payBillResponse) {
        this.payBillResponse = payBillResponse;
    }

    public void setPayPreStoredResponse(PayPreStoredResponse payPreStoredResponse) {
        this.payPreStoredResponse = payPreStoredResponse;
    }
}
