/*
 * Lists patrol orders for one record inside a tab, filtered by tab number and a date range.
 * onCreate reads the tab number and the record's detail bean from the arguments. Each time the tab
 * is shown, fragmentShow posts the tab number to the activity-scoped SendToActivityViewModel. When
 * a start and end date arrive on the fragment-scoped SendToFragmentViewModel, loadData builds an
 * FMPatrolOrderRequest for FMViewModel, and the returned orders replace the adapter list. Tapping
 * an order opens FMReformDetailActivity for that order's id.
 */
package com.torbelio.kh.business.fixRoom.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.activity.FMReformDetailActivity;
import com.torbelio.kh.business.fixRoom.adapter.NoteCheckAdapter;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMPatrolOrderRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMPatrolOrderResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailRequest;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.FragFMCheckTabBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FMCheckTabFrag extends BaseRefreshFragment<FragFMCheckTabBinding, FMViewModel>
        implements FragLifeListener.ICustomLifeListener, NoteCheckAdapter.OnClickListener {

    /**
     * Parcelable record detail taken from the arguments; loadData takes the record id from it and
     * sends nothing while it is null.
     */
    private FMApplyDetailResponse.DetailDataBean detailDataBean;
    /**
     * Tab number from the "classId" argument, used for the status filter and reported to the
     * activity on each show; -1 without arguments, 0 if the key is missing.
     */
    private int tabId = -1;
    private NoteCheckAdapter adapter;

    /**
     * One-column vertical list; unlike the apply tab it adds no spacing decoration and makes no
     * context check.
     */
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.include.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new NoteCheckAdapter(this);
        binding.include.recyclerview.setAdapter(adapter);
    }

    /**
     * Packs the tab number and the record detail into the arguments; the detail must be Parcelable
     * to be stored in the Bundle and survive fragment recreation.
     */
    public static FMCheckTabFrag newInstance(int classId, FMApplyDetailResponse.DetailDataBean detailEntity) {
        FMCheckTabFrag fragment = new FMCheckTabFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putParcelable("detailDataBeanKey", detailEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    /**
     * Empty because refresh and load-more are turned off in initView2; new date ranges trigger
     * reloads instead.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }

    /**
     * The adapter is created before any observer is attached, because order results are handed
     * straight to it.
     */
    @Override
    protected void initView2() {
        super.initView2();
        setViewEnableLoadMore(false);
        setViewEnableRefresh(false);
        initRecyclerView();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        SendToFragmentViewModel sendToFragmentViewModel = viewModelProvider.get(SendToFragmentViewModel.class);
        // Every emitted time range starts a fresh request, so changing the dates reloads this tab.
        sendToFragmentViewModel.getStartDate().observe(this, timeEntity -> {
            loadData(timeEntity.getStartTime(), timeEntity.getEndTime());
        });
        // Results replace the adapter list as they are, empty lists included; this fragment shows
        // no separate empty view.
        viewModel.getOrderResLiveData().observe(this, datas -> {
            adapter.setList(datas);
        });
        viewModel.getMsgListener().observe(this, response -> {
            ToastUtil.showError(getContext(), response.getMessage());
        });
    }

    /**
     * Builds and sends the order request only when detailDataBean is present. For example, tab 1
     * sends an empty status string together with the two date strings, which pass through
     * unchanged.
     */
    private void loadData(String startDate, String endDate) {
        if (detailDataBean != null) {
            FMPatrolOrderRequest request = new FMPatrolOrderRequest();
            request.setRecordId(detailDataBean.getRecordId());
            // tabs 2 and 3 filter by the status of the same number, any other tab loads all
            switch (tabId) {
                case 2:
                    request.setStatus("2");
                    break;
                case 3:
                    request.setStatus("3");
                    break;
                default:
                    request.setStatus("");
                    break;
            }
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            viewModel.doPatrolOrder(request);
        }
    }

    /**
     * Unlike the apply tab, this reports the tab number to the activity on every show, not only
     * the first; getActivity() needs the fragment to be attached.
     */
    @Override
    public void fragmentShow() {
        ViewModelProvider rootViewModelProvider = new ViewModelProvider(getActivity());
        SendToActivityViewModel sendToActivityViewModel = rootViewModelProvider.get(SendToActivityViewModel.class);
        FMToActivityData fmToActivityData = new FMToActivityData();
        fmToActivityData.setTab(tabId);
        sendToActivityViewModel.sendData(fmToActivityData);
    }


    /**
     * A null entity still opens the reform detail screen, with a request whose check id is left
     * unset.
     */
    @Override
    public void itemClick(FMPatrolOrderResponse patrolOrderEntity) {
        FMReformDetailRequest request = new FMReformDetailRequest();
        if (patrolOrderEntity != null) {
            request.setCheckId(patrolOrderEntity.getId());
        }
        FMReformDetailActivity.startMe(getContext(), request);
    }

    /**
     * Reads the tab number and the detail bean from the arguments; with no bundle, tabId stays -1
     * and detailDataBean stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabId = bundle.getInt("classId");
            detailDataBean = bundle.getParcelable("detailDataBeanKey");
        }
    }

    /**
     * Returns the same fragment-scoped FMViewModel on each call while the fragment lives.
     */
    @Override
    public FMViewModel getViewModel() {
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_f_m_check_tab;
    }

    /**
     * Supplies this fragment as the ICustomLifeListener so fragmentShow can be invoked on it.
     */
    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }
}
