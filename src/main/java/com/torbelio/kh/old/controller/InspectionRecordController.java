/*
 * Posts the InspectionRecordPostBean as JSON through NetApi.InspectionAndmaintenance and reports
 * the reply to a UIDisplayer. inspectionAndmaintenance sends nothing when BaseController's
 * connectivity check fails and reports the fixed network prompt instead. Otherwise the async
 * callback parses the body as InspectionRecordBean and branches on its result field. "01"
 * succeeds, "05" raises a dialog on the held activity, other codes forward the server message, and
 * any exception becomes one generic failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.InspectionRecordBean;
import com.torbelio.kh.old.bean.postbean.InspectionRecordPostBean;
import com.torbelio.kh.old.net.NetApi;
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

public class InspectionRecordController extends BaseController {
    private UIDisplayer uiDisplayer;
    private InspectionRecordPostBean mInspectionRecordPostBean;
    private Activity activity;

    public InspectionRecordController(UIDisplayer uiDisplayer, InspectionRecordPostBean mInspectionRecordPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.mInspectionRecordPostBean = mInspectionRecordPostBean;
        this.activity = activity;
    }

    public void inspectionAndmaintenance() {
        if (isNetworkConnected()) {
            // The post bean is serialized when the method is called, so later changes to it affect
            // only later calls.
            String jsonStr = GsonUtil.getInstance().getJson(mInspectionRecordPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            NetApi mApi = NetManager.getInstance().createApi();
            Call<ResponseBody> loginInfoCall = mApi.InspectionAndmaintenance(body);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body from a non-2xx reply throws here and ends in the catch
                        // below.
                        String responseResult = response.body().string();
                        InspectionRecordBean bean = GsonUtil.getInstance().toBean(responseResult, InspectionRecordBean.class);
                        // A null parse result makes bean.result throw, and the catch turns that
                        // into the generic failure message.
                        if ("01".equals(bean.result)) {
                            // Success hands over the whole InspectionRecordBean, not just a pd
                            // field as the other controllers do, so the displayer must cast to
                            // that type.
                            uiDisplayer.onSuccess(bean);
                        } else if ("05".equals(bean.result)) {
                            // Result "05" shows the dialog and sends no callback to uiDisplayer.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, bean.message + " 必须重启app");
                            dialog.show();
                        } else {
                            uiDisplayer.onFailure(bean.message);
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
