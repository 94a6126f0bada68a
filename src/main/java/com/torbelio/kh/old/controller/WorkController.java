/*
 * Serializes a WorkPostBean to JSON, posts it asynchronously through the getWork API call, and
 * reports the parsed WorkBean's pd through the UIDisplayer. The constructor fixes the displayer,
 * the request bean and the Activity, and getWork() can be called repeatedly, serializing the bean
 * anew each time. Success depends only on the result code. A failed parse, a thrown exception and
 * a transport error all share one fixed message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.WorkBean;
import com.torbelio.kh.old.bean.postbean.WorkPostBean;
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

public class WorkController extends BaseController {

    /**
     * Needed only as the context for the "05" prompt dialog.
     */
    private Activity activity;
    private UIDisplayer uiDisplayer;
    private WorkPostBean workPostBean;

    public WorkController(UIDisplayer uiDisplayer, WorkPostBean workPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.workPostBean = workPostBean;
        this.activity = activity;
    }

    /**
     * When offline, the failure is reported synchronously and no request is made.
     */
    public void getWork(){
        if(isNetworkConnected()){

            String json = GsonUtil.getInstance().getJson(workPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .getWork(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // A null body from a non-2xx reply throws here, and the catch
                                // turns that into the fixed failure message.
                                String s = response.body().string();

                                WorkBean workBean = GsonUtil.getInstance().toBean(s, WorkBean.class);

                                if(workBean==null){
                                    uiDisplayer.onFailure("获取数据失败");
                                }else {
                                    // For "01" whatever getPd() returns, null included, is passed
                                    // to onSuccess unchecked.
                                    if("01".equals(workBean.getResult())){
                                        WorkBean.PdBean pd = workBean.getPd();
                                        uiDisplayer.onSuccess(pd);
                                    }else if("05".equals(workBean.getResult())){
                                        // For "05" a prompt dialog replaces the displayer
                                        // callback, so the UIDisplayer hears nothing on this path.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity, workBean.getMessage() + " 必须重启app").show();
                                    }
                                    else {
                                        // Every other code, including a null result, shows the
                                        // server's message text.
                                        uiDisplayer.onFailure(workBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // This is the same text as the null-parse case, so the two cannot
                                // be told apart from the UI.
                                uiDisplayer.onFailure("获取数据失败");
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            uiDisplayer.onFailure("获取数据失败");
                        }
                    });


        }else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
