/*
 * Loads a vote list for the query in a VoteListPostBean and passes the pd part of the reply to a
 * UIDisplayer. The request is queued asynchronously only when the inherited connectivity check
 * passes. The reply is parsed into a VoteListBean: "01" delivers pd, "05" shows a token-failure
 * prompt over the Activity with a fixed suffix, and other codes send the server message to
 * onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.VoteListBean;
import com.torbelio.kh.old.bean.postbean.VoteListPostBean;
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

public class VoteListController extends BaseController {
    private UIDisplayer uiDisplayer;
    private VoteListPostBean voteListPostBean;
    /**
     * Context for the token-failure prompt; the controller holds it for as long as the controller
     * itself lives.
     */
    private Activity activity;

    public VoteListController(UIDisplayer uiDisplayer, VoteListPostBean voteListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.voteListPostBean = voteListPostBean;
        this.activity = activity;
    }

    public void getVoteList() {
        if (isNetworkConnected()) {
            // The bean is serialized at call time, so it must be filled in before getVoteList
            // runs.
            String json = GsonUtil.getInstance().getJson(voteListPostBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // Each getVoteList call queues a fresh request, and nothing here cancels an earlier
            // one.
            Call<ResponseBody> response = NetManager.getInstance().createApi().getVoteList(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        VoteListBean voteListBean = GsonUtil.getInstance().toBean(data, VoteListBean.class);
                        // A null result from the parser and any exception below end in the same
                        // generic failure text.
                        if (voteListBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(voteListBean.getResult())) {
                                VoteListBean.PdBean pd = voteListBean.getPd();
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(voteListBean.getResult())) {
                                // The displayer is not notified on this path, so it gets neither
                                // onSuccess nor onFailure.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, voteListBean.getMessage() + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(voteListBean.getMessage());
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
