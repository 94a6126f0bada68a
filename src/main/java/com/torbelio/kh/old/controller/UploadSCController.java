/*
 * Uploads the data held in an UploadSCPostBean and tells a UIDisplayer how the server answered.
 * After the inherited connectivity check, the bean goes out as a JSON body on an asynchronous
 * call. The reply is parsed into an UploadSCBean: "01" gives a success with no data, "05" a
 * token-failure prompt over the Activity, and other codes the server message as a failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.UploadSCBean;
import com.torbelio.kh.old.bean.postbean.UploadSCPostBean;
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

public class UploadSCController extends BaseController {

    private UIDisplayer uiDisplayer;
    private UploadSCPostBean uploadSCPostBean;
    /**
     * Used only to host the token-failure prompt, and kept for the controller's whole lifetime.
     */
    private Activity activity;

    public UploadSCController(UIDisplayer uiDisplayer, UploadSCPostBean uploadSCPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.uploadSCPostBean = uploadSCPostBean;
        this.activity = activity;
    }

    public void uploadSC() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(uploadSCPostBean);
            // The media type marks the body as UTF-8 JSON; the string itself comes from the post
            // bean at call time.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Call<ResponseBody> response = NetManager.getInstance().createApi().uploadSC(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors get the same generic text as a null or unparsable reply, so
                    // the displayer cannot tell them apart.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        UploadSCBean uploadSCBean = GsonUtil.getInstance().toBean(data, UploadSCBean.class);
                        if (uploadSCBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(uploadSCBean.getResult())) {
                                // Success carries no data; the displayer learns only that the
                                // result code was "01".
                                uiDisplayer.onSuccess("");
                            } else if ("05".equals(uploadSCBean.getResult())) {
                                TokenFailurePrompt.newTokenFailurePrompt(activity, uploadSCBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(uploadSCBean.getMessage());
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
