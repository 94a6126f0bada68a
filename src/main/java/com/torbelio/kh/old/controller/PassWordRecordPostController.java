/*
 * Fetches the door-password record for the query in PassWordRecordPostBean and hands it to a
 * UIDisplayer. doorPasswordRecord() serializes the bean with GsonUtil, posts it to the
 * doorPasswordRecord endpoint and parses the reply as PassWordRecordResponseBean. Result "01"
 * forwards the pd field, "05" raises the token-failure dialog on the Activity, and anything else,
 * including no connection or an unreadable reply, goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.PassWordRecordResponseBean;
import com.torbelio.kh.old.bean.postbean.PassWordRecordPostBean;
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

public class PassWordRecordPostController extends BaseController {
    /**
     * Read again on every doorPasswordRecord() call, so the caller may change its fields and reuse
     * this controller.
     */
    private PassWordRecordPostBean mPassWordRecordPostBean;
    private Activity activity;
    private UIDisplayer uiDisplayer;

    public PassWordRecordPostController(UIDisplayer uiDisplayer, PassWordRecordPostBean passWordRecordPostBean, Activity activity) {
        this.mPassWordRecordPostBean = passWordRecordPostBean;
        this.activity = activity;
        this.uiDisplayer = uiDisplayer;
    }

    /**
     * Returns immediately after queuing the request. When isNetworkConnected() is false, only the
     * please-connect failure is reported and no request is made.
     */
    public void doorPasswordRecord() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(mPassWordRecordPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().doorPasswordRecord(body).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit calls this for connection-level errors. A reply with an HTTP error
                    // status goes to onResponse instead.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx status leaves body() null, which throws here and is reported
                        // as the generic failure in the catch.
                        String result = response.body().string();
                        PassWordRecordResponseBean passWordRecordResponseBean = GsonUtil.getInstance().toBean(result, PassWordRecordResponseBean.class);
                        if (passWordRecordResponseBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            // Only pd reaches the listener, so the result and message of the
                            // wrapper are not visible to it.
                            if ("01".equals(passWordRecordResponseBean.result)) {
                                uiDisplayer.onSuccess(passWordRecordResponseBean.pd);
                            } else if ("05".equals(passWordRecordResponseBean.result)){
                                // The server's message gets the restart notice appended. This
                                // branch calls neither onSuccess nor onFailure.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, passWordRecordResponseBean.message + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(passWordRecordResponseBean.message);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the try, including one raised inside onSuccess, ends
                        // with this generic message.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            // Reached only when isNetworkConnected() reports no connection.
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
