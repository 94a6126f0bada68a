/*
 * Posts a YcNameListPostBean as JSON through the ycNameList API call and hands the parsed list to
 * the UIDisplayer, or a reason it could not. ycNameList() checks connectivity, serializes the bean
 * and enqueues the call; the callback parses the reply into a YcNameListBean and walks pd to its
 * list. Result "01" succeeds only when that list is non-empty, and result "05" shows a prompt
 * dialog through the stored Activity. A failed parse has its own fixed message, separate from the
 * one used for exceptions and transport errors.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.YcNameListBean;
import com.torbelio.kh.old.bean.postbean.YcNameListPostBean;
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
 * Fetches a list for the YcNameListPostBean. The field ycNameListPostBean holds that bean.
 */
public class YcNameListController extends BaseController{
    /**
     * Context for the "05" prompt dialog; it is not used otherwise.
     */
    private Activity activity;
    private UIDisplayer uiDisplayer;
    private YcNameListPostBean ycNameListPostBean;

    public YcNameListController(UIDisplayer uiDisplayer, YcNameListPostBean bean, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.ycNameListPostBean = bean;
        this.activity = activity;
    }

    /**
     * When offline the failure is reported immediately and nothing is sent.
     */
    public void ycNameList(){
        if(isNetworkConnected()){

            String json = GsonUtil.getInstance().getJson(ycNameListPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetManager
                    .getInstance()
                    .createApi()
                    .ycNameList(body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            try {
                                // A null body from a non-2xx reply throws here and lands in the
                                // catch.
                                String s = response.body().string();

                                YcNameListBean bean = GsonUtil.getInstance().toBean(s, YcNameListBean.class);

                                if(bean==null){
                                    // This message is reserved for toBean returning null, unlike
                                    // the catch, which uses a different fixed text.
                                    uiDisplayer.onFailure("json解析错误");
                                }else {
                                    if("01".equals(bean.getResult())){
                                        // getPd() is dereferenced directly, so a reply without pd
                                        // throws and is reported by the catch rather than as an
                                        // empty list.
                                        List<YcNameListBean.PdBean.ListBean> list = bean.getPd().getList();
                                        // Both null and empty lists fail: for example a "01" reply
                                        // with "list": [] shows the server message instead of
                                        // calling onSuccess with an empty list.
                                        if(list!=null&&list.size()>0){
                                            uiDisplayer.onSuccess(list);
                                        }else {
                                            uiDisplayer.onFailure(bean.getMessage());
                                        }
                                    }else if("05".equals(bean.getResult())){
                                        // For "05" the dialog replaces any displayer callback.
                                        TokenFailurePrompt.newTokenFailurePrompt(activity,bean.getMessage() + " 必须重启app").show();
                                    }else {
                                        // Any other code, including null, reports the server
                                        // message.
                                        uiDisplayer.onFailure(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // This text is shared with the transport-failure callback below.
                                uiDisplayer.onFailure("获取数据失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            uiDisplayer.onFailure("获取数据失败");
                        }
                    });


        }else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
