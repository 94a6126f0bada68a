/*
 * Sends an ApplyAfterSale to the applyAfter endpoint and reports the result through the
 * UIDisplayer. Unlike the bean-based controllers, the reply is read with org.json, taking just its
 * "result" and "message" strings. "01" forwards the message to onSuccess, "05" shows the
 * token-failure prompt, and other codes send the message to onFailure. Being offline, a transport
 * failure or any parsing exception ends in onFailure with a fixed text.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ApplyAfterSale;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyAfterSaleBeanContriller extends BaseController {

    private UIDisplayer uiDisplayer;
    private ApplyAfterSale mApplyAfterSale;
    private Activity activity;

    public ApplyAfterSaleBeanContriller(UIDisplayer uiDisplayer, ApplyAfterSale mApplyAfterSale,Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mApplyAfterSale = mApplyAfterSale;
        this.activity = activity;
    }


    public void applyAfter() {
        if(isNetworkConnected()){
            // The whole mApplyAfterSale object is serialized as the request body.
            String jsonStr =  GsonUtil.getInstance().getJson(mApplyAfterSale);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    ,jsonStr);

            NetManager.getInstance().createApi().applyAfter(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonStr = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonStr);
                        // getString throws JSONException when a key is missing. A reply lacking
                        // "message" therefore reaches the catch even when result is "01".
                        String result = responseObject.getString("result");
                        String message = responseObject.getString("message");
                        if("01".equals(result)){
                            // On success the server's message text is what the UI receives, not a
                            // data payload.
                            uiDisplayer.onSuccess(message);

                        }else if("05".equals(result)){
                            TokenFailurePrompt.newTokenFailurePrompt(activity,message+" 必须重启app").show();

                        }else{
                            uiDisplayer.onFailure(message);
                        }
                    }catch (Exception e){
                        // This catch also covers a null body on non-2xx replies and any malformed
                        // JSON.
                        uiDisplayer.onFailure("获取数据失败");
                    }

                }
            });
        }else{
            uiDisplayer.onFailure("请连接网络");
        }


    }

}
