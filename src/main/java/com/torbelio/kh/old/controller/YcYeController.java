/*
 * Posts a YcYePostBean as JSON through the ycYE API call and delivers the parsed YcYeBean's pd to
 * the UIDisplayer, or a failure message. ycYE() checks connectivity, serializes the bean held
 * since construction and enqueues the call, and the callback decides on the result code alone.
 * Result "05" shows a prompt dialog through the stored Activity instead of notifying the
 * displayer. A null parse, a thrown exception and a transport failure all report the same fixed
 * text.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.YcYeBean;
import com.torbelio.kh.old.bean.postbean.YcYePostBean;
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
 * Fetches data through the ycYE endpoint for the YcYePostBean held in ycYePostBean and reports
 * it through the UIDisplayer.
 */
public class YcYeController extends BaseController {

    /**
     * Only used as the context for the "05" prompt dialog.
     */
    private Activity activity;
    private UIDisplayer uiDisplayer;
    private YcYePostBean ycYePostBean;

    public YcYeController(UIDisplayer uiDisplayer, YcYePostBean bean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.ycYePostBean = bean;
        this.activity = activity;
    }

    /**
     * When offline the failure is reported synchronously; otherwise every outcome comes from the
     * callback after the call returns.
     */
    public void ycYE() {
        if (isNetworkConnected()) {

            String json = GsonUtil.getInstance().getJson(ycYePostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .ycYE(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            try {
                                // A non-2xx reply gives a null body, so this throws and is handled
                                // by the catch.
                                String s = response.body().string();

                                YcYeBean ycYeBean = GsonUtil.getInstance().toBean(s, YcYeBean.class);

                                if (ycYeBean == null) {
                                    uiDisplayer.onFailure("获取数据失败");
                                } else {
                                    // For "01" pd is passed on without a null check, so onSuccess
                                    // may receive null if the reply has no pd.
                                    if ("01".equals(ycYeBean.getResult())) {
                                        YcYeBean.PdBean pd = ycYeBean.getPd();
                                        uiDisplayer.onSuccess(pd);
                                    } else if ("05".equals(ycYeBean.getResult())) {
                                        // The prompt text is the server message plus a fixed
                                        // suffix, and uiDisplayer gets no callback here.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity, ycYeBean.getMessage() + " 必须重启app").show();
                                    } else {
                                        // Other result codes, including null, surface the server's
                                        // message.
                                        uiDisplayer.onFailure(ycYeBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Parse, read and dispatch exceptions all report the same text as
                                // a null parse.
                                uiDisplayer.onFailure("获取数据失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Transport failures before any response reuse that text as well.
                            uiDisplayer.onFailure("获取数据失败");
                        }
                    });


        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }


}
