/*
 * Sets up a single-column list backed by FixThingBodyAdapter and keeps a page counter.
 * fragmentShow and refreshData reset page to 0 and advance it to 1, and load-more advances it
 * further. loadingData only advances page, and nothing in this class hands the adapter any rows.
 */
package com.torbelio.kh.business.find.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.fixThing.adapter.FixThingBodyAdapter;
import com.torbelio.kh.databinding.FragTabIndex3Binding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//活动
public class TabFragIndex3 extends BaseRefreshFragment<FragTabIndex3Binding, FindViewModel> implements FragLifeListener.ICustomLifeListener {
    private FixThingBodyAdapter adapter;
    /**
     * Holds the last page number. loadingData increments it, so a reset to 0 becomes 1.
     */
    private int page = 0;

    private void initRV() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1,  RecyclerView.VERTICAL, false);
        // The adapter receives only a context, not this fragment.
        adapter = new FixThingBodyAdapter(getContext());
        binding.include.recyclerview.setLayoutManager(manager);
        binding.include.recyclerview.setAdapter(adapter);
    }

    private void loadingData() {
        page++;
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initRV();
    }

    @Override
    public void fragmentShow() {
        // Unlike the other tabs, there is no first-show guard here, so every show resets page to
        // 1.
        page = 0;
        loadingData();
    }

    @Override
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        page = 0;
        loadingData();
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_tab_index_3;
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
