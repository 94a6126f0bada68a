/*
 * Sends one JSON request built from a ReadXyPostBean and reports the reply through a UIDisplayer
 * or a dialog. readXy checks connectivity through the inherited isNetworkConnected, serializes the
 * post bean with GsonUtil and enqueues the call on NetManager's API, so it returns before any
 * reply arrives. The constructor arguments are the only state, and the callback reads them later.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ReadXyBean;
import com.torbelio.kh.old.bean.postbean.ReadXyPostBean;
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
 * Posts readXyPostBean as JSON and reports back through uiDisplayer. Every failure, including a
 * rejected result, shows the same generic text and never the server message.
 */
public class ReadXyController extends BaseController {

    private UIDisplayer uiDisplayer;
    private ReadXyPostBean readXyPostBean;
    private Activity activity;

    //构造函数
    public ReadXyController(UIDisplayer uiDisplayer,ReadXyPostBean readXyPostBean,Activity activity) {
        this.uiDisplayer=uiDisplayer;
        this.readXyPostBean=readXyPostBean;
        this.activity=activity;
    }

    public void readXy(){
        if (isNetworkConnected()) {
            String jsonString= GsonUtil.getInstance().getJson(readXyPostBean);
            RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonString);

            NetManager.getInstance().createApi().readXy(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit yields a null body for a non-2xx reply, so string() then throws
                        // and the catch reports the generic failure.
                        String string = response.body().string();
                        ReadXyBean bean = GsonUtil.getInstance().toBean(string,ReadXyBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if("01".equals(bean.getResult())){
                                // Success forwards no data, so the displayer gets an empty string
                                // instead of the parsed bean.
                                uiDisplayer.onSuccess("");
                            }else if("05".equals(bean.getResult())){
                                // Result "05" shows a dialog with the server message and a notice
                                // that the app must be restarted; uiDisplayer gets no callback on
                                // this path.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage()+" 必须重启app").show();
                            }else{
                                uiDisplayer.onFailure("获取数据失败");
                            }
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        }else{
            // Offline, nothing is sent and the displayer is asked to connect to the network.
            uiDisplayer.onFailure("请连接网络");
        }

    }
}
