/*
 * Runs one of two order requests with the same OrderListPostBean body and reports the outcome to a
 * UIDisplayer. The index given to the constructor picks both the endpoint and the way the reply is
 * parsed. Because of this, the test before enqueue and the test inside onResponse must stay in
 * step. A detail reply is read as InvoiceHistoryDataBean and yields its pd object. An abandon
 * reply is read as a plain JSONObject and yields the message String. In both branches "05" shows a
 * dialog on the held activity.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.InvoiceHistoryDataBean;
import com.torbelio.kh.old.bean.postbean.OrderListPostBean;
import com.torbelio.kh.old.net.NetApi;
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

public class InvoiceHistoryDetailsController extends BaseController {
    private UIDisplayer uiDisplayer;
    private OrderListPostBean mOrderListPostBean;
    private Activity activity;
    /**
     * Index 1 selects orderDetail; any other value, such as 0, 2 or -1, selects abandonOrder. It
     * is read again inside the callback.
     */
    private int index;

    public InvoiceHistoryDetailsController(UIDisplayer uiDisplayer, OrderListPostBean mOrderListPostBean, Activity activity, int index) {
        this.uiDisplayer = uiDisplayer;
        this.mOrderListPostBean = mOrderListPostBean;
        this.activity = activity;
        this.index = index;
    }

    public void orderDetailOrAbandonOrder() {
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(mOrderListPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            NetApi mApi = NetManager.getInstance().createApi();
            // Starts as null, but one of the two branches below always assigns it before enqueue.
            Call<ResponseBody> loginInfoCall = null;
            if (index == 1) {
                loginInfoCall = mApi.orderDetail(body);
            } else {
                loginInfoCall = mApi.abandonOrder(body);
            }

            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseResult = response.body().string();
                        // This is the same index test as above, so an orderDetail reply is parsed
                        // as InvoiceHistoryDataBean and an abandonOrder reply as a bare JSON
                        // object.
                        if (index == 1) {
                            InvoiceHistoryDataBean invoiceHistoryDataBean = GsonUtil.getInstance().toBean(responseResult, InvoiceHistoryDataBean.class);
                            // A null parse result for the detail reply ends as the generic failure
                            // before its fields are read.
                            if (invoiceHistoryDataBean == null) {
                                uiDisplayer.onFailure("获取数据失败");
                                return;
                            }
                            if ("01".equals(invoiceHistoryDataBean.result)) {
                                InvoiceHistoryDataBean.InvoiceHistoryDataBeanPd pd = invoiceHistoryDataBean.pd;
                                // Only the pd object of the detail reply goes to onSuccess.
                                uiDisplayer.onSuccess(pd);
                            } else if ("05".equals(invoiceHistoryDataBean.result)) {
                                Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, invoiceHistoryDataBean.message + " 必须重启app");
                                dialog.show();
                            } else {
                                uiDisplayer.onFailure(invoiceHistoryDataBean.message);
                            }
                        } else {
                            // getString throws JSONException when "result" or "message" is
                            // missing, so a reply lacking either key ends in the catch's generic
                            // failure.
                            JSONObject jsonObject = new JSONObject(responseResult);
                            String result = jsonObject.getString("result");
                            String message = jsonObject.getString("message");
                            if ("01".equals(result)) {
                                // The abandon branch passes the server's message String to
                                // onSuccess, so the displayer receives a different type depending
                                // on index: pd for 1, a String otherwise.
                                uiDisplayer.onSuccess(message);
                            } else if ("05".equals(result)) {
                                // Result "05" shows only the dialog, with no callback to
                                // uiDisplayer.
                                Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, message + " 必须重启app");
                                dialog.show();
                            } else {
                                uiDisplayer.onFailure(message);
                            }
                        }

                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
