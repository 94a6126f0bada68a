/*
 * Parking bill record with money as BigDecimal, in and out times as strings, and chargeNum and
 * status as ints that default to 0.
 */
package com.torbelio.kh.business.parking.data.remote;

import java.math.BigDecimal;

public class ParkBillResponse {

    public int chargeNum;
    public String carCode;
    public String inTime;
    public String outTime;
    public BigDecimal totalMoney;
    public BigDecimal paidMoney;
    public BigDecimal discountMoney;
    public String orderNo;
    public String statusDesc;
    public int status;
}
