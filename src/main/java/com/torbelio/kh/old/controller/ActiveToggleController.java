/*
 * Sends activeTogglePostBean to the activeToggle endpoint and reports the outcome through the
 * UIDisplayer. activeToggle serializes the bean to JSON and enqueues the call asynchronously. It
 * then maps the reply's result code: "01" passes the integer pd to onSuccess, "05" shows the
 * token-failure prompt on the stored activity, and any other code hands the server message to
 * onFailure. No network, a transport failure, a null parsed bean or any exception while reading
 * the reply each end in onFailure with a fixed message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.util.Log;

import com.torbelio.kh.old.bean.ActiveToggleBean;
import com.torbelio.kh.old.bean.postbean.ActiveTogglePostBean;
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

public class ActiveToggleController extends BaseController {


    private UIDisplayer uiDisplayer;
    private ActiveTogglePostBean activeTogglePostBean;
    private Activity activity;

    public ActiveToggleController(UIDisplayer uiDisplayer, ActiveTogglePostBean activeTogglePostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.activeTogglePostBean = activeTogglePostBean;
        this.activity = activity;
    }

    public void activeToggle() {
        // The check runs before anything is built, so an offline caller gets "请连接网络" and no
        // request is sent.
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(activeTogglePostBean);

            // Logs the full request JSON under the debug tag before sending.
            Log.d("activeToggleactiveToggle", jsonStr);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , jsonStr);

            NetManager.getInstance().createApi().activeToggle(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit returns a null body for non-2xx replies, so .string() throws
                        // here and the catch below reports the generic failure.
                        String jsonStr = response.body().string();
                        ActiveToggleBean activeToggleBean = GsonUtil.getInstance().toBean(jsonStr, ActiveToggleBean.class);
                        if (activeToggleBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            String result = activeToggleBean.getResult();
                            if ("01".equals(result)) {
                                int pd = activeToggleBean.getPd();
                                uiDisplayer.onSuccess(pd);

                            } else if ("05".equals(result)) {
                                // For "05" uiDisplayer is never called. The user sees only the
                                // prompt, showing the server message followed by the restart
                                // notice.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, activeToggleBean.getMessage() + " 必须重启app").show();

                            } else {
                                uiDisplayer.onFailure(activeToggleBean.getMessage());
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
