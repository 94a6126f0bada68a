/*
 * Requests a QR code from the createDnkQrCode endpoint for the data in DnkQrCodePostBean and
 * passes the result to a UIDisplayer. getQRCode() serializes the bean, enqueues the call and
 * parses the reply as QRCode. A "01" reply delivers its pd part, and "05" shows a token-failure
 * dialog on the Activity. All other results, transport errors, unreadable replies and the offline
 * case end in onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.QRCode;
import com.torbelio.kh.old.bean.postbean.DnkQrCodePostBean;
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

public class QRCodeController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * Serialized when getQRCode() runs, so each call sends the bean's state at that moment.
     */
    private DnkQrCodePostBean dnkQrCodePostBean;
    private Activity activity;

    public QRCodeController(UIDisplayer uiDisplayer, DnkQrCodePostBean dnkQrCodePostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.dnkQrCodePostBean = dnkQrCodePostBean;
        this.activity = activity;
    }

    /**
     * Nothing is sent when isNetworkConnected() is false. Otherwise the method returns as soon as
     * the call is queued.
     */
    public void getQRCode() {
        if(isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(dnkQrCodePostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().createDnkQrCode(body).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Called by Retrofit for network-level errors. HTTP error statuses come
                    // through onResponse instead.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // body() is null for a non-2xx status, and the throw that follows lands in
                        // the catch with the generic message.
                        String result = response.body().string();
                        QRCode qrCode = GsonUtil.getInstance().toBean(result, QRCode.class);
                        if (qrCode == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(qrCode.result)) {
                               // Only pd is handed on, so the listener never sees the result code
                               // or message.
                               QRCode.QRCodePd pd = qrCode.pd;
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(qrCode.result)){
                               // The server message is combined with the restart notice, and no
                               // listener method is called.
                               TokenFailurePrompt.newTokenFailurePrompt(activity, qrCode.message + " 必须重启app").show();
                            } else {
                               uiDisplayer.onFailure(qrCode.message);
                            }
                        }
                    } catch (Exception e) {
                        // A null body, a parse failure or an exception from the listener all end
                        // with this same text.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
