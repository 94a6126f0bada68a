/*
 * Loads a praise list for the query in PraiseListPostBean and delivers it to a UIDisplayer.
 * getPraiseList() serializes the bean, posts it to the getPraiseList endpoint and parses the reply
 * as PraiseListBean through its getters. On "01" only the PdBean from getPd() is passed to
 * onSuccess. "05" shows the token-failure dialog on the Activity, and every other outcome, offline
 * included, ends in onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.PraiseListBean;
import com.torbelio.kh.old.bean.postbean.PraiseListPostBean;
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

public class PraiseListController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * The bean is serialized when getPraiseList() runs, not at construction, so updating its
     * fields between calls changes the next request.
     */
    private PraiseListPostBean praiseListPostBean;
    private Activity activity;

    public PraiseListController(UIDisplayer uiDisplayer, PraiseListPostBean praiseListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.praiseListPostBean = praiseListPostBean;
        this.activity = activity;
    }

    /**
     * The method is asynchronous: it queues the call and returns, and the listener is notified
     * from the callback.
     */
    public void getPraiseList() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(praiseListPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().getPraiseList(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit uses this for transport errors such as timeouts. Server replies
                    // with error statuses arrive in onResponse.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx status body() is null, and the resulting exception is
                        // turned into the generic failure below.
                        String result = response.body().string();
                        PraiseListBean listBean = GsonUtil.getInstance().toBean(result, PraiseListBean.class);
                        if (listBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(listBean.getResult())) {
                                // getPd() is forwarded without a null check, so listeners should
                                // handle a missing pd.
                                PraiseListBean.PdBean pdBean = listBean.getPd();
                                uiDisplayer.onSuccess(pdBean);
                            } else if ("05".equals(listBean.getResult())){
                                // A null message is printed as "null" by the string concatenation.
                                // Neither listener callback runs here.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, listBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(listBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Also covers exceptions thrown by onSuccess above, which then lead to an
                        // extra onFailure.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
