/*
 * Detail of one parking bill, with times kept as strings and money as BigDecimal; paystatus is a
 * string, while status, chargeNum and userType are ints that default to 0.
 */
package com.torbelio.kh.business.parking.data.remote;

import java.math.BigDecimal;

public class ParkingBillDetailResponse {

    public String carCode;
    public String flowId;
    public int chargeNum;
    public String inTime;
    public String outTime;
    public BigDecimal totalMoney;
    public BigDecimal paidMoney;
    public BigDecimal discountMoney;
    public String orderNo;
    public String paystatus;
    public int status;
    public String statusDesc;
    public String parkId;
    public String parkName;
    public int userType;
    public String payTime;
}
