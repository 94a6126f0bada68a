/*
 * Posts an add request built from the SqAddPostBean given at construction and reports back through
 * the UIDisplayer. Connectivity is checked first. The reply body is parsed into a SqAddBean and
 * dispatched on its result code: "01" gives a success carrying no data, "05" opens a token-failure
 * prompt over the held Activity, and anything else passes the server message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SqAddBean;
import com.torbelio.kh.old.bean.postbean.SqAddPostBean;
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

public class SqAddController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * Held by reference and turned into the JSON body each time sqAdd runs.
     */
    private SqAddPostBean sqAddPostBean;
    private Activity activity;

    public SqAddController(UIDisplayer uiDisplayer, SqAddPostBean sqAddPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.sqAddPostBean = sqAddPostBean;
        this.activity = activity;
    }

    public void sqAdd() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(sqAddPostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Call<ResponseBody> response = NetManager.getInstance().createApi().sqAdd(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit calls this for transport-level errors such as timeouts or refused
                    // connections; HTTP error statuses go to onResponse instead.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        SqAddBean sqAddBean = GsonUtil.getInstance().toBean(data, SqAddBean.class);
                        // A null parse result and any exception in the try, including a null body
                        // from a non-2xx reply, both end in the same generic failure text.
                        if (sqAddBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(sqAddBean.getResult())) {
                                uiDisplayer.onSuccess("");
                            } else if ("05".equals(sqAddBean.getResult())) {
                                // Only the prompt is shown here and uiDisplayer hears nothing, so
                                // callers must not rely on always receiving onSuccess or
                                // onFailure.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, sqAddBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(sqAddBean.getMessage());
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
