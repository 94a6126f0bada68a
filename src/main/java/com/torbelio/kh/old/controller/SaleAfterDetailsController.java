/*
 * Requests details for a SaleAfterRequestBean and reports them to a UIDisplayer. getRequestData
 * goes ahead only for network statuses 1 and 4 from the inherited getNetWorkStatus, posts the bean
 * as JSON through applyAfterdetails on the API from createApi1, and returns before the reply. The
 * callback delivers pd on result "01", shows a TokenFailurePrompt dialog on "05", and otherwise
 * reports failure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SaleAfterDetailsBean;
import com.torbelio.kh.old.bean.SaleAfterRequestBean;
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

/**
 * Loads details for a SaleAfterRequestBean, held in the field saleAfterRequestBean, and delivers the
 * SaleAfterDetailsSub.
 */
public class SaleAfterDetailsController extends BaseController {

    private UIDisplayer uiDisplayer;
    private SaleAfterRequestBean saleAfterRequestBean;
    private Activity activity;

    //构造函数
    public SaleAfterDetailsController(UIDisplayer uiDisplayer, SaleAfterRequestBean saleAfterRequestBean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.saleAfterRequestBean = saleAfterRequestBean;
        this.activity = activity;
    }

    public void getRequestData() {
        // getNetWorkStatus is called once per comparison, and any status other than 1 or 4 goes to
        // the offline branch.
        if (getNetWorkStatus() == 1 || getNetWorkStatus() == 4) {
            String jsonString = GsonUtil.getInstance().getJson(saleAfterRequestBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            NetManager.getInstance().createApi1().applyAfterdetails(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String string = response.body().string();
                        SaleAfterDetailsBean bean = GsonUtil.getInstance().toBean(string, SaleAfterDetailsBean.class);

                        // A null bean is handled here, so it reports the fixed failure text
                        // instead of throwing.
                        if (bean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                        } else {
                            if ("01".equals(bean.result)) {
                                SaleAfterDetailsBean.SaleAfterDetailsSub pd = bean.pd;
                                // Result "01" alone is not enough for success: a missing pd turns
                                // it into onFailure with the server message.
                                if (pd != null) {
                                    uiDisplayer.onSuccess(pd);
                                } else {
                                    uiDisplayer.onFailure(bean.message);
                                }
                            } else if ("05".equals(bean.result)) {
                                // The dialog text is the server message plus a notice that the app
                                // must be restarted, and no displayer callback follows.
                                TokenFailurePrompt.newTokenFailurePrompt(activity, bean.message + " 必须重启app").show();
                            } else {
                                uiDisplayer.onFailure(bean.message);
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions end here with the generic text, including the one string()
                        // throws on the null body Retrofit returns for a non-2xx status.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
