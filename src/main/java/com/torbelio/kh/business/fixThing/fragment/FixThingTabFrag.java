/*
 * Shows one tab of the work-order list in a refreshable, paged RecyclerView. The tab index from
 * newInstance becomes a status code in onCreate. fragmentShow, pull-to-refresh and load-more all
 * go through loadingData, which bumps the page counter and asks the view model for that page. The
 * list LiveData observer clears the adapter and toggles the empty view only for page 1, then
 * appends the rows. Star ratings coming back from the adapter's score dialog are sent on as
 * discuss requests.
 */
package com.torbelio.kh.business.fixThing.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.widget.dialog.ScoreDialog;
import com.torbelio.kh.business.fixThing.adapter.FixThingBodyAdapter;
import com.torbelio.kh.business.fixThing.data.remote.FTDiscussRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTListRequestModel;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.databinding.FragFixThingTabBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FixThingTabFrag extends BaseRefreshFragment<FragFixThingTabBinding, FixThingViewModel> implements FragLifeListener.ICustomLifeListener, ScoreDialog.OnClickListener {
    /**
     * Status sent with every list request; onCreate sets it from the tab argument, and it stays 0
     * otherwise.
     */
    private int type;
    /**
     * Last page requested, where 0 means none yet.
     */
    private int page = 0;
    private FixThingBodyAdapter adapter;

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();
        viewModel.getListMutableLiveData().observe(this, list -> {
            // Page 1 means a fresh load from show or refresh, so old rows are cleared and the
            // empty view is toggled; later pages just append.
            if (page == 1) {
                adapter.refreshData();
                if(list.size()>0){
                    binding.emptyInclude.setVisibility(View.GONE);
                }else{
                    binding.emptyInclude.setVisibility(View.VISIBLE);
                }
            }
            // Both indicators are ended because this one observer serves refresh as well as
            // load-more.
            setLoadMoreEnd();
            setRefreshEnd();
            adapter.setList(list);
        });
        // On error the spinners stop so the user can pull again, and the message is shown as a
        // toast.
        viewModel.getMsgListener().observe(this, errorResponse -> {
            setLoadMoreEnd();
            setRefreshEnd();
            ToastUtil.showError(getContext(), errorResponse.getMessage());
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            int sta = bundle.getInt("status");
            // Tab 0 maps to status 0, tab 1 to 4 and tab 2 to 5; any other value leaves type at 0.
            switch (sta) {
                case 0:
                    type = 0;
                    break;
                case 1:
                    type = 4;
                    break;
                case 2:
                    type = 5;
                    break;
            }
        }
    }

    @Override
    public FixThingViewModel getViewModel() {
        // Scoped to this fragment, so each tab keeps its own view model and LiveData.
        return new ViewModelProvider(this).get(FixThingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_fix_thing_tab;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    public static FixThingTabFrag newInstance(int status) {
        FixThingTabFrag fixThingTabFrag = new FixThingTabFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fixThingTabFrag.setArguments(bundle);
        return fixThingTabFrag;
    }

    /**
     * 初始化recyclerView
     */
    private void initRV() {
        // One span, vertical, not reversed, so the grid lays out as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, 1, false);
        adapter = new FixThingBodyAdapter(getContext());
        // Passes this fragment to the adapter as its listener, so a submitted rating reaches
        // clickAgree.
        adapter.setListener(this);
        binding.include.recyclerview.setLayoutManager(gridLayoutManager);
        binding.include.recyclerview.setAdapter(adapter);
    }

    @Override
    public void fragmentShow() {
        // Restarts from page 1 each time the tab is shown.
        page = 0;
        loadingData();
    }

    //--------------------------------------------------------------------上拉加载和下拉刷新-----------------------------------------------------------------------------
    @Override
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        page = 0;
        loadingData();
    }

    /**
     * 获取网络数据
     */
    private void loadingData() {
        // Increment comes first, so after a reset to 0 the request is for page 1, and each
        // load-more asks for the next page.
        page++;
        FTListRequestModel device = new FTListRequestModel();
        // Only status is set; demandType stays null.
        device.setStatus(type);
        viewModel.doFixThingList(page, device);
    }

    @Override
    public void clickAgree(int id, int starSum, String content) {
        // Wraps the rated order id, star count and text in a discuss request for the view model.
        FTDiscussRequest request = new FTDiscussRequest();
        request.setId(id);
        request.setScore(starSum);
        request.setContent(content);
        viewModel.doDiscussTalk(request);
    }

    @Override
    public void clickRefuse() {

    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }
}
