/*
 * Posts an order-list query to the server and reports the outcome to a UIDisplayer. The
 * constructor only stores the listener, the request bean and the Activity. orderList() turns the
 * bean into JSON with GsonUtil, sends it through the NetApi from NetManager, and parses the reply
 * into InvoiceHistoryOrderListBean. Each path ends in onSuccess, onFailure, or a token-failure
 * dialog shown on the Activity.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.InvoiceHistoryOrderListBean;
import com.torbelio.kh.old.bean.postbean.OrderListPostBean;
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

public class OrderListPostController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * The bean is serialized again on every orderList() call, so any change made to it between
     * calls is sent.
     */
    private OrderListPostBean orderListPostBean;
    private Activity activity;

    public OrderListPostController(UIDisplayer uiDisplayer, OrderListPostBean orderListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.orderListPostBean = orderListPostBean;
        this.activity = activity;
    }

    /**
     * The method returns once the call is queued, and results arrive later through the callback.
     * When isNetworkConnected() is false, no request is built and the listener gets the
     * please-connect message at once.
     */
    public void orderList() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(orderListPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().orderList(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit routes errors such as timeouts or unreachable hosts here, not HTTP
                    // error statuses, and they all share the generic "failed to get data" text.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit leaves body() null for non-2xx statuses, so an HTTP error
                        // throws here and falls into the catch.
                        String result = response.body().string();
                        InvoiceHistoryOrderListBean orderListBean = GsonUtil.getInstance().toBean(result, InvoiceHistoryOrderListBean.class);
                        if (orderListBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            // "01" passes only the pd list on, not the wrapper bean. "05" shows
                            // the server message plus a restart notice and calls no listener
                            // method. Any other code forwards the server's message.
                            if ("01".equals(orderListBean.result)) {
                                List<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd> joinActivePeopleBeanPd = orderListBean.pd;
                                uiDisplayer.onSuccess(joinActivePeopleBeanPd);
                            } else if ("05".equals(orderListBean.result)){
                                TokenFailurePrompt.newTokenFailurePrompt(activity, orderListBean.message + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(orderListBean.message);
                            }
                        }
                    } catch (Exception e) {
                        // This also catches anything thrown by the listener calls above, so a
                        // throwing onSuccess still leads to an onFailure.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
