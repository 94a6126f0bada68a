/*
 * Fetches the user's house list by posting MyHomeListPostBean as JSON through NetApi.getMyHomeList
 * and reports the outcome to a UIDisplayer. getMyHomeList checks connectivity and enqueues the
 * call. The callback parses the reply as MyHomeListBean, whose pd holds HousePropertyBean items
 * from the business.user package. Unlike the other list requests, a successful reply with no
 * houses is turned into a failure, so onSuccess only ever receives a non-empty list. Result "05"
 * shows a dialog on the stored activity, and any other code or error goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.business.user.model.common.HousePropertyBean;
import com.torbelio.kh.old.bean.MyHomeListBean;
import com.torbelio.kh.old.bean.postbean.MyHomeListPostBean;
import com.torbelio.kh.old.net.NetApi;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHomeListController extends BaseController {
    private MyHomeListPostBean myHomeListPostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    public MyHomeListController(MyHomeListPostBean myHomeListPostBean, UIDisplayer uiDisplayer, Activity activity) {
        this.myHomeListPostBean = myHomeListPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void getMyHomeList() {
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(myHomeListPostBean);
            // The JSON text is sent with an explicit UTF-8 charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            NetApi mApi = NetManager.getInstance().createApi();
            Call<ResponseBody> loginInfoCall = mApi.getMyHomeList(body);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx reply body() is null, so this line throws and the catch
                        // reports the generic failure.
                        String responseResult = response.body().string();
                        MyHomeListBean myHomeListBean = GsonUtil.getInstance().toBean(responseResult, MyHomeListBean.class);
                        // A null parse result stops here as the generic failure before any getter
                        // is called.
                        if (myHomeListBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(myHomeListBean.getResult())) {
                            ArrayList<HousePropertyBean> pd = myHomeListBean.getPd();
                            // A "01" reply whose pd is null or has size 0 goes to onFailure with a
                            // fixed message. For example, an empty list yields that message, while
                            // a list of one HousePropertyBean goes to onSuccess.
                            if (pd == null || pd.size() <= 0) {
                                uiDisplayer.onFailure("名下暂无房屋");
                            } else {
                                uiDisplayer.onSuccess(pd);
                            }
                        } else if ("05".equals(myHomeListBean.getResult())) {
                            // Result "05" shows the dialog with the server message and a fixed
                            // suffix, and makes no call on uiDisplayer.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, myHomeListBean.getMessage() + " 必须重启app");
                            dialog.show();
                        } else {
                            // Any other result code forwards the server's message unchanged, which
                            // may be null.
                            uiDisplayer.onFailure(myHomeListBean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
