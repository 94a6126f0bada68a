/*
 * Loads complaint pages for a fragment and keeps the shared complaints list in step with them.
 * setMenuOtherViewModel must be called first: it stores the view model that loadingData calls, and
 * it observes that model's complaint-list LiveData with the fragment's lifecycle. lazyLoad,
 * onRefresh and onLoadMore all go through loadingData, which asks for the next page with the saved
 * status. Results arrive in the observer, and failures arrive in onFailure.
 */
package com.torbelio.kh.old.fragmentpresenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintFragment;
import com.torbelio.kh.business.menuOther.data.remote.ComplaintResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.ComplaintView;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class ComplaintPresenter extends BasePresenter<ComplaintView, ComplaintResponse> {
    protected List<ComplaintResponse> complaints;
    /**
     * onFailure lowers this value but never takes it below 1.
     */
    protected int pendingLoads = 1;
    private ComplaintFragment frag;
    private int status, page = 0;
    private MenuOtherViewModel menuOtherViewModel;

    public ComplaintPresenter(List<ComplaintResponse> complaints, ComplaintFragment frag) {
        this.complaints = complaints;
        this.frag = frag;
    }

    public void lazyLoad(int status) {
        this.status = status;
        loadingData();
    }

    public void loadingData() {
        // Pre-increment: starting from 0, the first call asks for page 1 and the next asks for
        // page 2.
        menuOtherViewModel.doComplaintList(++page, status);
    }

    @Override
    public void initRequestData(HashMap<String, Object> params) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onFailure(String failMsg) {
        if (null != mView) {
            mView.hideLoading();
        }
        if (null != mView) {
            mView.finishLoadmore();
        }
        ToastUtil.show(R.mipmap.et_delete, failMsg);
        // The failed page is requested again on the next load.
        --page;
        if (pendingLoads > 1) {
            --pendingLoads;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayou) {
        // Resetting to 0 makes loadingData ask for page 1, which the observer treats as a fresh
        // list.
        page = 0;
        loadingData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingData();
    }

    public void setMenuOtherViewModel(MenuOtherViewModel menuOtherViewModel) {
        this.menuOtherViewModel = menuOtherViewModel;
        menuOtherViewModel.getComplaintListLD().observe(frag, list -> {
            if (null != mView) {
                mView.finishLoadmore();
            }
            // Page 1 replaces the list contents, so a refresh does not append to the old entries.
            if (page == 1) {
                complaints.clear();
                mView.notifyDataSetChanged();
            }
            if (null != list) {
                complaints.addAll(list);
                if (null != mView) {
                    mView.notifyDataSetChanged();
                }
            }
            if (null != mView) {
                mView.hideLoading();
            }
            // mView is set to GONE while complaints exist and to VISIBLE when the list stays
            // empty.
            if (complaints.size() > 0) {
                if (null != mView) {
                    mView.setVisibility(View.GONE);
                }
            } else {
                if (null != mView) {
                    mView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
