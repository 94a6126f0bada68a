/*
 * Sends areaPostBean to the getArea endpoint and reports the result through the UIDisplayer.
 * getArea serializes the bean, enqueues the call and parses the reply into an AreaBean. When the
 * result is "01", a non-empty pd list goes to onSuccess. "05" shows the token-failure prompt on
 * the stored activity. Network, transport and parse failures go to onFailure with fixed texts.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.AreaBean;
import com.torbelio.kh.old.bean.postbean.AreaPostBean;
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

/**
 * Posts areaPostBean to getArea and hands the PdBean list to onSuccess.
 */
public class AreaController extends BaseController {

    private UIDisplayer uiDisplayer;
    private AreaPostBean areaPostBean;
    private Activity activity;

    public AreaController(UIDisplayer uiDisplayer, AreaPostBean areaPostBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.areaPostBean = areaPostBean;
        this.activity = activity;
    }


    public void getArea() {
        // Without a connection the method reports "请连接网络" and sends nothing.
        if (isNetworkConnected()) {
            String jsonStr = GsonUtil.getInstance().getJson(areaPostBean);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , jsonStr);

            NetManager.getInstance().createApi().getArea(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A missing body, as on non-2xx replies, makes this throw; the catch
                        // reports the generic failure.
                        String jsonStr = response.body().string();
                        AreaBean areaBean = GsonUtil.getInstance().toBean(jsonStr, AreaBean.class);
                        if (areaBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            String result = areaBean.getResult();
                            if ("01".equals(result)) {
                                List<AreaBean.PdBean> pd = areaBean.getPd();
                                // A "01" reply whose pd is null or empty does not count as
                                // success. It ends in onFailure with an empty message. For
                                // example, pd = [] takes the else branch below.
                                if (pd != null && pd.size() > 0) {
                                    uiDisplayer.onSuccess(pd);
                                } else if ("05".equals(result)) {
                                    TokenFailurePrompt.newTokenFailurePrompt(activity, areaBean.getMessage() + " 必须重启app").show();

                                } else {
                                    uiDisplayer.onFailure("");
                                }

                            } else if ("05".equals(result)) {
                                // Token failure only shows the prompt, with the server message and
                                // restart notice; uiDisplayer gets no callback.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, areaBean.getMessage() + " 必须重启app").show();
                            } else {
                                // For result codes other than "01" and "05", the server message goes to
                                // onFailure.
                                uiDisplayer.onFailure(areaBean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }

                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }


    }
}
