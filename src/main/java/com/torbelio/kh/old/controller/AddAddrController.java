/*
 * Sends addAddrPostBean to the zxhdSaveAndUpdateAddr endpoint and reports the result through the
 * UIDisplayer. The bean is serialized to JSON, the call is enqueued, and the reply is parsed into
 * an AddAddrBean. Result "01" calls onSuccess with an empty string, "05" shows the token-failure
 * prompt, and other codes forward the server message to onFailure. Being offline, a network error,
 * a null bean or any exception while reading the reply reports a fixed failure text.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.AddAddrBean;
import com.torbelio.kh.old.bean.postbean.AddAddrPostBean;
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

public class AddAddrController extends BaseController{

    private UIDisplayer uiDisplayer;
    private AddAddrPostBean addAddrPostBean;
    private Activity activity;
    public AddAddrController(UIDisplayer uiDisplayer, AddAddrPostBean addAddrPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.addAddrPostBean = addAddrPostBean;
        this.activity = activity;
    }


    public void zxhdSaveAndUpdateAddr() {
        // With no connection the method returns after onFailure("请连接网络") and no request is made.
        if(isNetworkConnected()){
            String jsonStr = GsonUtil.getInstance().getJson(addAddrPostBean);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    ,jsonStr);

            NetManager.getInstance().createApi().zxhdSaveAndUpdateAddr(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Reading the body throws when Retrofit supplies none, as for non-2xx
                        // replies; the catch turns that into the generic failure.
                        String jsonStr = response.body().string();
                        AddAddrBean addAddrBean = GsonUtil.getInstance().toBean(jsonStr, AddAddrBean.class);
                        if(addAddrBean == null){
                            uiDisplayer.onFailure("获取数据失败");
                        }else{
                            String result = addAddrBean.getResult();
                            if("01".equals(result)){
                                // Success carries no data: an empty string is passed, and no other
                                // field of the reply is read.
                                uiDisplayer.onSuccess("");

                            }else if("05".equals(result)){
                                // "05" bypasses uiDisplayer and shows a prompt built from the
                                // server message plus the restart notice.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,addAddrBean.getMessage()+" 必须重启app").show();

                            }else{
                                uiDisplayer.onFailure(addAddrBean.getMessage());
                            }
                        }
                    }catch (Exception e){
                        uiDisplayer.onFailure("获取数据失败");
                    }

                }
            });
        }else{
            uiDisplayer.onFailure("请连接网络");
        }


    }

}
