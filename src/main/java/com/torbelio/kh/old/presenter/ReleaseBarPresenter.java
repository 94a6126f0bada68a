/*
 * Pages through the user's moving tickets for a fragment's list. setMenuOtherViewModel stores the
 * view model, requests the first page at once and observes the ticket list. Each reply either
 * replaces the list (page 1) or appends to it. Refresh resets paging and load-more asks for the
 * next page, and both go through loadingDetail.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;

import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarFragment1;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.ReleaseBarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 *  Presener:搬运Presenter
 * 
 */

public class ReleaseBarPresenter extends BasePresenter<ReleaseBarView, GoTicketResponse> {

    /**
     * The last page requested. loadingDetail increments it before sending, so the first request
     * asks for page 1.
     */
    private int page = 0;
    private List<GoTicketResponse> mAdapterList;
    private ReleaseBarFragment1 frag;


    /**
     * @desc mv 构造函数 里面初始化所需参数
     */

    public ReleaseBarPresenter(List<GoTicketResponse> mAdapterList, ReleaseBarFragment1 frag) {
        this.mAdapterList = mAdapterList;
        this.frag=frag;
    }
    /***************************************************************************************************
     **********************************************      集中处理请求回调       *******************************
     ***************************************************************************************************/
    @Override
    public void start() {
    }
    @Override
    public void initRequestData(HashMap<String, Object> map) {

    }
    @Override
    public void onSuccess(Object data) {
    }
    @Override
    public void onFailure(String data) {
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingDetail();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //加载逻辑
        //重置第一页
        page = 0;
        loadingDetail();
    }


    private MenuOtherViewModel menuOtherViewModel;
    public void setMenuOtherViewModel(MenuOtherViewModel model) {
        this.menuOtherViewModel=model;
        loadingDetail();
        menuOtherViewModel.getTicketListLD().observe(frag,ticketList->{
            //请求成功后隐藏状态 完成结束加载
            frag.finishLoadmore();
            // The page 1 reply replaces the list, covering both the first load and a refresh.
            // Later pages are appended.
            if(page==1)
                mAdapterList.clear();
            if(ticketList!=null&&ticketList.size()>0) {
                mAdapterList.addAll(ticketList);
            }
            if(frag!=null) {
                if(mAdapterList.size()>0) {
                    // 1 is passed when the list has rows and 0 when it is empty.
                    frag.bgIsView(1);
                }else {
                    frag.bgIsView(0);
                }
                frag.notifyDataSetChanged();
            }
        });
    }
    private void loadingDetail() {
        // The page advances when the request is sent, not when its reply arrives. For example, a
        // refresh sets it to 0 and then sends page 1.
        page++;
        this.menuOtherViewModel.doTicketList(page);
    }
}
