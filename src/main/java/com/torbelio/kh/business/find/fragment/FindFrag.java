/*
 * Shows a single-column list through FindAdapter and fills it from FindViewModel. The first
 * fragmentShow calls initFindData. Pull-to-refresh and updateUserStage call it again, and
 * load-more is switched off. Each bean that arrives ends the refresh, cancels the adapter's timed
 * task and hands the bean to the adapter. Messages end the refresh and appear as a toast.
 * onDestroyView cancels the timed task so it does not run on after the view is gone.
 */
package com.torbelio.kh.business.find.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.find.adapter.FindAdapter;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragFindLayoutBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFrag extends BaseRefreshFragment<FragFindLayoutBinding, FindViewModel> implements FragLifeListener.ICustomLifeListener {
    /**
     * Guards fragmentShow so that only the first show loads. Later loads come from refreshData.
     */
    private boolean initFirst = true;
    private FindAdapter findAdapter;

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.body.refreshLayout;
    }

    @Override
    protected void loadMoreData() {

    }

    private void initRV() {
        // A span count of 1 makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        findAdapter = new FindAdapter(getActivity(),this);
        binding.body.recyclerview.setLayoutManager(manager);
        binding.body.recyclerview.setAdapter(findAdapter);
    }

    private void loadingData() {
        viewModel.initFindData();
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Load-more stays off, which is why loadMoreData is empty.
        setViewEnableLoadMore(false);
        initRV();

        // Bound to the fragment's own lifecycle, while the message observer below is bound to the
        // view lifecycle owner.
        viewModel.getFindViewSourceBeanMutableLiveData().observe(this, bean -> {
            setRefreshEnd();
            //根据上一次动画移除时间任务
            findAdapter.cancelTimeTask();
            //设置广告栏数据
            findAdapter.setSourceBean(bean);
        });

        viewModel.getMsgListener().observe(getViewLifecycleOwner(), response -> {
            setRefreshEnd();
            ToastUtil.showToast(getActivity(),response);
        });
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    public void fragmentShow() {
        if (initFirst){
            initFirst=false;
            loadingData();
        }
    }

    @Override
    protected void refreshData() {
        loadingData();
    }

    @Override
    public void onDestroyView() {
        // findAdapter is set only in initRV, so the check covers a view torn down before initView2
        // created it.
        if (findAdapter!=null){
            findAdapter.cancelTimeTask();
        }
        super.onDestroyView();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_find_layout;
    }

    @Override
    public FindViewModel getViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so each fragment in this
        // package that does the same gets its own FindViewModel instance.
        return new ViewModelProvider(this).get(FindViewModel.class);
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        // Any user-stage change reloads the data through the same path as pull-to-refresh.
        refreshData();
    }
}
