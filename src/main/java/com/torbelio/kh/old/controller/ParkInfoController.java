/*
 * Fetches parking information for the request in ParkInfoPostBean and passes it to a UIDisplayer.
 * parkInfo() turns the bean into JSON, posts it through the API from NetManager and parses the
 * reply as ParkInfoBean. A "01" reply yields only its pd object, not the wrapper. Code "05" opens
 * a token-failure dialog on the stored Activity. Every other outcome, including offline, transport
 * errors and unreadable replies, reaches onFailure with a message.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.ParkInfoBean;
import com.torbelio.kh.old.bean.postbean.ParkInfoPostBean;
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

public class ParkInfoController extends BaseController {
    private UIDisplayer uiDisplayer;
    /**
     * This bean is serialized at each parkInfo() call rather than once in the constructor.
     */
    private ParkInfoPostBean mParkInfoPostBean;
    private Activity activity;

    public ParkInfoController(UIDisplayer uiDisplayer, ParkInfoPostBean parkPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mParkInfoPostBean = parkPostBean;
        this.activity = activity;
    }

    /**
     * The call is asynchronous: the method returns right after enqueue, and the listener is called
     * later from the callback.
     */
    public void parkInfo() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(mParkInfoPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetManager.getInstance().createApi().parkInfo(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx HTTP status body() is null, so this line throws and the
                        // catch reports the generic failure.
                        String result = response.body().string();
                        ParkInfoBean parkInfoBean = GsonUtil.getInstance().toBean(result, ParkInfoBean.class);
                        // A null bean from toBean is handled the same way as an unreadable reply.
                        if (parkInfoBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(parkInfoBean.result)) {
                                // pd is forwarded to onSuccess without a null check, so listeners
                                // must cope with a reply whose pd is absent.
                                ParkInfoBean.ParkInfoBeanPd setmealBeanPd = parkInfoBean.pd;
                                uiDisplayer.onSuccess(setmealBeanPd);
                            } else if ("05".equals(parkInfoBean.result)){
                                // If message is null, Java string concatenation produces "null"
                                // followed by the restart notice. No listener method is called
                                // here.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, parkInfoBean.message + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(parkInfoBean.message);
                            }
                        }
                    } catch (Exception e) {
                        // Catches failures from reading the body, from parsing, and from the
                        // listener calls above.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
