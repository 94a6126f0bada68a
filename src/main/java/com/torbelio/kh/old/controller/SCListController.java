/*
 * Fetches data for an SCListPostBean and passes the reply's PdBean to a UIDisplayer. The bean is
 * serialized to JSON when getSCList runs, not when the controller is built, and is then sent
 * through getSCList on NetManager's API. The call is asynchronous: the method returns at once, and
 * the callback later chooses the outcome by the result code.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SCListBean;
import com.torbelio.kh.old.bean.postbean.SCListPostBean;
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

public class SCListController extends BaseController {

    private SCListPostBean scListPostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    //构造函数
    public SCListController(SCListPostBean scListPostBean, UIDisplayer uiDisplayer, Activity activity) {
        this.scListPostBean = scListPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void getSCList() {

        if (isNetworkConnected()) {
            // Serializing here means changes made to scListPostBean before each getSCList call are
            // included in that request.
            String jsonString = GsonUtil.getInstance().getJson(scListPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

            NetManager.getInstance().createApi().getSCList(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx reply gives a null body in Retrofit, and string() on it throws
                        // into the catch.
                        String string = response.body().string();
                        SCListBean bean = GsonUtil.getInstance().toBean(string, SCListBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.getResult())) {
                                SCListBean.PdBean pd = bean.getPd();
                                // The PdBean goes to onSuccess as getPd returns it, null or not.
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(bean.getResult())) {
                                // On "05" the user sees the server message plus a notice that the
                                // app must be restarted, and the displayer is not notified.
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
            uiDisplayer.onFailure("请连接网络");
        }

    }
}
