/*
 * Sends one share request built from the post bean given at construction and reports the outcome
 * to a UIDisplayer. The call is queued asynchronously. In its callback, transport errors and
 * unreadable or null replies become the generic failure text. A result code of "01" becomes a
 * success with no data, "05" opens a token-failure prompt on the held Activity, and any other code
 * passes the server's message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ShareQRCodeBean;
import com.torbelio.kh.old.bean.postbean.ShareQRCodePostBean;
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

public class ShareQRCodeController extends BaseController {

    private UIDisplayer uiDisplayer;
    /**
     * Serialized again on every shareQRCode call, so edits made to this bean before a later call
     * are what gets sent.
     */
    private ShareQRCodePostBean shareQRCodePostBean;
    private Activity activity;

    public ShareQRCodeController(UIDisplayer uiDisplayer, ShareQRCodePostBean shareQRCodePostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.shareQRCodePostBean = shareQRCodePostBean;
        this.activity = activity;
    }

    public void shareQRCode() {
        // When offline, no request is built and the displayer gets the connect-to-network text at
        // once.
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(shareQRCodePostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Call<ResponseBody> response = NetManager.getInstance().createApi().qrShare(requestBody);
            // enqueue returns immediately; the result arrives only through one of the two callback
            // methods below.
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit leaves body() null for non-2xx replies, so those throw here and
                        // end in the catch's generic failure; string() consumes the body, so it
                        // can be read only once.
                        String data = response.body().string();
                        ShareQRCodeBean shareQRCodeBean = GsonUtil.getInstance().toBean(data, ShareQRCodeBean.class);
                        if (shareQRCodeBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(shareQRCodeBean.getResult())) {
                                uiDisplayer.onSuccess("");
                            } else if ("05".equals(shareQRCodeBean.getResult())) {
                                // The displayer gets no callback on this path; a null message
                                // would appear as the text null before the fixed suffix.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, shareQRCodeBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(shareQRCodeBean.getMessage());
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
