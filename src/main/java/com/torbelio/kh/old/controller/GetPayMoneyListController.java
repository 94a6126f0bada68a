/*
 * Requests the payment list. getPayMoneyList serializes the stored GetPayMoneyListPostBean to
 * JSON, posts it through NetManager's getPayMoneyList API, and maps the reply to PayMoneyListBean.
 * Results are delivered asynchronously to the UIDisplayer from the constructor. For result "01"
 * the method digs down to pd's message lists and sends that to onSuccess, or sends a fixed
 * no-payment text when it is null. Result "05" shows a TokenFailurePrompt on the stored Activity.
 * Other codes send the server message to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.PayMoneyListBean;
import com.torbelio.kh.old.bean.postbean.GetPayMoneyListPostBean;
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
 * 获得缴费列表
 */
public class GetPayMoneyListController extends BaseController
{
    private UIDisplayer uiDisplayer;
    /**
     * Held by reference and serialized each time getPayMoneyList runs.
     */
    private GetPayMoneyListPostBean getPayMoneyListPostBean;
    /**
     * Used only as the host for the token-failure prompt.
     */
    private Activity activity;

    public GetPayMoneyListController(UIDisplayer uiDisplayer, GetPayMoneyListPostBean getPayMoneyListPostBean,Activity activity)
    {
        this.uiDisplayer = uiDisplayer;
        this.getPayMoneyListPostBean = getPayMoneyListPostBean;
        this.activity=activity;
    }

    public void getPayMoneyList()
    {
        // When offline, nothing is sent and a fixed text goes to onFailure.
        if (isNetworkConnected())
        {
            String requestContent = GsonUtil.getInstance().getJson(getPayMoneyListPostBean);//获得json格式请求数据
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // A new Call per invocation, so each call reports separately to the same uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi().getPayMoneyList(requestBody);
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
                        // A null body on a non-2xx reply throws here and is caught below.
                        String value = response.body().string();
                        PayMoneyListBean bean = GsonUtil.getInstance().toBean(value, PayMoneyListBean.class);
                        if (bean == null)
                        {
                            // A null bean from toBean is treated like unreadable data.
                            uiDisplayer.onFailure("获取数据失败");
                        } else
                        {
                            if ("01".equals(bean.getResult()))   //请求成功
                            {
                                PayMoneyListBean.PdBean.MessageBean.ListsBean lists;
                                // Reads pd, then message, then lists in one chain. A null pd or
                                // message throws and ends in the catch, while a null lists gives
                                // the no-payment text. For example, a "01" reply whose lists is
                                // absent yields onFailure, not onSuccess.
                                if ((lists = bean.getPd().getMessage().getLists()) != null)     //有数据
                                {
                                    // lists is a single ListsBean, so only null is tested, not
                                    // emptiness, and the other pd fields are not passed on.
                                    uiDisplayer.onSuccess(lists);
                                } else                            //暂无数据
                                {
                                    uiDisplayer.onFailure("暂无缴费信息");
                                }
                            } else if("05".equals(bean.getResult()))//重新登录
                            {
                                // Result "05" shows the prompt and gives the uiDisplayer no
                                // callback.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                            }
                            else   //获取数据失败
                            {
                                // Any other code shows the server's own message text.
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e)
                    {
                        // Parse and null-chain exceptions all end as the generic failure
                        // text.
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
