/*
 * Runs an Alipay payment for an order string and toasts the outcome. The SDK call runs on a new
 * thread, and the result is shown back on the UI thread. Status "9000" counts as success; any
 * other status, including a missing one, counts as failure.
 */
package com.torbelio.kh.old.util.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.torbelio.kh.old.bean.zfbbean.PayResult;
import com.torbelio.kh.old.util.ToastUtil;

/**
 * 支付宝支付：以服务端签好的订单串调起支付宝
 */
public class AliPayManager {
    private static final AliPayManager instance = new AliPayManager();

    public static AliPayManager getInstance() {
        return instance;
    }

    public void toPay(Activity activity, String orderInfo) {
        // payV2 会阻塞到支付结束，必须异步调用
        new Thread(() -> {
            PayResult payResult = new PayResult(new PayTask(activity).payV2(orderInfo, true));
            // Toasts must be shown on the UI thread, so the result is posted back through
            // runOnUiThread.
            activity.runOnUiThread(() -> {
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.showSuccess(activity, "支付成功");
                } else {
                    ToastUtil.showError(activity, "支付失败！");
                }
            });
        }).start();
    }
}
