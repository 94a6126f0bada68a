/*
 * Payment result codes and messages as public strings, with no logic.
 */
package com.torbelio.kh.business.pay.data.remote;

public class AllinResultResponse {
    public String retcode;
    public String retmsg; // 返回结果
    public String errmsg; // 错误信息
    public String trxstatus; // 交易状态

}
