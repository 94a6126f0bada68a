/*
 * Serializes a ZhifubaoPostBean to JSON, posts it asynchronously through the weixin API call, and
 * turns the reply into a UIDisplayer callback or a prompt dialog. The constructor stores the
 * displayer, the request bean and the Activity, and weixin() reads all three later, when it runs.
 * The reply is parsed into a WeixinBean and dispatched first on its result code and then, for
 * "01", on the nested pd return code.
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

public class WeixinController extends BaseController{

    /**
     * Used only as the context for the prompt dialog in the "05" branch.
     */
    private Activity activity;
    private UIDisplayer uiDisplayer;
    /**
     * Request payload that weixin() serializes again on each call, so changes made to it between
     * calls are sent.
     */
    private ZhifubaoPostBean zhifubaoPostBean;

    public WeixinController(UIDisplayer uiDisplayer, ZhifubaoPostBean zhifubaoPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.zhifubaoPostBean = zhifubaoPostBean;
        this.activity = activity;
    }

    /**
     * When offline, the failure is reported at once, before weixin() returns; when online, every
     * report comes later from the enqueued callback.
     */
    public void weixin(){
        if(isNetworkConnected()){

            String json = GsonUtil.getInstance().getJson(zhifubaoPostBean);
            // The body is marked as UTF-8 JSON text so that the serialized bean is sent as JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .weixin(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // The body is read once into a string; a null body, as Retrofit
                                // gives for a non-2xx reply, throws here and ends in the catch
                                // below.
                                String s = response.body().string();

                                // A null result from toBean is treated as a failed parse with its
                                // own message; anything toBean throws goes to the catch instead.
                                WeixinBean weixinBean = GsonUtil.getInstance().toBean(s, WeixinBean.class);

                                if(weixinBean==null){
                                    uiDisplayer.onFailure("发起支付失败");
                                }else {
                                    // Result "01" alone is not enough: pd's return code must also
                                    // equal "SUCCESS" exactly, otherwise pd's return_msg is shown
                                    // as the failure text.
                                    if("01".equals(weixinBean.getResult())){
                                        if("SUCCESS".equals(weixinBean.getPd().getReturn_code())){
                                            WeixinBean.PdBean pd = weixinBean.getPd();
                                            uiDisplayer.onSuccess(pd);
                                        }else {
                                            uiDisplayer.onFailure(weixinBean.getPd().getReturn_msg());
                                        }

                                    }else if("05".equals(weixinBean.getResult())){
                                        // For "05" a TokenFailurePrompt dialog shows the server
                                        // message plus a fixed suffix, and uiDisplayer gets no
                                        // callback at all.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity,weixinBean.getMessage() + " 必须重启app").show();
                                    }
                                    else {
                                        // Any other result code, including a missing (null) one,
                                        // reports the server's own message.
                                        uiDisplayer.onFailure(weixinBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Exceptions from reading, parsing or dispatch all collapse into
                                // one fixed message, and the cause is dropped.
                                uiDisplayer.onFailure("程序异常");
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A transport failure, where no HTTP response arrives, gets the same
                            // fixed text as the catch above.
                            uiDisplayer.onFailure("程序异常");
                        }
                    });


        }else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
