/*
 * Posts a DoorListPostBean to getDoorList and passes the door list payload to a UIDisplayer. The
 * request JSON comes from GsonUtil, the call is queued on NetManager's API, and the reply is
 * parsed into a DoorListBean. On "01", only its nested PdBean is delivered. "05" opens a
 * TokenFailurePrompt on the stored Activity, and other codes, a missing network, transport
 * failures and exceptions call onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.DoorListBean;
import com.torbelio.kh.old.bean.postbean.DoorListPostBean;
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

public class DoorListController extends BaseController {

    private DoorListPostBean doorListPostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    /**
     * The post bean comes first in this constructor, ahead of the displayer and the activity.
     */
    public DoorListController(DoorListPostBean doorListPostBean, UIDisplayer uiDisplayer, Activity activity) {
        this.doorListPostBean = doorListPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void getDoorList() {
        if (isNetworkConnected()) {
            // The bean is serialized at call time, so changes made to it after construction are
            // included in the request.
            String json = GsonUtil.getInstance().getJson(doorListPostBean);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"),
                            json);
            //net
            NetManager.getInstance().createApi().getDoorList(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String str = response.body().string();
                        // toBean may return null. That case is reported first so the result
                        // check below never reads from null.
                        DoorListBean bean = GsonUtil.getInstance().toBean(str, DoorListBean.class);
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(bean.getResult())) {
                            // Only the PdBean is forwarded; result and message are dropped once
                            // the code is "01".
                            DoorListBean.PdBean pdBean = bean.getPd();
                            uiDisplayer.onSuccess(pdBean);
                        } else if ("05".equals(bean.getResult())){
                            TokenFailurePrompt.newTokenFailurePrompt(activity, bean.getMessage()+ " 必须重启app").show();
                        }else {
                            uiDisplayer.onFailure(bean.getMessage());
                        }
                    } catch (Exception e) {
                        // A null body or malformed JSON ends here with the fixed message, the same
                        // one a transport failure gives in onFailure.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
