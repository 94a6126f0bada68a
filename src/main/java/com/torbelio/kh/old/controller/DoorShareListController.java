/*
 * Requests the shared-door list. getDoorShareList serializes the stored post bean to JSON, posts
 * it through the API built by NetManager, and maps the reply to DoorShareListBean. The request is
 * enqueued, so the method returns at once and the results arrive later through the UIDisplayer
 * given to the constructor. Each outcome goes to onSuccess or onFailure, except result "05", which
 * shows a TokenFailurePrompt on the stored Activity instead.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.DoorShareListBean;
import com.torbelio.kh.old.bean.postbean.DoorShareListPostBean;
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
 * 获得共享门禁列表
 */
public class DoorShareListController extends BaseController
{
    /**
     * Held by reference and serialized only when getDoorShareList runs, so edits made to the bean
     * after construction still reach the request.
     */
    private DoorShareListPostBean doorShareListPostBean;
    private UIDisplayer uiDisplayer;
    /**
     * Used only as the host for the token-failure prompt on result "05".
     */
    private Activity activity;

    public DoorShareListController(DoorShareListPostBean doorShareListPostBean,UIDisplayer uiDisplayer,Activity activity)
    {
        this.doorShareListPostBean = doorShareListPostBean;
        this.uiDisplayer = uiDisplayer;
        this.activity = activity;
    }

    public void getDoorShareList()
    {
        // When offline, no request is built and the caller gets a fixed failure text straight
        // away.
        if (isNetworkConnected())
        {
            String requestContent = GsonUtil.getInstance().getJson(doorShareListPostBean);//获得json格式请求数据
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestContent);
            // Each invocation builds a fresh Call, so calling getDoorShareList twice sends two
            // requests that both report to the same uiDisplayer.
            Call<ResponseBody> call = NetManager.getInstance().createApi().getDoorShareList(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    // Transport failures get the generic failure text, and the Throwable is not
                    // passed on.
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        // Retrofit gives a null body for non-2xx statuses. The resulting exception
                        // lands in the catch, so HTTP errors also end as the generic failure.
                        String value = response.body().string();
                        DoorShareListBean bean = GsonUtil.getInstance().toBean(value, DoorShareListBean.class);
                        // A null bean from toBean is treated the same as data that cannot be read.
                        if (bean == null)
                        {
                            uiDisplayer.onFailure("获取数据失败");
                        } else
                        {
                            if ("01".equals(bean.getResult()))   //请求成功
                            {
                                DoorShareListBean.PdBean data = bean.getPd();
                                // Only the pd part is handed to the view, and it is not checked
                                // for null here.
                                uiDisplayer.onSuccess(data);
                            } else if("05".equals(bean.getResult()))//重新登录
                            {
                                TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage()+" 必须重启app").show();
                            } else   //获取数据失败
                            {
                                // Any other result code shows the server's own message text.
                                uiDisplayer.onFailure(bean.getMessage());
                            }
                        }
                    } catch (Exception e)
                    {
                        // Parse errors end here, and so does any exception thrown by
                        // onSuccess itself.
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
