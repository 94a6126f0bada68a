/*
 * Posts a DeviceInfoPostBean to the checkInvoice endpoint and reports the outcome to a
 * UIDisplayer. The reply is read as a raw JSONObject rather than a bean, so the pd object itself
 * is what reaches onSuccess. Connectivity is checked first; with no network nothing is sent.
 * Result "01" with a pd succeeds, "05" shows a TokenFailurePrompt built on the stored Activity,
 * and every other result, a missing pd, a non-JSON body or any thrown exception ends in onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.util.Log;

import com.torbelio.kh.old.bean.postbean.DeviceInfoPostBean;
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

public class CheckInvoiceController extends BaseController {
    private UIDisplayer uiDisplayer;
    private DeviceInfoPostBean mDeviceInfoPostBean;
    private Activity activity;

    public CheckInvoiceController(UIDisplayer uiDisplayer, DeviceInfoPostBean mDeviceInfoPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mDeviceInfoPostBean = mDeviceInfoPostBean;
        this.activity = activity;
    }

    public void checkInvoice() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(mDeviceInfoPostBean);
            // Writes the full request JSON to the debug log before it is sent.
            Log.d("mComplaintDetailsPostBean", json);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().checkInvoice(body).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body makes this line throw, and the catch turns that into the
                        // fixed failure message.
                        String str = response.body().string();
                        JSONObject content = new JSONObject(str);
                        // getString throws when a key is absent. A reply lacking result or message
                        // ends in the catch; a missing pd is accepted only when result is "05".
                        String result = content.getString("result");
                        String message = content.getString("message");
                        JSONObject pd = content.optJSONObject("pd");
                        // Example: {"result":"02","message":"m"} has no pd and is not "05", so the
                        // fixed failure message is shown and m is dropped.
                        if (pd == null && !"05".equals(result)) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(result)) {
                            // pd is non-null here, since the guard above returned for any reply
                            // other than "05" that lacked it.
                            uiDisplayer.onSuccess(pd);
                        } else if ("05".equals(result)) {
                            TokenFailurePrompt.newTokenFailurePrompt(activity, message + " 必须重启app").show();
                        } else {
                            uiDisplayer.onFailure(message);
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
