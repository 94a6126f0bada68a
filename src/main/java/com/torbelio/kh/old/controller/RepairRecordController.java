/*
 * Requests the repair record list described by a RepairRecordPostBean and hands the result to a
 * UIDisplayer. getRepairRecordList builds a UTF-8 JSON body with GsonUtil, enqueues it on
 * NetManager's API and returns immediately. The callback later picks onSuccess with bean.pd, a
 * TokenFailurePrompt dialog, or onFailure, depending on the result code.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.RepairRecordBean;
import com.torbelio.kh.old.bean.postbean.RepairRecordPostBean;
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

public class RepairRecordController extends BaseController {

    private Activity activity;

    //构造函数
    public RepairRecordController(UIDisplayer uiDisplayer, RepairRecordPostBean repairRecordPostBean, Activity activity) {
        this.uiDisplayer=uiDisplayer;
        this.mRepairRecordPostBean=repairRecordPostBean;
        this.activity=activity;
    }

    private RepairRecordPostBean mRepairRecordPostBean;

    /**
     * Gets one callback per request, except on result "05", where only the dialog appears.
     */
    private UIDisplayer uiDisplayer;

    public void getRepairRecordList(){
        if (isNetworkConnected()) {

            String jsonString= GsonUtil.getInstance().getJson(mRepairRecordPostBean);
            RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonString);

            NetManager.getInstance().createApi().getRepairRecordList(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // string() reads the whole body, and the null body Retrofit gives a
                        // non-2xx status makes it throw into the catch below.
                        String string = response.body().string();
                        RepairRecordBean bean = GsonUtil.getInstance().toBean(string,RepairRecordBean.class);

                        // If toBean returns null, this read throws and the catch shows the generic
                        // failure.
                        if("01".equals(bean.result)){
                            uiDisplayer.onSuccess(bean.pd);
                        }else if("05".equals(bean.result)){
                            // The dialog text is the server message followed by a notice that the
                            // app must be restarted.
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.message+" 必须重启app").show();
                        }else{
                            uiDisplayer.onFailure(bean.message);
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        }else{
            uiDisplayer.onFailure("请连接网络");
        }
    }


}
