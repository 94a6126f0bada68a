/*
 * Posts the JoinActivePeoplePostBean as JSON through NetApi.getJoinActivePeopleList and maps the
 * reply onto a UIDisplayer's onSuccess or onFailure. getJoinActivePeopleList checks connectivity
 * first, so with no network no request is made and onFailure gets the fixed network prompt. In the
 * async callback the result code picks the branch. "01" succeeds, "05" shows a dialog built on the
 * stored activity, and any other code forwards the server's message. Parse errors, null bodies and
 * transport errors all collapse into one generic failure message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.JoinActivePeopleBean;
import com.torbelio.kh.old.bean.postbean.JoinActivePeoplePostBean;
import com.torbelio.kh.old.net.NetApi;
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
 * Fetches the participant list for an activity. The reply is parsed as JoinActivePeopleBean, and
 * only its pd object is passed on.
 */
public class JoinActivePeopleController extends BaseController {
    private UIDisplayer uiDisplayer;
    private JoinActivePeoplePostBean joinActivePeoplePostBean;
    private Activity activity;

    public JoinActivePeopleController(UIDisplayer uiDisplayer, JoinActivePeoplePostBean joinActivePeoplePostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.joinActivePeoplePostBean = joinActivePeoplePostBean;
        this.activity = activity;
    }

    public void getJoinActivePeopleList() {
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(joinActivePeoplePostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            NetApi mApi = NetManager.getInstance().createApi();
            Call<ResponseBody> loginInfoCall = mApi.getJoinActivePeopleList(body);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx reply leaves body() null, so this throws and the catch reports
                        // the generic failure.
                        String responseResult = response.body().string();
                        JoinActivePeopleBean joinActivePeopleBean = GsonUtil.getInstance().toBean(responseResult, JoinActivePeopleBean.class);
                        // Returning early here keeps the getters below from running on a null
                        // bean.
                        if (joinActivePeopleBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(joinActivePeopleBean.getResult())) {
                            JoinActivePeopleBean.PdBean pd = joinActivePeopleBean.getPd();
                            uiDisplayer.onSuccess(pd);
                        } else if ("05".equals(joinActivePeopleBean.getResult())) {
                            // The dialog text is the server message plus a fixed suffix. This
                            // branch makes no call on uiDisplayer.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, joinActivePeopleBean.getMessage() + " 必须重启app");
                            dialog.show();
                        } else {
                            // The server's message is forwarded as is; if it is null, onFailure
                            // receives null.
                            uiDisplayer.onFailure(joinActivePeopleBean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Covers transport errors such as timeouts or refused connections, not the
                    // server-side result codes handled above.
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
