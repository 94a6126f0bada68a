/*
 * Lists visitor invitations in pages, with pull-to-refresh and load-more, and deletes an item
 * after a confirmation dialog. page holds the number of the last requested page. loadingData
 * raises it before each request, and refresh resets it to 0 so that the next request asks for page
 * 1. The list observer ends both loading indicators, on page 1 clears the adapter and switches
 * between the list and the empty view, and passes any non-empty result to the adapter. A submit
 * result with code "01" starts the adapter's item removal and reloads from page 1.
 */
package com.torbelio.kh.business.parking.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.building.utils.RecyclerViewSpacesItemDecoration;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.adapter.VisitorAdapter;
import com.torbelio.kh.business.parking.data.remote.VisitorDeleteRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorListResponse;
import com.torbelio.kh.databinding.ActivityVisitorCarListBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class VisitorCarListActivity extends BaseRefreshActivity<ActivityVisitorCarListBinding, ParkingViewModel> implements
        VisitorAdapter.VisitorListener {

    private VisitorAdapter adapter;
    /**
     * 0 means no page has been requested yet. The first loadingData call moves it to 1.
     */
    private int page = 0;

    private void initRV() {
        // Adds the spacing decoration only once, so running initRV again does not stack extra
        // gaps. 12 dp is converted to pixels for this screen.
        if (dataBinding.bodyView.recyclerview.getItemDecorationCount() == 0){
            int width_20 = DensityUtil.dip2px(12, this);
            dataBinding.bodyView.recyclerview.addItemDecoration(new  RecyclerViewSpacesItemDecoration(width_20));
        }

        // Span count 1, vertical, not reversed: a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        // 设置请求数据的layout类型
        dataBinding.bodyView.recyclerview.setLayoutManager(gridLayoutManager);

        adapter = new VisitorAdapter(this,this);
        dataBinding.bodyView.recyclerview.setAdapter(adapter);

        // The swipe helper is attached to the list and handed to the adapter.
        WeSwipe weSwipe = WeSwipe.attach(dataBinding.bodyView.recyclerview).setType(1);
        adapter.setWeSwipe(weSwipe);
    }

    /**
     * 请求数据
     */
    private void loadingData(){
        // Pre-increment, so the first request asks for page 1 and each load-more asks for the next
        // page.
        ++page;
        viewModel.doParkingVisitorList(page);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.bodyView.refreshLayout;
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_car_list;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("访客列表");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        //初始化RV
        initRV();
        viewModel.getVisitorListResponsesLD().observe(this, new Observer<List<VisitorListResponse>>() {
            @Override
            public void onChanged(List<VisitorListResponse> visitorListResponses) {
                // Both indicators are ended on every response, whether it came from a refresh or a
                // load-more.
                setRefreshEnd();
                setLoadMoreEnd();
                // Only a response while page is 1 clears the adapter and decides between the list
                // and the empty view. Later pages never show the empty view.
                if (page == 1){
                    adapter.clear();
                    if (null != visitorListResponses && visitorListResponses.size() > 0){
                        dataBinding.bodyLayout.setVisibility(View.VISIBLE);
                        dataBinding.empty.setVisibility(View.GONE);
                    }else {
                        dataBinding.bodyLayout.setVisibility(View.GONE);
                        dataBinding.empty.setVisibility(View.VISIBLE);
                    }
                }
                // An empty later page passes nothing to the adapter, so the rows already shown
                // stay.
                if (null != visitorListResponses && visitorListResponses.size() > 0){
                    adapter.setList(visitorListResponses);
                }

            }
        });
        viewModel.getMsgListener().observe(this, loadErrorResponse -> ToastUtil.showError(this,loadErrorResponse.getMessage()+""));
        viewModel.getSubmitSuccess().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // Only the code "01" counts as success. Any other code shows a failure toast and
                // leaves the list unchanged.
                if ("01".equals(baseResult.getCode())){
                    ToastUtil.showSuccess(VisitorCarListActivity.this,"操作成功");
                    adapter.startDeleteItem();
                    // Resets to page 1 so that the list is reloaded after the deletion.
                    refreshData();
                }else {
                    ToastUtil.showError(VisitorCarListActivity.this,"操作失败");
                }
            }
        });
        // The first request is sent after both observers are registered, so its result reaches
        // them.
        loadingData();


    }

    @Override
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        // Set to 0 because loadingData increments it before the request.
        page = 0;
        loadingData();
    }

    @Override
    public void onItemClick(VisitorListResponse visitorListResponse) {

    }

    @Override
    public void onDeleteItem(VisitorListResponse visitorListResponse) {
        DialogStyle_4 dialogStyle_4 = new DialogStyle_4(this, "是否删除访客",
                3, () -> {
                    // The request is built from the swiped item only after the user confirms, and
                    // the item's id is sent as appointmentId.
                    VisitorDeleteRequest visitorDeleteRequest = new VisitorDeleteRequest();
                    visitorDeleteRequest.carCode = visitorListResponse.carCode;
                    visitorDeleteRequest.appointmentId = visitorListResponse.id;
                    visitorDeleteRequest.beginTime = visitorListResponse.beginTime;
                    visitorDeleteRequest.endTime = visitorListResponse.endTime;
                    visitorDeleteRequest.visitorName = visitorListResponse.visitorName;
                    viewModel.doParkingVisitorDelete(visitorDeleteRequest);
                });
        dialogStyle_4.show();
    }
}
