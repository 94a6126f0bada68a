/*
 * Fetches a door password or its details from the server, chosen by an index fixed at
 * construction, and reports the result to a UIDisplayer. outnetDoor() serializes the post bean,
 * picks the endpoint and enqueues the call. On a "01" reply it first caches the raw reply text
 * through SpUtil under "outnetdoor" and then hands the parsed OwneropenDoorResponse to onSuccess.
 * A "05" reply shows the token-failure dialog on the Activity. Other replies, errors and the
 * offline case go to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.OwneropenDoorResponse;
import com.torbelio.kh.old.bean.postbean.OwneropenDoorPostBean;
import com.torbelio.kh.old.net.NetApi;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OwneropenDoorPostBeanController extends BaseController {
    private OwneropenDoorPostBean owneropenDoorPostBean;
    private Activity activity;
    private UIDisplayer uiDisplayer;
    /**
     * Selects the endpoint: 1 means getDoorPassword, and every other value means
     * doorPasswordDetail.
     */
    private int index;

    public OwneropenDoorPostBeanController(UIDisplayer uiDisplayer, OwneropenDoorPostBean owneropenDoorPostBean, Activity activity,int index) {
        this.owneropenDoorPostBean = owneropenDoorPostBean;
        this.activity = activity;
        this.uiDisplayer = uiDisplayer;
        this.index = index;
    }

    public void outnetDoor() {
        if (isNetworkConnected()) {
            final String json = GsonUtil.getInstance().getJson(owneropenDoorPostBean);
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetApi netApi = NetManager.getInstance().createApi();
            // For example, index 1 posts to getDoorPassword, while 0 or 2 both post to
            // doorPasswordDetail. The same JSON body is sent either way.
            Call<ResponseBody> responseBodyCall = index == 1? netApi.getDoorPassword(body):netApi.doorPasswordDetail(body);
            responseBodyCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // This path handles transport-level errors only. HTTP error statuses still
                    // arrive in onResponse.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // body() is null for a non-2xx status, so that case throws here and ends
                        // in the catch below.
                        String result = response.body().string();
                        OwneropenDoorResponse openDoorResponse = GsonUtil.getInstance().toBean(result, OwneropenDoorResponse.class);
                        if (openDoorResponse == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(openDoorResponse.result)) {
                                // The unparsed JSON text is stored, not the bean, so readers of
                                // this key must parse it themselves. It is written before
                                // onSuccess and only on "01", so failed requests never overwrite
                                // it here.
                                SpUtil.inputString("outnetdoor",result);
                                uiDisplayer.onSuccess(openDoorResponse);
                            } else if ("05".equals(openDoorResponse.result)){
                                // Neither listener method runs on this branch, so a screen waiting
                                // for a callback receives none.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, openDoorResponse.message + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(openDoorResponse.message);
                            }
                        }
                    } catch (Exception e) {
                        // Read, parse and listener exceptions all collapse into the same generic
                        // message, so the cause is not passed on.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            // Without a connection no call is made and the please-connect text is reported right
            // away.
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
