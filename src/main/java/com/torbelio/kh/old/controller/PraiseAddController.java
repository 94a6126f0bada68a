/*
 * Sends a praise-add request and tells a UIDisplayer whether the server accepted it. addPraise()
 * serializes PraiseAddPostBean, posts it to addPraise and parses the reply as PraiseAddBean,
 * reading its code and message through getters. Success carries no data: the listener receives an
 * empty string. Code "05" shows the token-failure dialog on the Activity, and every other result,
 * as well as offline and read errors, goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.PraiseAddBean;
import com.torbelio.kh.old.bean.postbean.PraiseAddPostBean;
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

public class PraiseAddController extends BaseController{
    private UIDisplayer uiDisplayer;
    private PraiseAddPostBean praiseAddPostBean;
    private Activity activity;

    public PraiseAddController(UIDisplayer uiDisplayer, PraiseAddPostBean praiseAddPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.praiseAddPostBean = praiseAddPostBean;
        this.activity = activity;
    }

    /**
     * Each call builds a fresh request from the current bean contents. Calling twice sends two
     * separate add requests, and this code does not guard against duplicates.
     */
    public void addPraise() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(praiseAddPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().addPraise(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network-level failures end here with the generic message. HTTP error
                    // statuses go to onResponse.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // body() is null for non-2xx statuses, so such replies throw here and
                        // reach the catch.
                        String result = response.body().string();
                        PraiseAddBean addBean = GsonUtil.getInstance().toBean(result, PraiseAddBean.class);
                        if (addBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            // The reply's content is ignored on success. The listener only learns
                            // that the code was "01", through the empty-string argument.
                            if ("01".equals(addBean.getResult())) {
                                uiDisplayer.onSuccess("");
                            } else if ("05".equals(addBean.getResult())){
                                // No listener method is called on this branch, so any progress
                                // state in the UI is left as it is.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, addBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(addBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors, a null body and exceptions from the listener all produce
                        // the same generic message.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
