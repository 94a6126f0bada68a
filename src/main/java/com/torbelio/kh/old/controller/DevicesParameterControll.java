/*
 * Fetches a list of device parameter strings by posting a DevicesParameterPostBean to
 * getDeviecsParameter. The reply is parsed into a DevicesParameterBean whose result, message and
 * pd fields are read directly. On "01", only the pd list is passed to the UIDisplayer.
 * Connectivity is checked first, and "05" shows a TokenFailurePrompt on the stored Activity. Other
 * codes, a null parse result, a failed call or any exception are reported through onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.DevicesParameterBean;
import com.torbelio.kh.old.bean.postbean.DevicesParameterPostBean;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevicesParameterControll extends BaseController {
    private UIDisplayer uiDisplayer;
    private DevicesParameterPostBean mDevicesParameterPostBean;
    private Activity activity;

    public DevicesParameterControll(UIDisplayer uiDisplayer, DevicesParameterPostBean mDevicesParameterPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mDevicesParameterPostBean = mDevicesParameterPostBean;
        this.activity = activity;
    }

    public void getDeviecsParameter() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(mDevicesParameterPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().getDeviecsParameter(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        DevicesParameterBean bean = GsonUtil.getInstance().toBean(str, DevicesParameterBean.class);
                        // A null bean is reported here; without this check, reading bean.result
                        // would throw and reach the catch with the same message.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(bean.result)) {
                            // pd is passed with no null or empty check, so whatever the parser
                            // left there, possibly null, reaches onSuccess.
                            List<String> itemList = bean.pd;
                            uiDisplayer.onSuccess(itemList);
                        } else if ("05".equals(bean.result)){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.message + " 必须重启app").show();
                        }else {
                            uiDisplayer.onFailure(bean.message);
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            // No request is made in this branch; the displayer only gets a fixed message.
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
