/*
 * Alipay reply; startAliPay passes pd as the order string to payV2.
 */
package com.torbelio.kh.business.parking.data.remote;

public class AliPayResponse {

    public String pd;
    public String orderNo;
}
