/*
 * Unpaid parking bill holding order, plate, entry time, three BigDecimal amounts and the park's id
 * and name.
 */
package com.torbelio.kh.business.parking.data.remote;

import java.math.BigDecimal;

public class ParkWaitPayBillResponse {

    public String extOrderNo;
    public String carCode;
    public String inTime;
    public BigDecimal jmmoney;
    public BigDecimal paidMoney;
    public BigDecimal chargeMoney;
    public String parkName;
    public String parkId;
}
