/*
 * Loads the invoice history. getInvoiceHistory serializes the stored GetPayMoneyListPostBean to
 * JSON, logs it, posts it through NetManager's getInvoiceHistory API, and maps the reply to
 * InvoiceHistoryBean. The call is enqueued, so the method returns at once and results come through
 * the UIDisplayer given to the constructor. Result "01" passes pd to onSuccess. Result "05" shows
 * a TokenFailurePrompt on the stored Activity. Other codes pass the server message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.util.Log;

import com.torbelio.kh.old.bean.InvoiceHistoryBean;
import com.torbelio.kh.old.bean.postbean.GetPayMoneyListPostBean;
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

public class ElectronicInvoiceControll extends BaseController {

    private UIDisplayer uiDisplayer;
    /**
     * Uses the same post bean type as the payment list request. It is stored by reference and
     * serialized when getInvoiceHistory runs.
     */
    private GetPayMoneyListPostBean mGetPayMoneyListPostBean;
    /**
     * Used only to host the token-failure prompt.
     */
    private Activity activity;

    public ElectronicInvoiceControll(UIDisplayer uiDisplayer,
                                     GetPayMoneyListPostBean getPayMoneyListPostBean,Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mGetPayMoneyListPostBean = getPayMoneyListPostBean;
        this.activity=activity;
    }

    public void getInvoiceHistory() {

        // When offline, nothing is sent and a fixed text goes to onFailure.
        if (isNetworkConnected()) {
            String requestContent = GsonUtil.getInstance().getJson(mGetPayMoneyListPostBean);//获得json格式请求数据
            // Logs the whole request JSON on each call.
            Log.d("mComplaintDetailsPostBean",requestContent);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // A fresh Call is made each time, so repeated calls each report to the same
            // uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi()
                    .getInvoiceHistory(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    try {
                        // A null body on a non-2xx status throws here and ends in the catch.
                        String value = response.body().string();
                        // The fields of this bean are read directly below, not through getters.
                        InvoiceHistoryBean bean = GsonUtil.getInstance().toBean(value,InvoiceHistoryBean.class);
                        // A null bean from toBean is handled like unreadable data.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.result))   //请求成功
                            {
                                // pd is handed on unchecked, so whatever the parse put there, null
                                // included, reaches onSuccess.
                                uiDisplayer.onSuccess(bean.pd);
                            } else {
                                if("05".equals(bean.result))//重新登录
                                {
                                    // For "05" the uiDisplayer receives nothing, and only the
                                    // prompt appears.
                                    TokenFailurePrompt.newTokenFailurePrompt(activity,bean.message+" 必须重启app").show();
                                }else
                                {
                                    // Other codes show the server's message text.
                                    uiDisplayer.onFailure(bean.message);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parse and callback exceptions all end as the generic failure text.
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
