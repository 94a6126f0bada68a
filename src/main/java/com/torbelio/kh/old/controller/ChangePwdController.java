/*
 * Sends a password change request and turns the reply into a call on a UIDisplayer. changePwd
 * checks connectivity, runs both passwords in the supplied ChangePwdPostBean through JMUtil.jiami,
 * serializes the bean with GsonUtil and posts it asynchronously through NetManager's API. The
 * callback parses the reply into a ChangePwdBean and branches on its result code: "01" delivers
 * the token from pd.user, "05" shows a TokenFailurePrompt on the stored Activity, and anything
 * else, including any exception, reports failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ChangePwdBean;
import com.torbelio.kh.old.bean.postbean.ChangePwdPostBean;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.JMUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePwdController extends BaseController {

    private UIDisplayer uiDisplayer;
    private ChangePwdPostBean changePwdPostBean;
    /**
     * Used only to host the TokenFailurePrompt shown when the reply's result is "05".
     */
    private Activity activity;

    public ChangePwdController(UIDisplayer uiDisplayer, ChangePwdPostBean changePwdPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.changePwdPostBean = changePwdPostBean;
        this.activity = activity;
    }

    public void changePwd() {
        if (isNetworkConnected()) {
            String newPassword = changePwdPostBean.getNewPassword();
            String oldPassword = changePwdPostBean.getOldPassword();
            // The setters overwrite the caller's bean in place, so after this call its password
            // fields hold the jiami output rather than the values read above.
            changePwdPostBean.setNewPassword(JMUtil.jiami(newPassword));
            changePwdPostBean.setOldPassword(JMUtil.jiami(oldPassword));
            String json = GsonUtil.getInstance().getJson(changePwdPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().changePwd(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        ChangePwdBean bean = GsonUtil.getInstance().toBean(str, ChangePwdBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        // "01".equals tolerates null, so a reply with no result falls through to
                        // the last branch. On "01", a missing pd or user throws while the argument
                        // is built and lands in the catch.
                        if ("01".equals(bean.getResult())) {
                            uiDisplayer.onSuccess(bean.getPd().getUser().getToken());
                        } else if ("05".equals(bean.getResult())){
                            // In this branch neither onSuccess nor onFailure is called; the prompt
                            // is the only outcome.
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage()+ " 必须重启app").show();
                        }else {
                            uiDisplayer.onFailure(bean.getMessage());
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
