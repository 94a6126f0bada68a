/*
 * Submits one ScDdPostBean through createDdZxhd and reports the outcome to a UIDisplayer or in a
 * dialog. createDdZxhd checks the inherited isNetworkConnected, serializes the bean with GsonUtil
 * into a UTF-8 JSON body and enqueues the call on NetManager's API, returning before any reply.
 * All three fields are assigned only in the constructor and are read both at call time and later
 * inside the callback.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ScDdBean;
import com.torbelio.kh.old.bean.postbean.ScDdPostBean;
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
 * Posts a ScDdPostBean to createDdZxhd and delivers the ScDdBean PdBean.
 */
public class ScDdController extends BaseController {

    private Activity activity;
    private UIDisplayer uiDisplayer;
    private ScDdPostBean scDdPostBean;

    //构造函数
    public ScDdController(UIDisplayer uiDisplayer, ScDdPostBean scDdPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.scDdPostBean = scDdPostBean;
        this.activity = activity;
    }

    public void createDdZxhd() {
        if (isNetworkConnected()) {
            // The post bean is serialized on each call, so its current state is what gets sent.
            String jsonString = GsonUtil.getInstance().getJson(scDdPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

            NetManager.getInstance().createApi().createDdZxhd(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx status Retrofit gives a null body, so this line throws and
                        // the catch shows the generic text.
                        String string = response.body().string();

                        ScDdBean bean = GsonUtil.getInstance().toBean(string, ScDdBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            // Only "01" counts as success; "05" shows the dialog, and every other
                            // code sends the server message to onFailure.
                            if ("01".equals(bean.getResult())) {
                                ScDdBean.PdBean pd = bean.getPd();
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(bean.getResult())) {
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
            // No request is made offline, and the displayer gets the connect-to-network text.
            uiDisplayer.onFailure("请连接网络");
        }
    }


}
