/*
 * Payment order reply with two groups of data. Public fields hold the order parameters, such as
 * the amount in fen and the signature. Private fields, read through getters only, hold the req_
 * call parameters along with return_code, return_msg, business_id and trade_type.
 */
package com.torbelio.kh.business.pay.data.remote;

public class WeChatPayResponse {
    /**
     * version : 1.0.0
     * paytype : W01
     * trxamt : 100
     * signtype : md5 sha
     */


    public String version;//交易版本号
    public String orgid;//商家ID
    public String cusid;//签约好的客户号
    public String orderNo;//商家订单号
    public String payChannel;// 支付通道
    public String paytype;//01支付宝；09浦发银行；W01微信；W02支付宝
    public String trxamt;//交易金额，单位分
    public String signtype;//签名方式
    public String reqsn; //交易订单号，唯一凭证，传入后在返回信息中原样返回
    public String randomstr;//随机码，签名时使用
    public String body;//交易描述
    public String remark;//备注
    public String appid;
    public String sign;//交易签名
    public String  notify_url;//异步通知地址

    /**
     * return_code : 0:成功 1:失败
     * req_package : 扩展字段，暂填写固定值Sign=WXPay
     */

    private String business_id;
    private String req_appid;
    private String req_noncestr;
    private String req_partnerid;
    private String return_code;
    private String return_msg;
    /**
     * A separate private field from the public signtype above; each is assigned and read on its
     * own.
     */
    private String signType;
    private String trade_type;
    private String req_package;
    private String req_prepayid;
    private String req_sign;
    private String req_timestamp;// 时间戳

    public String getBusiness_id() {
        return business_id;
    }

    public String getReq_appid() {
        return req_appid;
    }

    public String getReq_noncestr() {
        return req_noncestr;
    }

    public String getReq_package() {
        return req_package;
    }

    public String getReq_partnerid() {
        return req_partnerid;
    }

    public String getReq_prepayid() {
        return req_prepayid;
    }

    public String getReq_sign() {
        return req_sign;
    }

    public String getReq_timestamp() {
        return req_timestamp;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getSignType() {
        return signType;
    }

    public String getTrade_type() {
        return trade_type;
    }
}
