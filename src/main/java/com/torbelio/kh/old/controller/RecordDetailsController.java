/*
 * Fetches record details for an InspectionRecordDetailsPostBean. getRecordDetailsData checks
 * connectivity, posts the bean as JSON through NetManager's API and returns at once, and the
 * outcome reaches the UIDisplayer later. Result "01" hands over the parsed pd field, "05" shows a
 * dialog, and any other code passes the server message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.RecordDetailsBean;
import com.torbelio.kh.old.bean.postbean.InspectionRecordDetailsPostBean;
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

public class RecordDetailsController extends BaseController {

    private Activity activity;
    //构造函数
    public RecordDetailsController(UIDisplayer uiDisplayer, InspectionRecordDetailsPostBean inspectionRecordDetailsPostBean,Activity activity) {
        this.uiDisplayer=uiDisplayer;
        this.mInspectionRecordDetailsPostBean=inspectionRecordDetailsPostBean;
        this.activity=activity;
    }

    private InspectionRecordDetailsPostBean mInspectionRecordDetailsPostBean;

    private UIDisplayer uiDisplayer;

    public void getRecordDetailsData(){
        if (isNetworkConnected()) {
            String jsonString= GsonUtil.getInstance().getJson(mInspectionRecordDetailsPostBean);
            RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonString);

            NetManager.getInstance().createApi().getRecordDetailsData(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String string = response.body().string();
                        RecordDetailsBean bean = GsonUtil.getInstance().toBean(string,RecordDetailsBean.class);

                        // If toBean returns null, this field read throws, so that case ends in the
                        // catch with the generic failure text.
                        if("01".equals(bean.result)){
                            // bean.pd is passed as is, so a reply with result "01" but no pd gives
                            // onSuccess a null.
                            uiDisplayer.onSuccess(bean.pd);
                        }else if("05".equals(bean.result)){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.message+" 必须重启app").show();
                        }else{
                            // Other codes show the server's own message rather than the fixed
                            // text.
                            uiDisplayer.onFailure(bean.message);
                        }

                    } catch (Exception e) {
                        // Any exception lands here, including the one string() throws on the null
                        // body Retrofit gives a non-2xx reply.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        }else{
            uiDisplayer.onFailure("请连接网络");
        }
    }


}
