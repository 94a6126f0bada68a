/*
 * Sends a CxZxPostBean through chexiaoZX and reports only whether the server accepted it. The bean
 * is serialized with GsonUtil and posted asynchronously. The reply is parsed into a CxZxBean only
 * to read result and message. Success carries an empty string, so the displayer learns nothing
 * from the payload. "05" shows a TokenFailurePrompt, while other results, exceptions and a missing
 * network all go to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.CxZxBean;
import com.torbelio.kh.old.bean.postbean.CxZxPostBean;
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

/**
 * Sends the request built from CxZxPostBean to the chexiaoZX endpoint.
 */
public class CxZxController extends BaseController {
    /**
     * Serialized as it stands on each call; the controller never modifies it.
     */
    private CxZxPostBean cxZxPostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    public CxZxController(UIDisplayer uiDisplayer, CxZxPostBean cxZxPostBean, Activity activity) {
        this.cxZxPostBean = cxZxPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void chexiaoZX() {
        // With no connection the request is never built, and the else branch below reports a fixed
        // message instead.
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(cxZxPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().chexiaoZX(body).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        // toBean may return null. That case is reported before any field is read.
                        CxZxBean bean = GsonUtil.getInstance().toBean(str, CxZxBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(bean.getResult())) {
                            // Success passes an empty string; every other field of the reply is
                            // ignored.
                            uiDisplayer.onSuccess("");
                        } else if ("05".equals(bean.getResult())){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage()+ " 必须重启app").show();
                        } else {
                            // A reply whose result is null, or any code other than "01" and "05",
                            // lands here with the server's message.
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
