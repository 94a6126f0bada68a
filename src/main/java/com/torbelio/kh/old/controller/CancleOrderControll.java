/*
 * Sends saleAfterRequestBean to the cancleOrder endpoint and reports the result through the
 * UIDisplayer. The request goes out only when getNetWorkStatus returns 1 or 4. The reply is read
 * with org.json for its "result" and "message" strings: "01" passes the message to onSuccess, "05"
 * shows the token-failure prompt, and other codes send the message to onFailure. Any other network
 * status, a transport error or a parsing exception ends in onFailure with a fixed text.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SaleAfterRequestBean;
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

/**
 * Posts saleAfterRequestBean to cancleOrder. Unlike the other controllers, this request goes through
 * createApi1().
 */
public class CancleOrderControll extends BaseController {

    private UIDisplayer uiDisplayer;
    private SaleAfterRequestBean saleAfterRequestBean;
    private Activity activity;

    public CancleOrderControll(UIDisplayer uiDisplayer, SaleAfterRequestBean saleAfterRequestBean,Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.saleAfterRequestBean = saleAfterRequestBean;
        this.activity = activity;
    }


    /**
     * 取消订单
     */
    public void cancleOrder() {
        // 网络状态为 1 或 4 时才发起请求
        if(getNetWorkStatus() == 1 || getNetWorkStatus() == 4){
            // getNetWorkStatus is called once for each comparison, so it may run twice before the
            // request is built.
            String jsonStr =  GsonUtil.getInstance().getJson(saleAfterRequestBean);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    ,jsonStr);

            NetManager.getInstance().createApi1().cancleOrder(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonStr = response.body().string();
                        JSONObject responseObject = new JSONObject(jsonStr);

                        // getString throws JSONException when "result" or "message" is absent, so
                        // such a reply goes to the catch, not to the branches below.
                        String result = responseObject.getString("result");
                        String message = responseObject.getString("message");
                        if(result == null){
                            uiDisplayer.onFailure("获取数据失败");
                        }else{
                            if("01".equals(result)){
                                // Success forwards the server's message text to the UI.
                                uiDisplayer.onSuccess(message);

                            }else if("05".equals(result)){
                                // The "05" path shows only the prompt, with the server message and
                                // the restart notice, and makes no UIDisplayer call.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,message+" 必须重启app").show();

                            }else{
                                uiDisplayer.onFailure(message);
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
