/*
 * Shows a paged list of community activities and opens an activity's detail when an item is
 * tapped. The first time the fragment is shown it asks the view model for page 1. Pull-to-refresh
 * and user-state updates reset to page 1, and load-more asks for the next page. Results and errors
 * come back through two LiveData streams observed in initView2. The page counter they share
 * decides whether the adapter is cleared before a result is applied, and it is stepped back when a
 * request fails.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesDetailActivity;
import com.torbelio.kh.business.busyAct.adapter.BusyActAdapter;
import com.torbelio.kh.business.busyAct.data.remote.ActHomeResponse;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.databinding.FragBusyActLayoutBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class BusyActFrag extends BaseRefreshFragment<FragBusyActLayoutBinding, BusyActViewModel> implements FragLifeListener.ICustomLifeListener, BusyActAdapter.ActItemOnClickListener {
    /**
     * Last page requested, with 0 meaning nothing loaded yet. loadingData bumps it before each
     * request and the error observer steps it back, so a failed page is asked for again next time.
     */
    private int page = 0;
    private BusyActAdapter busyActAdapter;

    private void initRV() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        busyActAdapter = new BusyActAdapter(this,getContext());
        binding.body.recyclerview.setLayoutManager(gridLayoutManager);
        binding.body.recyclerview.setAdapter(busyActAdapter);
    }

    private void loadingData() {
        // Incremented before the call so the response observer sees the page it belongs to; after
        // refreshData sets 0, this requests page 1.
        page = page + 1;
        viewModel.doActHomeList(page);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_busy_act_layout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();
        // With haveTile false, the top spacer view replaces the title bar. The flag is read only
        // here, so it has to be set before the view is initialised.
        if(!haveTile){
            binding.emptyTopView.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        }
        viewModel.getHomeList().observe(this, actHomeResponses -> {
            setLoadMoreEnd();
            setRefreshEnd();
            // Page 1 is the first page of a fresh load, so old rows are dropped before the new
            // page is handed to the adapter.
            if (page == 1) {
                busyActAdapter.clearAll();
            }
            busyActAdapter.setList(actHomeResponses);
            // The empty check runs on the adapter's whole list, not just the page received, so an
            // empty later page keeps the existing content shown.
            List<ActHomeResponse> list = busyActAdapter.getList();
            if (list == null || list.size()<=0) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            }
        });
        // Errors end the refresh and load-more, step page back and show a toast; the fragment's
        // view owns this observer.
        viewModel.getMsgListener().observe(getViewLifecycleOwner(), errorResponse -> {
            // Example: loading page 3 fails, so page goes back to 2 and the next load-more asks
            // for page 3 again. The guard keeps the counter from dropping below 0.
            if (page > 0) {
                page = page - 1;
            }
            setLoadMoreEnd();
            setRefreshEnd();
            ToastUtil.showToast(getActivity(),errorResponse);
        });
        binding.ret.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    @Override
    public void fragmentShow() {
        // Only the first show triggers a load; later shows just record the tracking event.
        if (initFirst){
            initFirst = false;
            loadingData();
        }
        TalkingDataTrackingMaster.tracking(getContext(),"社区活动");
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.body.refreshLayout;
    }

    @Override
    public BusyActViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance for this fragment.
        return new ViewModelProvider(this).get(BusyActViewModel.class);
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        // Resetting to 0 makes loadingData request page 1, which the observer treats as a replace.
        page = 0;
        loadingData();
    }

    /**
     * True until the first fragmentShow, which clears it and loads page 1 once.
     */
    private boolean initFirst = true;

    @Override
    public void onClick(ActHomeResponse homeResponse) {
        // Taps with no item are ignored; the activity id is passed to the detail screen under the
        // "actId" extra.
        if (homeResponse != null){
            Intent intent = new Intent(getActivity(), CommunityActivitiesDetailActivity.class);
            intent.putExtra("actId",homeResponse.getId());
            startActivity(intent);
        }
    }

    /**
     * Read in initView2 to choose between the title bar and the top spacer.
     */
    public boolean haveTile = true;

    @Override
    public void updateUserStage(UserStoryBean bean) {
        // A change of user state reloads the list from page 1.
        refreshData();
    }
}
