/*
 * Serializes a ZhifubaoPostBean to JSON, posts it through the ycZfb API call, and parses the
 * asynchronous reply into a ZhifubaoBean. ycZfb() first checks connectivity through
 * BaseController, then enqueues the call; the callback picks a UIDisplayer success or failure, or
 * a prompt dialog, from the result code. The Activity is kept only for that dialog. A failed
 * parse, a thrown exception and a transport failure all use one fixed message, while the server's
 * message covers the remaining failures.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ZhifubaoBean;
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

public class Yc1Controller extends BaseController{

    private Activity activity;
    private UIDisplayer uiDisplayer;
    /**
     * Request payload; it is read at each ycZfb() call, not copied in the constructor.
     */
    private ZhifubaoPostBean zhifubaoPostBean;

    public Yc1Controller(UIDisplayer uiDisplayer, ZhifubaoPostBean zhifubaoPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.zhifubaoPostBean = zhifubaoPostBean;
        this.activity = activity;
    }

    /**
     * Offline calls fail synchronously; online calls report only from the callback, after ycZfb()
     * has returned.
     */
    public void ycZfb(){
        if(isNetworkConnected()){

            String json = GsonUtil.getInstance().getJson(zhifubaoPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .ycZfb(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            try {
                                // A non-2xx reply has a null body in Retrofit, so this throws and
                                // ends in the catch below.
                                String s = response.body().string();

                                ZhifubaoBean zhifubaoBean = GsonUtil.getInstance().toBean(s, ZhifubaoBean.class);

                                if(zhifubaoBean==null){
                                    uiDisplayer.onFailure("发起支付失败");
                                }else {
                                    if("01".equals(zhifubaoBean.getResult())){
                                        // Even with result "01", a missing pd counts as failure
                                        // and shows the server message instead of calling
                                        // onSuccess with null.
                                        if(zhifubaoBean.getPd()!=null){
                                            uiDisplayer.onSuccess(zhifubaoBean.getPd());
                                        }else {
                                            uiDisplayer.onFailure(zhifubaoBean.getMessage());
                                        }
                                    }else if("05".equals(zhifubaoBean.getResult())){
                                        // For "05" the prompt dialog is shown in place of any
                                        // displayer callback.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity,zhifubaoBean.getMessage() + " 必须重启app").show();
                                    }
                                    else {
                                        // Any other result, including null, is reported with the
                                        // server's message.
                                        uiDisplayer.onFailure(zhifubaoBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Exceptions give the same text as a null parse, so both look
                                // alike to the user.
                                uiDisplayer.onFailure("发起支付失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network or conversion failures before any response also give this
                            // text.
                            uiDisplayer.onFailure("发起支付失败");
                        }
                    });


        }else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
