/*
 * Sends activeZanPostBean to the activeZan endpoint and reports the result through the
 * UIDisplayer. zan serializes the bean, enqueues the call and parses the reply into an
 * ActiveZanBean. Result "01" passes the integer pd to onSuccess, "05" opens the token-failure
 * prompt on the stored activity, and any other code forwards the server message to onFailure.
 * Being offline, a transport error, a null bean or any exception while reading the reply leads to
 * onFailure with a fixed message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ActiveZanBean;
import com.torbelio.kh.old.bean.postbean.ActiveZanPostBean;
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

public class ActiveZanController extends BaseController{

    private UIDisplayer uiDisplayer;
    private ActiveZanPostBean activeZanPostBean;
    private Activity activity;
    public ActiveZanController(UIDisplayer uiDisplayer, ActiveZanPostBean activeZanPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.activeZanPostBean = activeZanPostBean;
        this.activity = activity;
    }


    public void zan() {
        // Being offline short-circuits to onFailure("请连接网络") without touching the API.
        if(isNetworkConnected()){
            String jsonStr = GsonUtil.getInstance().getJson(activeZanPostBean);

            // The JSON string is sent unchanged; RequestBody.create(MediaType, String) encodes it
            // in the UTF-8 charset named in the media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    ,jsonStr);

            NetManager.getInstance().createApi().activeZan(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx reply has a null body, so this call throws and falls through
                        // to the generic failure in the catch.
                        String jsonStr = response.body().string();
                        ActiveZanBean activeZanBean = GsonUtil.getInstance().toBean(jsonStr, ActiveZanBean.class);
                        if(activeZanBean == null){
                            uiDisplayer.onFailure("获取数据失败");
                        }else{
                            String result = activeZanBean.getResult();
                            if("01".equals(result)){
                                int pd = activeZanBean.getPd();
                                //点赞成功，返回赞的数量
                                uiDisplayer.onSuccess(pd);

                            }else if("05".equals(result)){
                                // The token-failure branch shows a prompt only, so callers waiting
                                // on the UIDisplayer get no callback for "05".
                                TokenFailurePrompt.newTokenFailurePrompt(activity,activeZanBean.getMessage()+" 必须重启app").show();

                            }else{
                                uiDisplayer.onFailure(activeZanBean.getMessage());
                            }
                        }
                    }catch (Exception e){
                        uiDisplayer.onFailure("获取数据失败");
                    }

                }
            });
        }else{
            uiDisplayer.onFailure("请连接网络");
        }


    }

}
