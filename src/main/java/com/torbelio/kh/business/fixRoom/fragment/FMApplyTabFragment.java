/*
 * Shows one tab of records as a single-column list, with pull-to-refresh and load-more both
 * switched off. onCreate reads the tab number from the fragment arguments. On the first show,
 * fragmentShow posts that number to the activity-scoped SendToActivityViewModel. The list is
 * filled whenever the fragment-scoped SendToFragmentViewModel emits a list. Tapping a row opens
 * FRApplyDetailActivity with that row's id.
 */
package com.torbelio.kh.business.fixRoom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.building.utils.RecyclerViewSpacesItemDecoration;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.common.viewModel.SendToFragmentViewModel;
import com.torbelio.kh.business.fixRoom.activity.FRApplyDetailActivity;
import com.torbelio.kh.business.fixRoom.adapter.FixRoomHomeAdapter;
import com.torbelio.kh.business.fixRoom.data.model.FMToActivityData;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.FragFMApplyTabBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FMApplyTabFragment extends BaseRefreshFragment<FragFMApplyTabBinding, FMViewModel>
        implements FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMItemClickListener, FragLifeListener.ICustomLifeListener {

    /**
     * Tab number read from the "classId" argument in onCreate; it stays -1 when the fragment has
     * no arguments, and that is then the value fragmentShow sends.
     */
    private int classId = -1;

    /**
     * Created in initRecyclerView, and only when a context is available there.
     */
    private FixRoomHomeAdapter adapter;

    /**
     * Builds a one-column vertical grid with spacing between rows. The layout manager is made
     * before the context check, so with no context the method returns leaving the RecyclerView
     * without manager or adapter.
     */
    private void initRecyclerView() {
        int spanCount = 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
        if (getContext() == null) return;
        // Converts a spacing of 10 in dp units to pixels for the item decoration.
        int space = DensityUtil.dip2px(10,getContext());
        binding.include.recyclerview.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));
        binding.include.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new FixRoomHomeAdapter(getContext(), this);
        binding.include.recyclerview.setAdapter(adapter);
    }

    /**
     * Factory storing the tab number under "classId" so onCreate can read it back, including when
     * the system recreates the fragment from its saved arguments.
     */
    public static FMApplyTabFragment newInstance(int classId){
        FMApplyTabFragment fragment = new FMApplyTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        // Gives the base class the included SmartRefreshLayout; initView2 then turns off both its
        // refresh and load-more.
        return binding.include.refreshLayout;
    }

    /**
     * Left empty because refresh and load-more are disabled in initView2; rows arrive through
     * SendToFragmentViewModel instead.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }

    // the activity is asked for data only the first time this tab is shown
    private boolean initOnce = true;

    /**
     * initRecyclerView runs before the observers are attached because the data observer writes
     * straight into the adapter, and LiveData may deliver a held value as soon as the fragment is
     * active.
     */
    @Override
    protected void initView2() {
        super.initView2();
        setViewEnableLoadMore(false);
        setViewEnableRefresh(false);
        initRecyclerView();
        viewModel.getMsgListener().observe(this, response -> {
            ToastUtil.showError(getContext(), response.getMessage());
        });
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        SendToFragmentViewModel sendToFragmentViewModel = viewModelProvider.get(SendToFragmentViewModel.class);
        // A non-empty list replaces the adapter contents and hides the empty view; an empty list
        // leaves the current rows untouched and only makes the empty view visible.
        sendToFragmentViewModel.getInfoDataMutableLiveData().observe(this, datas -> {
            if (datas.size() > 0){
                adapter.clearListData();
                adapter.setList(datas);
                binding.emptyInclude.setVisibility(View.GONE);
            }else {
                binding.emptyInclude.setVisibility(View.VISIBLE);
            }

            Log.e("TAG", "frag 收到网络数据");
        });
    }

    /**
     * Reached through the listener supplied by onRegister. After the first call it only logs, so
     * returning to the tab keeps whatever list it already holds.
     */
    @Override
    public void fragmentShow() {
        Log.e("TAG", "子frag 我出现 position："+classId);
        if (initOnce) {
            initOnce = false;
            // Scoping the provider to the activity shares one SendToActivityViewModel with the
            // host and its other fragments, unlike the fragment-scoped provider in initView2;
            // getActivity() needs the fragment to be attached.
            ViewModelProvider rootViewModelProvider = new ViewModelProvider(getActivity());
            SendToActivityViewModel sendToActivityViewModel = rootViewModelProvider.get(SendToActivityViewModel.class);
            FMToActivityData fmToActivityData = new FMToActivityData();
            fmToActivityData.setTab(classId);
            sendToActivityViewModel.sendData(fmToActivityData);
        }
    }

    /**
     * Passes the tapped row's id as the "recordId" extra to the detail screen.
     */
    @Override
    public void onClick(FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity viewHolderFMEntity) {
        Intent intent = new Intent(getContext(), FRApplyDetailActivity.class);
        intent.putExtra("recordId",viewHolderFMEntity.getId());
        startActivity(intent);
    }

    /**
     * Restores the tab number; if the bundle exists but lacks the key, getInt returns 0 rather
     * than -1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            classId = bundle.getInt("classId");
        }
    }

    /**
     * A provider scoped to this fragment returns the same FMViewModel on every call while the
     * fragment lives, so repeated calls do not create new instances.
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
        return R.layout.frag_f_m_apply_tab;
    }

    /**
     * Supplies this fragment as its own ICustomLifeListener so fragmentShow can be invoked on it.
     */
    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

}
