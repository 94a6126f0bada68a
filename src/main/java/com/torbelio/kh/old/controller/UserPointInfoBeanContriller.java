/*
 * Requests a user's point information and hands the pd part of the reply to a UIDisplayer. After
 * the inherited connectivity check, the post bean, a nested type of UserInfoPointBean, becomes a
 * JSON body on an asynchronous call. The parsed reply's fields are read directly rather than
 * through getters. Its result code picks between delivering pd ("01"), a token-failure prompt
 * ("05"), and the server message as a failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.UserInfoPointBean;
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

public class UserPointInfoBeanContriller extends BaseController {

    private UIDisplayer uiDisplayer;
    /**
     * Serialized afresh each time HttpUserPointInfo runs, so its current state is what gets sent.
     */
    private UserInfoPointBean.UserInfoPointPostBean mUserInfoPointBean;
    private Activity activity;

    public UserPointInfoBeanContriller(UIDisplayer uiDisplayer, UserInfoPointBean.UserInfoPointPostBean mUserInfoPointBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mUserInfoPointBean = mUserInfoPointBean;
        this.activity = activity;
    }

    public void HttpUserPointInfo() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(mUserInfoPointBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Call<ResponseBody> response = NetManager.getInstance().createApi().UserPointInfo(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body from a non-2xx reply throws here and ends in the generic
                        // failure.
                        String data = response.body().string();
                        UserInfoPointBean userInfoPointBean = GsonUtil.getInstance().toBean(data, UserInfoPointBean.class);
                        if (userInfoPointBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(userInfoPointBean.result)) {
                                // Forwarded with no null check; the displayer receives whatever
                                // the parsed pd field holds.
                                UserInfoPointBean.UserInfoiNfo pd = userInfoPointBean.pd;
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(userInfoPointBean.result)) {
                                TokenFailurePrompt.newTokenFailurePrompt(activity, userInfoPointBean.message + " 必须重启app").show();
                            } else {
                                // A null message field is passed to onFailure as null.
                                uiDisplayer.onFailure(userInfoPointBean.message);
                            }
                        }
                    } catch (Exception e) {
                        // Also catches exceptions thrown by the displayer's onSuccess, in which
                        // case onFailure follows it.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
