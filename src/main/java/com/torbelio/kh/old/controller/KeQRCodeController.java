/*
 * Posts KeQRCodePostBean as JSON through NetApi.createKeQRCode and delivers the pd object of the
 * KeQRCodeBean reply to a UIDisplayer. createKeQRCode checks connectivity, serializes the post
 * bean and enqueues the call. The callback then branches on the result code: "01" succeeds, "05"
 * shows a dialog on the stored activity, and any other code forwards the server message. Unlike
 * HouseListController, the constructor takes the post bean before the displayer, so argument order
 * matters when building it.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.KeQRCodeBean;
import com.torbelio.kh.old.bean.postbean.KeQRCodePostBean;
import com.torbelio.kh.old.net.NetApi;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//用户二维码
public class KeQRCodeController extends BaseController {
    private KeQRCodePostBean keQRCodePostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    public KeQRCodeController(KeQRCodePostBean keQRCodePostBean, UIDisplayer uiDisplayer, Activity activity) {
        this.keQRCodePostBean = keQRCodePostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void createKeQRCode() {
        if (isNetworkConnected()) {
            // The bean is serialized at call time, so calling createKeQRCode again after changing
            // keQRCodePostBean sends the new values.
            String jsonStr = GsonUtil.getInstance().getJson(keQRCodePostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            NetApi mApi = NetManager.getInstance().createApi();
            Call<ResponseBody> loginInfoCall = mApi.createKeQRCode(body);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body from a non-2xx reply throws here and is reported through the
                        // catch as the generic failure.
                        String responseResult = response.body().string();
                        KeQRCodeBean keQRCodeBean = GsonUtil.getInstance().toBean(responseResult, KeQRCodeBean.class);
                        if (keQRCodeBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(keQRCodeBean.getResult())) {
                            KeQRCodeBean.PdBean pd = keQRCodeBean.getPd();
                            // pd is passed on without checks, so a "01" reply with no pd delivers
                            // null to onSuccess.
                            uiDisplayer.onSuccess(pd);
                        } else if ("05".equals(keQRCodeBean.getResult())) {
                            // Result "05" only shows the dialog; the displayer receives no
                            // callback.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, keQRCodeBean.getMessage() + " 必须重启app");
                            dialog.show();
                        } else {
                            uiDisplayer.onFailure(keQRCodeBean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
