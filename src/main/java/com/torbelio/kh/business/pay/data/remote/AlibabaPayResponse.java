/*
 * Payment order reply held only in public string fields: order, channel and signing parameters,
 * trxamt as an amount in fen, and return_msg as a message.
 */
package com.torbelio.kh.business.pay.data.remote;

public class AlibabaPayResponse {
    public String version ;
    public String orgid ;
    public String cusid; //客户标识
    public String orderNo ;
    public String payChannel;
    public String paytype ;
    public String trxamt; //交易金额，单位分
    public String signtype; //签名方式,MD5 SHA
    public String reqsn; //交易订单号
    public String randomstr; // 随机字符串
    public String body;
    public String remark;// 备注
    public String appid;
    public String sign; // 签名
    public String pd;
    public String notify_url ; // 异步通知地址
    public String return_msg; // 返回消息



}
