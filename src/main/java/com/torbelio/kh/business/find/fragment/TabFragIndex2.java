/*
 * Vote list page. It fetches pages through doVoteList and shows them in VoteAdapter. The first
 * fragmentShow loads page 1, refresh and user-stage changes restart from page 1, and load-more
 * requests the next page. The observer resets the adapter only on page 1, cancelling the rows'
 * timed tasks before clearing. onDestroyView cancels those tasks as well.
 */
package com.torbelio.kh.business.find.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.find.adapter.VoteAdapter;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragTabIndex2Binding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//投票
public class TabFragIndex2 extends BaseRefreshFragment<FragTabIndex2Binding, FindViewModel> implements FragLifeListener.ICustomLifeListener {
    private VoteAdapter adapter;
    /**
     * Holds the last page requested. loadingData increments it first, so a reset to 0 requests
     * page 1.
     */
    private int page = 0;
    /**
     * Guards fragmentShow so that only the first show loads. Nothing in this class sets it back to
     * false.
     */
    private boolean initView = false;

    private void initRV() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        adapter = new VoteAdapter(getContext(),this);
        binding.include.recyclerview.setLayoutManager(manager);
        binding.include.recyclerview.setAdapter(adapter);
    }

    private void loadingData() {
        page++;
        viewModel.doVoteList(page);
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();

        viewModel.getVoteListMutableLiveData().observe(this, list -> {
            setRefreshEnd();
            setLoadMoreEnd();
            // Only page 1 stops the rows' countdowns, clears the adapter and decides the empty
            // view. Later pages append and leave the shown rows and the empty view as they were.
            if (page == 1) {
                //根据上一次动画移除时间任务
                adapter.cancelTimeTask();
                adapter.clearData();
                if (list != null && list.size() > 0) {
                    binding.emptyInclude.setVisibility(View.GONE);
                } else {
                    binding.emptyInclude.setVisibility(View.VISIBLE);
                }
            }

            // Every page's list, including page 1 after the reset, is appended through setData.
            adapter.setData(list);
        });
    }

    @Override
    public void fragmentShow() {
        if (!initView) {
            initView = true;
            page = 0;
            loadingData();
        }
    }

    @Override
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        // The adapter is cleared at once, so old rows disappear before the response arrives. The
        // page-1 branch in the observer clears it again.
        adapter.clearData();
        page = 0;
        loadingData();
    }

    @Override
    public void onDestroyView() {
        // Relies on initView2 having created the adapter; there is no null check here, unlike
        // FindFrag.
        adapter.cancelTimeTask();
        super.onDestroyView();
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        super.updateUserStage(userStoryBean);
        // Delegates to the base class, then restarts the list at page 1.
        refreshData();
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_tab_index_2;
    }

    @Override
    public FindViewModel getViewModel() {
        return new ViewModelProvider(this).get(FindViewModel.class);
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }
}
