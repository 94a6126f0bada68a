/*
 * Requests the payment details. getPayMoney serializes the stored GetPayMoneyPostBean to JSON,
 * posts it through NetManager's getPayMoney API, and maps the reply to GetPayMoneyBean. The
 * request is enqueued, and its outcome returns through the UIDisplayer given to the constructor.
 * Result "01" passes pd to onSuccess. Result "05" shows a TokenFailurePrompt on the stored
 * Activity. Any other code gives onFailure with the server message. Offline, transport, parse and
 * callback errors give fixed failure texts.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.GetPayMoneyBean;
import com.torbelio.kh.old.bean.postbean.GetPayMoneyPostBean;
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
 * 获得缴费明细
 */
public class GetPayMoneyController extends BaseController
{
    private UIDisplayer uiDisplayer;
    /**
     * Stored by reference and serialized when getPayMoney runs, so the bean's state at call time
     * is what gets sent.
     */
    private GetPayMoneyPostBean getPayMoneyPostBean;
    /**
     * Only the token-failure prompt uses this.
     */
    private Activity activity;

    public GetPayMoneyController(UIDisplayer uiDisplayer, GetPayMoneyPostBean getPayMoneyPostBean,Activity activity)
    {
        this.uiDisplayer = uiDisplayer;
        this.getPayMoneyPostBean = getPayMoneyPostBean;
        this.activity=activity;
    }

    public void getPayMoney()
    {
        // Offline means no request, only an immediate fixed failure text.
        if (isNetworkConnected())
        {
            String requestContent = GsonUtil.getInstance().getJson(getPayMoneyPostBean);//获得json格式请求数据
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // Each call makes a new Call, so repeated calls send repeated requests to one
            // uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi().getPayMoney(requestBody);
            call.enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        // Retrofit leaves the body null for non-2xx replies. The exception that
                        // follows ends in the catch as the generic failure.
                        String value = response.body().string();
                        GetPayMoneyBean bean = GsonUtil.getInstance().toBean(value, GetPayMoneyBean.class);
                        if (bean == null)
                        {
                            // A null bean from toBean is treated as unreadable data.
                            uiDisplayer.onFailure("获取数据失败");
                        } else
                        {
                            if ("01".equals(bean.getResult()))   //请求成功
                            {
                                // pd is passed without a null check, so a null pd reaches the view
                                // as is.
                                uiDisplayer.onSuccess(bean.getPd());
                            } else if("05".equals(bean.getResult()))//重新登录
                            {
                                // This path calls neither onSuccess nor onFailure.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                            }
                            else   //获取数据失败
                            {
                                // The server's message is shown for every code other than "01" and
                                // "05".
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e)
                    {
                        // Parse errors and exceptions thrown by the callbacks above all end here
                        // with the generic text.
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else      //设置网络
        {
            uiDisplayer.onFailure("请连接网络");
        }
    }

}
