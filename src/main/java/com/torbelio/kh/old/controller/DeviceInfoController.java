/*
 * Requests device information by posting a DeviceInfoPostBean to getDevicesInfo and reports the
 * result to a UIDisplayer. The reply is parsed with GsonUtil into a DeviceInfo, and its result and
 * message fields, read directly, drive the branch. "01" delivers the whole DeviceInfo, "05" shows
 * a TokenFailurePrompt, and other codes report the server message. A missing network, a failed
 * call or any exception gives a fixed failure message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.DeviceInfo;
import com.torbelio.kh.old.bean.postbean.DeviceInfoPostBean;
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

public class DeviceInfoController extends BaseController {
    private UIDisplayer uiDisplayer;
    private DeviceInfoPostBean mDeviceInfoPostBean;
    /**
     * Kept only as the host for the TokenFailurePrompt.
     */
    private Activity activity;

    public DeviceInfoController(UIDisplayer uiDisplayer, DeviceInfoPostBean mDeviceInfoPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mDeviceInfoPostBean = mDeviceInfoPostBean;
        this.activity = activity;
    }

    public void getDevicesInfo() {
        // Checked before serialization, so no JSON is built while offline.
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(mDeviceInfoPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().getDevicesInfo(body).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        // If toBean returns null, reading result on the next line throws and the
                        // catch reports the fixed failure message.
                        DeviceInfo deviceInfo = GsonUtil.getInstance().toBean(str, DeviceInfo.class);
                        if ("01".equals(deviceInfo.result)) {
                            uiDisplayer.onSuccess(deviceInfo);
                        } else if ("05".equals(deviceInfo.result)){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, deviceInfo.message + " 必须重启app").show();
                        }else {
                            // Reached for any result other than "01" or "05", including a null
                            // result.
                            uiDisplayer.onFailure(deviceInfo.message);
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
