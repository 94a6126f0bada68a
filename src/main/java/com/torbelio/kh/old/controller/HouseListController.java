/*
 * Sends the stored HouseListPostBean as a JSON POST through NetApi.getHouseList and passes the
 * result to a UIDisplayer. getHouseList checks connectivity first. It then serializes the post
 * bean and enqueues the call. In the async callback it parses the body as HouseListBean and
 * branches on the result code. The activity is held only to host the dialog shown for result "05",
 * and every outcome other than "01" or "05" reaches the displayer's onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.bean.postbean.HouseListPostBean;
import com.torbelio.kh.old.net.NetApi;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseListController extends BaseController {
    private HouseListPostBean houseListPostBean;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    public HouseListController(UIDisplayer uiDisplayer, HouseListPostBean houseListPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.houseListPostBean = houseListPostBean;
        this.activity = activity;
    }

    public void getHouseList() {
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(houseListPostBean);
            // The JSON text is sent with an explicit UTF-8 charset, and the field names are
            // whatever GsonUtil writes for HouseListPostBean.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

            NetApi mApi = NetManager.getInstance().createApi();
            Call<ResponseBody> loginInfoCall = mApi.getHouseList(body);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx reply Retrofit leaves body() null, so this line throws and
                        // the catch reports the generic failure. string() also consumes the body,
                        // so it can be read only once.
                        String responseResult = response.body().string();
                        HouseListBean houseListBean = GsonUtil.getInstance().toBean(responseResult, HouseListBean.class);
                        // A null parse result is reported as the generic failure before any getter
                        // runs on it.
                        if (houseListBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(houseListBean.getResult())) {
                            ArrayList<HouseListBean.PdBean> pd = houseListBean.getPd();
                            // pd goes to onSuccess unchanged, even when it is null or empty.
                            uiDisplayer.onSuccess(pd);
                        } else if ("05".equals(houseListBean.getResult())) {
                            // Result "05" shows a dialog with the server message plus a fixed
                            // suffix. It makes no call on uiDisplayer, so the screen gets neither
                            // onSuccess nor onFailure.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, houseListBean.getMessage() + " 必须重启app");
                            dialog.show();
                        } else {
                            uiDisplayer.onFailure(houseListBean.getMessage());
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
