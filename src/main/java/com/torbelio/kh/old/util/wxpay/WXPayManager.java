/*
 * Sends a WeChat Pay request built from the fields of a server-side order and returns whether
 * WeChat accepted the request.
 */
package com.torbelio.kh.old.util.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torbelio.kh.old.util.SpUtil;

/**
 * 微信支付：按服务端下单返回的参数调起微信，结果由 wxapi.WXPayEntryActivity 回调
 */
public class WXPayManager {

    public static boolean toPay(Activity activity, String appId, String partnerId, String prepayId,
                                String nonceStr, String timeStamp, String packageValue, String sign) {
        // WXPayEntryActivity 以 "wxid" 读取 appId 处理回调
        SpUtil.inputString("wxid", appId);
        // The api is created and registered with appId before the request is sent. The seven
        // fields are passed through unchanged, so they must be exactly the values the server
        // signed.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        // true only means the request was handed to WeChat, not that the payment succeeded.
        return api.sendReq(req);
    }
}
