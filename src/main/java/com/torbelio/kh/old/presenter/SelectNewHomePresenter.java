/*
 * Loads the homes of a community into a list shared with the screen's adapter. reQuestHttpData
 * puts the community id into a params map, passes it to initRequestData and then calls start.
 * start posts the inherited object as the body of the home-list request through HttpRequest.
 * onSuccess and onFailure stop the loading indicator and either refill the list or show the error
 * message.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.old.HttpRequest;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.HomeListBean;
import com.torbelio.kh.old.mvpview.SelectNewHomeView;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.activity.SelectNewHomeActivity;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SelectNewHomePresenter extends BasePresenter<SelectNewHomeView, HomeListBean.PdBean> {
    private SelectNewHomeActivity mSelectNewHomeActivity;
    private List<HomeListBean.PdBean> mAdapterList;
    public SelectNewHomePresenter(List<HomeListBean.PdBean> mAdapterList, SelectNewHomeActivity mSelectNewHomeActivity) {
        this.mAdapterList = mAdapterList;
        this.mSelectNewHomeActivity = mSelectNewHomeActivity;
    }

    public void reQuestHttpData(String ID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("communityId", ID);
        initRequestData(params);
        start();
    }


    @Override
    public void initRequestData(HashMap<String, Object> params) {

    }

    @Override
    public void onSuccess(Object response) {
        if (mView != null) {
            mView.hideLoading();
        }
        // The response is cast to String and parsed from JSON into HomeListBean; if that gives
        // null, the old rows stay on screen.
        HomeListBean mHomeBean = GsonUtil.getInstance().toBean((String) response, HomeListBean.class);
        if (mHomeBean == null) return;
        // The list is cleared first, so an empty pd leaves it empty.
        mAdapterList.clear();
        ArrayList<HomeListBean.PdBean> mHomeBeanPd = mHomeBean.getPd();
        if (mHomeBeanPd != null) {
            mAdapterList.addAll(mHomeBeanPd);
        }

        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (mView != null) {
            mView.hideLoading();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }
    }

    @Override
    public void start() {
        if (mView != null) {
            mView.showLoading();
        }
        // The body uses the inherited contentType and object, and the call is handed to
        // HttpRequest together with the inherited uiDisplayer.
        RequestBody requestBody = RequestBody.create(contentType, object.toString());
        Call<ResponseBody> homeListCall = NetManager.getInstance().createApi().getHomeList (requestBody);
        HttpRequest commitHttpRequest = new HttpRequest(uiDisplayer,homeListCall);
        commitHttpRequest.commitRequestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
}
