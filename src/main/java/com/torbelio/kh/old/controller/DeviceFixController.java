/*
 * Posts a DeviceFixPostBean to getDeviceFix and reports the outcome to a UIDisplayer. The reply is
 * read as a raw JSONObject, and only result and message are extracted. On success the server
 * message itself is forwarded rather than any payload. Connectivity is checked first, "05" shows a
 * TokenFailurePrompt on the stored Activity, and every other code or failure goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.postbean.DeviceFixPostBean;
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

public class DeviceFixController extends BaseController {
    private UIDisplayer uiDisplayer;
    private DeviceFixPostBean mDeviceFixPostBean;
    private Activity activity;

    public DeviceFixController(UIDisplayer uiDisplayer, DeviceFixPostBean mDeviceFixPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mDeviceFixPostBean = mDeviceFixPostBean;
        this.activity = activity;
    }

    public void getDeviceFix() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(mDeviceFixPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().getDeviceFix(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        JSONObject content = new JSONObject(str);
                        // getString throws if either key is missing, so a reply without result or
                        // message ends in the catch rather than in any branch. Unlike optString,
                        // it substitutes no default.
                        String result = content.getString("result");
                        String message = content.getString("message");
                        if ("01".equals(result)) {
                            // Example: {"result":"01","message":"ok"} calls onSuccess("ok"); any
                            // pd in the reply is never read.
                            uiDisplayer.onSuccess(message);
                        } else if ("05".equals(result)) {
                            TokenFailurePrompt.newTokenFailurePrompt(activity, message + " 必须重启app").show();
                        } else {
                            uiDisplayer.onFailure(message);
                        }
                    } catch (Exception e) {
                        // Also catches a null body and non-JSON text, both reported with the fixed
                        // message.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
