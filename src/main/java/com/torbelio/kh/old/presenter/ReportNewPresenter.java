/*
 * Pages through the repair list using a page counter. setMenuOtherViewModel must be called before
 * any request, and setmSmartRefreshLayout must be called before any response arrives. A refresh
 * resets the counter so that page 1 is fetched, and a load-more fetches the next page. The list
 * observer replaces the shared dataList on page 1 and appends on later pages. The error observer
 * steps the counter back so that the failed page is requested again.
 */
package com.torbelio.kh.old.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.torbelio.kh.business.menuOther.data.remote.FixThingResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.ReportNewView;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class ReportNewPresenter extends BasePresenter<ReportNewView, FixThingResponse> {
    protected List<FixThingResponse> dataList;
    private SmartRefreshLayout mSmartRefreshLayout;
    private BaseMvpActivity baseMvpActivity;
    private MenuOtherViewModel menuOtherViewModel;
    /**
     * Holds the number of the last page requested; 0 means none yet. reQuestHttpData
     * pre-increments it, so the first request asks for page 1.
     */
    private int page=0;
    private int type;

    public ReportNewPresenter(List<FixThingResponse> dataList, BaseMvpActivity baseMvpActivity) {
        this.dataList = dataList;
        this.baseMvpActivity=baseMvpActivity;
    }

    @Override
    public void initRequestData(HashMap<String, Object> params) {
        // The try wraps the whole loop, so a JSONException from put skips every remaining key.
        try {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                object.put(key, params.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上划，下拉刷新数据
     */
    public void reQuestHttpData() {
        // menuOtherViewModel is null until setMenuOtherViewModel is called.
        menuOtherViewModel.doFixThingList(++page,type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        reQuestHttpData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    public void setMenuOtherViewModel(MenuOtherViewModel menuOtherViewModel,int type) {
        this.menuOtherViewModel = menuOtherViewModel;
        this.type=type;
        // Both observers call finishLoadMore and finishRefresh on mSmartRefreshLayout, so it must
        // already be set.
        menuOtherViewModel.getFixThingList().observe(baseMvpActivity, fixThingResponses->{
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            // A refresh (page 1) clears the list before adding; a load-more (page 2 and up)
            // appends to it.
            if (page==1)dataList.clear();
            dataList.addAll(fixThingResponses);
            if (mView!=null)mView.notifyDataSetChanged();
            if (mView!=null)mView.hideLoading();
            // The view receives GONE when the list has rows and VISIBLE when it is empty.
            if (dataList.size() > 0) {
                if (mView!=null)mView.setVisibility(View.GONE);
            } else {
                if (mView!=null)mView.setVisibility(View.VISIBLE);
            }
        });
        menuOtherViewModel.getMsgListener().observe(baseMvpActivity,errorResponse -> {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            // For example, a load-more raises page to 3 and fails; page drops back to 2, so the
            // next load-more asks for page 3 again.
            if (page>0)page--;
            ToastUtil.showError(baseMvpActivity,errorResponse.getMessage());
        });
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailure(String errorMsg) {
    }

    @Override
    public void start() {

    }

    public void setmSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    /**
     * Resets the counter so the pre-increment in reQuestHttpData requests page 1.
     */
    public void onRefresh() {
        page=0;
        reQuestHttpData();
    }
}
