/*
 * Submits invoice data. saveInvoice serializes the stored SaveInvoiceBean to JSON, logs it, and
 * posts it through NetManager's saveInvoice API. The reply is read with org.json rather than
 * mapped to a bean, and only its result and message fields are used. Result "01" sends the message
 * to onSuccess. Result "05" shows a TokenFailurePrompt on the stored Activity. Other codes send
 * the message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.util.Log;

import com.torbelio.kh.old.bean.SaveInvoiceBean;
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

public class DrawAbillNextStepController extends BaseController
{

    private UIDisplayer uiDisplayer;
    /**
     * Held by reference, so its state at the moment saveInvoice runs is what gets sent.
     */
    private SaveInvoiceBean mSaveInvoiceBean;
    /**
     * Used only to host the token-failure prompt.
     */
    private Activity activity;

    public DrawAbillNextStepController(UIDisplayer uiDisplayer,
                                       SaveInvoiceBean saveInvoiceBean,Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mSaveInvoiceBean = saveInvoiceBean;
        this.activity=activity;
    }

    public void saveInvoice() {

        if (isNetworkConnected()) {
            String requestContent = GsonUtil.getInstance().getJson(mSaveInvoiceBean);//获得json格式请求数据
            // Writes the full request JSON to the debug log on every call.
            Log.d("mComplaintDetailsPostBean",requestContent);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            Call<ResponseBody> call = NetManager.getInstance().createApi()
                    .saveInvoice(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    try {
                        String value = response.body().string();
                        // JSONObject throws on text that is not a JSON object, and the catch turns
                        // that into the generic failure.
                        JSONObject jsonObject = new JSONObject(value);
                        String result = jsonObject.getString("result");
                        // getString throws when a key is missing, so a reply without message fails
                        // as a whole even when result is "01".
                        String message = jsonObject.getString("message");
                        if ("01".equals(result))   //请求添加成功
                        {
                            // On success the view receives the server's message string, not a data
                            // object.
                            uiDisplayer.onSuccess(message);
                        } else {
                            if("05".equals(result))//重新登录
                            {
                                // Result "05" gives no uiDisplayer callback, only the prompt on
                                // the Activity.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,message+" 必须重启app").show();
                            }else
                            {
                                uiDisplayer.onFailure(message);
                            }
                        }
                    } catch (Exception e) {
                        // Catches a null body, malformed JSON, missing keys and exceptions from
                        // the callbacks above.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });

        } else      //设置网络
        {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
