/*
 * BaseFragment calls initData from onViewCreated, after the binding is inflated, so
 * buildRefreshLayout can return a bound view; the listeners are set before super.initData, which
 * means they are already in place when BaseFragment runs initView2.
 */
package com.torbelio.kh.building.base;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A fragment with pull-to-refresh and load-more on the layout from buildRefreshLayout(): a pull
 * calls refreshData, reaching the end calls loadMoreData; the fragment ends either with
 * setRefreshEnd / setLoadMoreEnd.
 */
public abstract class BaseRefreshFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> {

    private SmartRefreshLayout refreshLayout;

    protected abstract SmartRefreshLayout buildRefreshLayout();

    protected abstract void refreshData();

    protected abstract void loadMoreData();

    @Override
    protected void initData() {
        // A null layout leaves refreshLayout null, and then the end and enable setters below do
        // nothing.
        refreshLayout = buildRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> refreshData());
            refreshLayout.setOnLoadMoreListener(layout -> loadMoreData());
        }
        super.initData();
    }

    public void setRefreshEnd() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void setLoadMoreEnd() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * With load-more disabled the layout no longer triggers loadMoreData; pull-to-refresh is
     * switched separately through setViewEnableRefresh.
     */
    public void setViewEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    public void setViewEnableRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }
}
