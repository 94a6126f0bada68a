/*
 * Requests a list using the SqListPostBean given at construction and reports through a
 * UIDisplayer. isNetworkConnected gates the call. The asynchronous reply is parsed into a
 * SqListBean, and its result code decides the outcome: "01" delivers pd, "05" opens a
 * token-failure prompt on the Activity, and any other code sends the server message as a failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SqListBean;
import com.torbelio.kh.old.bean.postbean.SqListPostBean;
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

public class SqListController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * Must be filled in before sqList runs, since it is serialized at call time; later edits
     * affect only later calls.
     */
    private SqListPostBean sqListPostBean;
    private Activity activity;

    public SqListController(UIDisplayer uiDisplayer, SqListPostBean sqListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.sqListPostBean = sqListPostBean;
        this.activity = activity;
    }

    public void sqList() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(sqListPostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // Each sqList call creates and queues a new request and nothing cancels earlier ones,
            // so overlapping calls can reach the displayer out of order.
            Call<ResponseBody> response = NetManager.getInstance().createApi().sqList(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        SqListBean sqListBean = GsonUtil.getInstance().toBean(data, SqListBean.class);
                        if (sqListBean == null) {
                            // Reached when the parser yields null for the reply text; the other
                            // failure paths use the same text, so the displayer cannot tell them
                            // apart.
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(sqListBean.getResult())) {
                                SqListBean.PdBean pd = sqListBean.getPd();
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(sqListBean.getResult())) {
                                // No displayer callback follows, so the caller sees neither
                                // success nor failure.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, sqListBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(sqListBean.getMessage());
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
