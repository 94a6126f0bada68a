/*
 * Serializes a ZhifubaoPostBean to JSON, posts it through the ycWx API call, and parses the
 * asynchronous reply into a WeixinBean. ycWx() checks connectivity, builds the body and enqueues
 * the call, and the callback dispatches in two stages: first on the top-level result code, then,
 * for "01", on pd's return code. The Activity stored by the constructor is used only to show the
 * prompt dialog for result "05". Parse failures, exceptions and transport errors share one fixed
 * message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.WeixinBean;
import com.torbelio.kh.old.bean.postbean.ZhifubaoPostBean;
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

public class Yc2Controller extends BaseController{

    private Activity activity;
    private UIDisplayer uiDisplayer;
    /**
     * Read each time ycWx() runs, so updates to the bean before a call are included.
     */
    private ZhifubaoPostBean zhifubaoPostBean;

    public Yc2Controller(UIDisplayer uiDisplayer, ZhifubaoPostBean zhifubaoPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.zhifubaoPostBean = zhifubaoPostBean;
        this.activity = activity;
    }

    /**
     * Without a network the failure arrives synchronously and no call is enqueued.
     */
    public void ycWx(){
        if(isNetworkConnected()){

            String json = GsonUtil.getInstance().getJson(zhifubaoPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .ycWx(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // A null body, as Retrofit gives for a non-2xx reply, throws here
                                // and is reported by the catch.
                                String s = response.body().string();

                                WeixinBean weixinBean = GsonUtil.getInstance().toBean(s, WeixinBean.class);

                                if(weixinBean==null){
                                    uiDisplayer.onFailure("发起支付失败");
                                }else {
                                    if("01".equals(weixinBean.getResult())){
                                        // pd is read once into a local and used for both the check
                                        // and the callback; a null pd throws on the next line and
                                        // falls to the catch.
                                        WeixinBean.PdBean pd = weixinBean.getPd();
                                        // The comparison is exact and case-sensitive, so "success"
                                        // in lower case takes the failure branch and shows pd's
                                        // return_msg.
                                        if("SUCCESS".equals(pd.getReturn_code())){
                                            uiDisplayer.onSuccess(pd);
                                        }else {
                                            uiDisplayer.onFailure(pd.getReturn_msg());
                                        }
                                    }else if("05".equals(weixinBean.getResult())){
                                        // Result "05" shows a prompt with the server message plus
                                        // a fixed suffix, and the displayer receives nothing.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity,weixinBean.getMessage() + " 必须重启app").show();
                                    }
                                    else {
                                        // Other codes, including a null result, show the server's
                                        // message.
                                        uiDisplayer.onFailure(weixinBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Every exception in the block, from reading, parsing or dispatch,
                                // ends here with the fixed message.
                                uiDisplayer.onFailure("发起支付失败");
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            uiDisplayer.onFailure("发起支付失败");
                        }
                    });


        }else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
