/*
 * Holds shared constant strings: two payment channel names and two ids used when a payment is
 * started.
 */
package com.torbelio.kh.business.pay

object PayChannel {

    // 统一支付
    val UNIFY_PAY = "UNIFY_PAY"
    val ALLIN_PAY = "ALLIN_PAY"

    //发起支付微信支付参数
    val APP_ID = "YOUR_WECHAT_APP_ID"                 //APPID
    val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"      //原始id

}
