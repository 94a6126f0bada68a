/*
 * Sends bindHomePostBean to the toBindHome endpoint and reports the outcome through the
 * UIDisplayer. toBindHome serializes the bean to JSON, enqueues the call and parses the reply into
 * a BindHomeBean. Result "01" calls onSuccess with an empty string, "05" shows the token-failure
 * prompt on the stored activity, and other codes pass the server message to onFailure. Being
 * offline, a transport failure, a null bean or any exception while reading the reply reports a
 * fixed failure message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.BindHomeBean;
import com.torbelio.kh.old.bean.postbean.BindHomePostBean;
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

public class BindHomeController extends BaseController {

    private UIDisplayer uiDisplayer;
    private BindHomePostBean bindHomePostBean;
    private Activity activity;

    public BindHomeController(UIDisplayer uiDisplayer, BindHomePostBean bindHomePostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.bindHomePostBean = bindHomePostBean;
        this.activity = activity;
    }

    public void toBindHome() {
        // Offline callers get onFailure("请连接网络") straight away and no request is built.
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(bindHomePostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , jsonStr);

            NetManager.getInstance().createApi().toBindHome(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Throws when Retrofit supplies no body, as for non-2xx replies, and that
                        // is reported as the generic failure.
                        String jsonStr = response.body().string();
                        BindHomeBean bindHomeBean = GsonUtil.getInstance().toBean(jsonStr, BindHomeBean.class);
                        if (bindHomeBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            String result = bindHomeBean.getResult();
                            if ("01".equals(result)) {
                                // Success carries no payload: an empty string is passed, and no
                                // other field of the reply is read.
                                uiDisplayer.onSuccess("");

                            } else if ("05".equals(result)) {
                                // For "05" only the prompt appears, built from the server message
                                // and the restart notice; the UIDisplayer is not called.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, bindHomeBean.getMessage() + " 必须重启app").show();

                            } else {
                                uiDisplayer.onFailure(bindHomeBean.getMessage());
                            }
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
