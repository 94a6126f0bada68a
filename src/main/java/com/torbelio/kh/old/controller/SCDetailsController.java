/*
 * Loads the details described by an SCDetailsPostBean and delivers the reply's PdBean to a
 * UIDisplayer. getSCDetails checks connectivity, posts the bean as JSON via getDetailsSC on
 * NetManager's API and returns. The enqueued callback then decides between onSuccess, a
 * TokenFailurePrompt dialog and onFailure. The displayer, post bean and activity are set once in
 * the constructor and read again when the reply arrives.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SCDetailsBean;
import com.torbelio.kh.old.bean.postbean.SCDetailsPostBean;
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

public class SCDetailsController extends BaseController {

    private Activity activity;
    private UIDisplayer uiDisplayer;
    private SCDetailsPostBean scDetailsPostBean;

    //构造函数
    public SCDetailsController(UIDisplayer uiDisplayer, SCDetailsPostBean scDetailsPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.scDetailsPostBean = scDetailsPostBean;
        this.activity = activity;
    }

    public void getSCDetails() {
        if (isNetworkConnected()) {
            String jsonString = GsonUtil.getInstance().getJson(scDetailsPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

            NetManager.getInstance().createApi().getDetailsSC(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String string = response.body().string();
                        SCDetailsBean bean = GsonUtil.getInstance().toBean(string, SCDetailsBean.class);
                        // The explicit null check sends a missing bean to the fixed failure text
                        // instead of leaving it to the catch.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.getResult())) {
                                // Whatever getPd returns, including null, goes straight to
                                // onSuccess.
                                SCDetailsBean.PdBean pd = bean.getPd();
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(bean.getResult())) {
                                TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage() + " 必须重启app").show();
                            } else {
                                // Codes other than "01" and "05" show the server message, so the
                                // user sees the server's wording.
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            // Without a connection the call is never made, and only the connect-to-network text is
            // reported.
            uiDisplayer.onFailure("请连接网络");
        }
    }


}
