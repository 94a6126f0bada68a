/*
 * Fragment that lists parking payment records of one type and loads them page by page. The type
 * comes from the arguments. It is given to the adapter and to the view model's doParkingBill call,
 * and it is passed on to the detail page when an item is clicked. Every load path shares page:
 * showing the fragment or refreshing resets it to 0, and loadingData increments it before each
 * request, so the first request always asks for page 1. Results and errors come back through the
 * view model LiveData observed in initView2.
 */
package com.torbelio.kh.business.parking.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.adapter.ParkingPayBillAdapter;
import com.torbelio.kh.business.parking.data.remote.ParkBillResponse;
import com.torbelio.kh.business.parking.ui.PendNoteDetailActivity;
import com.torbelio.kh.databinding.FragParkingNoteTabBodyBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 停车缴费记录：type 2 临停，1 月卡
 */
public class ParkingPayNoteFrag extends BaseRefreshFragment<FragParkingNoteTabBodyBinding, ParkingViewModel> implements FragLifeListener.ICustomLifeListener, ParkingPayBillAdapter.OnItemListener {
    /**
     * Stays 0 when the fragment has no arguments; newInstance is the path that supplies it.
     */
    private int type;
    /**
     * Last requested page; 0 means nothing has been requested since the last reset.
     */
    private int page = 0;
    private ParkingPayBillAdapter adapter;

    public static ParkingPayNoteFrag newInstance(int type) {
        ParkingPayNoteFrag frag = new ParkingPayNoteFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        adapter = new ParkingPayBillAdapter(this);
        adapter.setStatus(type);
        binding.include.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1, 1, false));
        binding.include.recyclerview.setAdapter(adapter);
        viewModel.getParkBillLd().observe(this, list -> {
            // Only the first page clears the old rows and decides the empty view; later pages go
            // straight to setList. For example, a refresh moves page from 0 to 1, clears the list
            // and shows the empty view if nothing came back.
            if (page == 1) {
                adapter.clearList();
                binding.emptyInclude.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }
            setLoadMoreEnd();
            setRefreshEnd();
            adapter.setList(list);
        });
        viewModel.getMsgListener().observe(this, errorResponse -> {
            // On error, page steps back so the next load retries the same page: if page 3 fails,
            // page becomes 2 and the next load-more asks for 3 again.
            if (page > 0) page--;
            setLoadMoreEnd();
            setRefreshEnd();
            ToastUtil.showError(getContext(), errorResponse.getMessage());
        });
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_parking_note_tab_body;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onItemClick(ParkBillResponse parkBillResponse) {
        Intent intent = new Intent(getContext(), PendNoteDetailActivity.class);
        intent.putExtra("orderNo", parkBillResponse.orderNo);
        // Status is sent as a String, for example "2" for type 2.
        intent.putExtra("status", String.valueOf(type));
        startActivity(intent);
    }

    @Override
    public void fragmentShow() {
        page = 0;
        loadingData();
    }

    @Override
    protected void loadMoreData() {
        // Does not reset page, so each call asks for the page after the last one requested.
        loadingData();
    }

    @Override
    protected void refreshData() {
        page = 0;
        loadingData();
    }

    private void loadingData() {
        page++;
        viewModel.doParkingBill(type, page);
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }
}
