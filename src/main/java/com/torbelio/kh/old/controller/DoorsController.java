/*
 * Requests a door list. getDoors posts the stored DoorsPostBean as JSON through NetManager's API
 * and parses the reply as QRCodeBean. Because the call is enqueued, the results come later through
 * the UIDisplayer from the constructor. A result of "01" with a non-empty pd list goes to
 * onSuccess, and a null or empty list goes to onFailure with a fixed no-doors text. Result "05"
 * shows a TokenFailurePrompt on the stored Activity. Anything else passes the server message to
 * onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.QRCodeBean;
import com.torbelio.kh.old.bean.postbean.DoorsPostBean;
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

public class DoorsController extends BaseController
{
    /**
     * Kept by reference and serialized again on each getDoors call, so later edits to the bean are
     * what gets sent.
     */
    private DoorsPostBean doorsPostBean;                  //封装的请求参数
    private UIDisplayer uiDisplayer;
    /**
     * Needed only to host the token-failure prompt.
     */
    private Activity activity;

    /**
     * New instance.
     *
     * @param doorsPostBean 请求的参数
     * @param uiDisplayer      controller和view之间连接的桥梁
     */
    public DoorsController(DoorsPostBean doorsPostBean, UIDisplayer uiDisplayer, Activity activity)
    {
        this.doorsPostBean = doorsPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void getDoors()
    {
        // Being offline short-circuits with a fixed text, and nothing is sent.
        if (isNetworkConnected())
        {
            String requestContent = GsonUtil.getInstance().getJson(doorsPostBean);//获得json格式请求数据
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // A new Call is made per invocation, so repeated getDoors calls each report separately
            // to the same uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi().getDoors(requestBody);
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
                        // Non-2xx replies have a null body in Retrofit. The exception that follows
                        // is caught below, so HTTP errors become the generic failure.
                        String value = response.body().string();
                        // The reply is mapped onto QRCodeBean, and its pd is read below as an
                        // ArrayList.
                        QRCodeBean bean = GsonUtil.getInstance().toBean(value, QRCodeBean.class);
                        if (bean == null)
                        {
                            uiDisplayer.onFailure("获取数据失败");
                        } else
                        {
                            if ("01".equals(bean.getResult()))   //请求成功
                            {
                                ArrayList<QRCodeBean.PdBean> pd;
                                // The assignment and the test share one condition, so pd is read
                                // once. Both null and size 0 count as no data. For example, an
                                // empty pd array with result "01" gives the no-doors text, not
                                // onSuccess.
                                if ((pd = bean.getPd()) != null && pd.size() > 0)     //有数据
                                {
                                    uiDisplayer.onSuccess(pd);
                                } else if ("05".equals(bean.getResult()))//重新登录
                                {
                                    TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                                } else                            //暂无数据
                                {
                                    // Reached for result "01" whenever pd is null or empty.
                                    uiDisplayer.onFailure("暂无可用门禁");
                                }
                            } else if ("05".equals(bean.getResult()))//重新登录
                            {
                                // For result "05" the uiDisplayer gets no callback for this
                                // request, so the view is left as it was.
                                TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                            } else   //获取数据失败
                            {
                                // Any result other than 01 and 05 passes the server's message to
                                // onFailure.
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e)
                    {
                        // Parse errors and exceptions thrown from onSuccess all end
                        // as the generic failure.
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
