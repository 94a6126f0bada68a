/*
 * Loads the home list. getHomeList serializes the stored HomeListPostBean to JSON, posts it
 * through NetManager's getHomeList API, and maps the reply to HomeListBean. The request is
 * enqueued, so the method returns at once and results arrive through the UIDisplayer from the
 * constructor. Result "01" passes the pd list to onSuccess. Result "05" shows a TokenFailurePrompt
 * on the stored Activity. Other codes pass the server message to onFailure. Offline, transport and
 * parse problems give fixed failure texts.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.HomeListBean;
import com.torbelio.kh.old.bean.postbean.HomeListPostBean;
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

public class HomeListController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * Kept by reference and serialized when getHomeList runs, so later edits are sent.
     */
    private HomeListPostBean homeListPostBean;
    /**
     * Needed only to host the token-failure prompt.
     */
    private Activity activity;

    public HomeListController(UIDisplayer uiDisplayer,
                              HomeListPostBean homeListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.homeListPostBean = homeListPostBean;
        this.activity = activity;
    }

    public void getHomeList() {
        // When offline, no request is made and a fixed text goes to onFailure.
        if (isNetworkConnected()) {
            String requestContent = GsonUtil.getInstance().getJson(homeListPostBean);//获得json格式请求数据
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // Each call creates a fresh Call, so repeated calls each report to the same
            // uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi()
                    .getHomeList(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for non-2xx statuses. The exception goes to
                        // the catch and becomes the generic failure.
                        String value = response.body().string();
                        HomeListBean bean = GsonUtil.getInstance().toBean(value,
                                HomeListBean.class);
                        // A null bean from toBean is handled as unreadable data.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.getResult())) {
                                // pd is passed on without a null or size check, so an empty list
                                // still counts as success.
                                ArrayList<HomeListBean.PdBean> pdBeans = bean.getPd();
                                uiDisplayer.onSuccess(pdBeans);
                            } else if("05".equals(bean.getResult()))//重新登录
                            {
                                // This branch shows only the prompt, and the uiDisplayer gets no
                                // callback.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                            } else    //其他
                            {
                                // All codes other than "01" and "05" show the server message.
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors, and exceptions from onSuccess, end as the generic
                        // failure text.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else      //设置网络
        {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
