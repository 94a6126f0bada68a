/*
 * Sends the data in an SCListHfPostBean through toHfSC and reports only whether the server
 * accepted it. toHf checks connectivity, serializes the bean to JSON, enqueues the call on
 * NetManager's API and returns. The callback then turns the result code into onSuccess with an
 * empty string, a TokenFailurePrompt dialog, or onFailure with the server message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SCListHfBean;
import com.torbelio.kh.old.bean.postbean.SCListHfPostBean;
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

public class SCListHfController extends BaseController {

    private UIDisplayer uiDisplayer;
    private SCListHfPostBean scListHfPostBean;
    private Activity activity;

    //构造函数
    public SCListHfController(UIDisplayer uiDisplayer, SCListHfPostBean scListHfPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.scListHfPostBean = scListHfPostBean;
        this.activity = activity;
    }

    public void toHf() {
        if (isNetworkConnected()) {
            // The bean is read at call time, so calling toHf twice sends its state as it stands at
            // each call.
            String jsonString = GsonUtil.getInstance().getJson(scListHfPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

            NetManager.getInstance().createApi().toHfSC(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // If Retrofit gives a null body for a non-2xx status, string() throws and
                        // the catch reports the generic failure.
                        String string = response.body().string();
                        SCListHfBean bean = GsonUtil.getInstance().toBean(string, SCListHfBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.getResult())) {

                                // Success carries no payload, so the displayer gets an empty
                                // string as its argument.
                                uiDisplayer.onSuccess("");
                            } else if ("05".equals(bean.getResult())) {
                                // No displayer callback runs on "05", only the dialog.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            // Offline, the request is skipped and the connect-to-network text is reported.
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
