/*
 * Carries a price, a description and an external order number for a payment.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdWXPostBean extends PostBean{
    public ZxhdWXPostBean(String tradeAmount, String goodsName, String orderNo) {
        // No this. is needed here, because the field names start with capitals and so differ from
        // the parameters.
        TradeAmount = tradeAmount;
        GoodsName = goodsName;
        this.orderNo = orderNo;
    }

    private String TradeAmount;                //价格
    private String GoodsName;                //描述
    private String orderNo;                //外部订单唯一编号，不能重复
}
