/*
 * Posts a CheckPayPostBean to the checkPay endpoint and hands the parsed reply to a UIDisplayer.
 * Connectivity is checked before anything is built, the request is sent asynchronously, and the
 * Retrofit callback decides the outcome. Success passes the whole CheckPayBean, so the displayer
 * receives result, message and any payload together.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.CheckPayBean;
import com.torbelio.kh.old.bean.postbean.CheckPayPostBean;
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

public class CheckPayController extends BaseController {
    private UIDisplayer uiDisplayer;
    private CheckPayPostBean checkPayPostBean;
    private Activity activity;

    public CheckPayController(UIDisplayer uiDisplayer, CheckPayPostBean checkPayPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.checkPayPostBean = checkPayPostBean;
        this.activity = activity;
    }

    public void checkPay() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(checkPayPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().checkPay(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit calls this when the call ends in an exception instead of a
                    // response, so there is no body and only a fixed message is available.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        CheckPayBean bean = GsonUtil.getInstance().toBean(str, CheckPayBean.class);
                        // A null parse result is reported here, before getResult is read.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(bean.getResult())) {
                            uiDisplayer.onSuccess(bean);
                        } else if ("05".equals(bean.getResult())){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage()+ " 必须重启app").show();
                        }else {
                            uiDisplayer.onFailure(bean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
