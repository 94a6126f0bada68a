/*
 * Loads one goods order and hands it to a UIDisplayer. zxhdDdDetails serializes the
 * ZxhdDdDetailsPostBean, posts it through NetManager's API and parses the reply into
 * ZxhdDdDetailsBean. Result "01" sends its pd to onSuccess, and "05" shows the restart prompt
 * without calling the displayer. Every other case goes to onFailure, including another code, a
 * missing or unparsable body, or a network error.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ZxhdDdDetailsBean;
import com.torbelio.kh.old.bean.postbean.ZxhdDdDetailsPostBean;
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
 * Fetches one goods order; success hands on its pd.
 */
public class ZxhdDdDetailsController extends BaseController {

    private UIDisplayer uiDisplayer;
    private ZxhdDdDetailsPostBean postBean;
    private Activity activity;

    public ZxhdDdDetailsController(UIDisplayer uiDisplayer, ZxhdDdDetailsPostBean postBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.postBean = postBean;
        this.activity = activity;
    }

    public void zxhdDdDetails() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(postBean);
            // The body is labelled JSON in UTF-8, matching the string GsonUtil just produced.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().zxhdDdDetails(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // If toBean gives null, the next check turns it into the generic failure
                        // rather than a NullPointerException on getResult.
                        ZxhdDdDetailsBean bean = GsonUtil.getInstance().toBean(response.body().string(), ZxhdDdDetailsBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else if ("01".equals(bean.getResult())) {
                            // The receiver gets a ZxhdDdDetailsBean.PdBean, or null if the reply
                            // had no pd.
                            uiDisplayer.onSuccess(bean.getPd());
                        } else if ("05".equals(bean.getResult())) {
                            // Code "05" ends the call here. The prompt adds a restart notice to
                            // the server's message.
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage() + " 必须重启app").show();
                        } else {
                            uiDisplayer.onFailure(bean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // This runs for transport failures before any reply is read, and uses the same
                    // text as a bad reply.
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            // Offline, the post bean is not serialized and no request is queued.
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
