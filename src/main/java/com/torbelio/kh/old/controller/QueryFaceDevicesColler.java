/*
 * Queries face information from the findFaceInfo endpoint using JSON text supplied by the caller,
 * and reports the parsed FaceUrlBean to a UIDisplayer. findFaceInfo() wraps the stored string in a
 * request body, with no serialization step, and enqueues the call. On "01" the whole bean is
 * passed on. "05" shows the token-failure dialog on the Activity, and any other result or error
 * goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.FaceUrlBean;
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
 * 获取人脸列表
 */

public class QueryFaceDevicesColler extends BaseController {
    private UIDisplayer uiDisplayer;
    private Activity activity;
    /**
     * The request body text is sent exactly as given. It is neither built nor checked here, and
     * the same string is reused on every findFaceInfo() call.
     */
    private String json;

    public QueryFaceDevicesColler(UIDisplayer uiDisplayer, String json, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
        this.json = json;
    }

    /**
     * The call is asynchronous. When isNetworkConnected() is false, the listener gets the
     * please-connect failure at once.
     */
    public void findFaceInfo() {
        if (isNetworkConnected()) {
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().findFaceInfo(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors arrive here. Replies with an HTTP error status still go to
                    // onResponse.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String result = response.body().string();
                        // A null parse result makes urlBean.result throw, which ends in the catch
                        // with the generic failure.
                        FaceUrlBean urlBean = GsonUtil.getInstance().toBean(result, FaceUrlBean.class);
                        if ("01".equals(urlBean.result)) {
                            // Unlike the other controllers, which pass on a pd part, this one
                            // passes the entire FaceUrlBean, including its result and message.
                            uiDisplayer.onSuccess(urlBean);
                        } else if ("05".equals(urlBean.result)) {
                            // The restart notice is appended to the server's message, and neither
                            // listener method runs on this path.
                            TokenFailurePrompt.newTokenFailurePrompt(activity, urlBean.message + " 必须重启app").show();
                        } else {
                            uiDisplayer.onFailure(urlBean.message);
                        }
                    } catch (Exception e) {
                        // A null body for non-2xx statuses also throws inside the try and is
                        // reported here.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
