/*
 * Fetches details for the request in the given SqDetailsPostBean and hands the pd part of the
 * reply to a UIDisplayer. The call runs asynchronously after an inherited connectivity check. The
 * reply body is parsed into a SqDetailsBean whose result code picks the outcome: "01" delivers pd,
 * "05" shows a token-failure prompt, and other codes forward the server message as a failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SqDetailsBean;
import com.torbelio.kh.old.bean.postbean.SqDetailsPostBean;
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

public class SqDetailsController extends BaseController {
    private UIDisplayer uiDisplayer;
    private SqDetailsPostBean sqDetailsPostBean;
    private Activity activity;

    public SqDetailsController(UIDisplayer uiDisplayer, SqDetailsPostBean sqDetailsPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.sqDetailsPostBean = sqDetailsPostBean;
        this.activity = activity;
    }

    public void sqDetails() {
        // Without a connection the request is skipped and only onFailure with the
        // connect-to-network text is called.
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(sqDetailsPostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Call<ResponseBody> response = NetManager.getInstance().createApi().sqDetails(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx reply has a null body in Retrofit, so this throws and falls to
                        // the catch below.
                        String data = response.body().string();
                        SqDetailsBean sqDetailsBean = GsonUtil.getInstance().toBean(data, SqDetailsBean.class);
                        if (sqDetailsBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(sqDetailsBean.getResult())) {
                                // pd is forwarded without a null check, so the displayer must cope
                                // with whatever getPd returns.
                                SqDetailsBean.PdBean pd = sqDetailsBean.getPd();
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(sqDetailsBean.getResult())) {
                                TokenFailurePrompt.newTokenFailurePrompt(activity, sqDetailsBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(sqDetailsBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from reading, parsing or the displayer's own onSuccess
                        // ends here, so a throwing onSuccess is followed by onFailure with the
                        // generic text.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
