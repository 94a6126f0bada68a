/*
 * Repair history screen built on BaseRefreshActivity. It supplies the base class with its back
 * button, its pull-to-refresh layout and its view model, and it sets the bold title 报事报修 once the
 * base initData has run. The refresh and load-more hooks come from the base class and have empty
 * bodies here.
 */
package com.torbelio.kh.business.fixThing.activity;

import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.databinding.ActivityFixThinghistoryBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 报修历史记录
 */
public class FixThinghistoryActivity extends BaseRefreshActivity<ActivityFixThinghistoryBinding, FixThingViewModel> {
    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        // The refresh layout sits inside the included layout, not directly in this activity's root
        // binding.
        return dataBinding.include.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("报事报修");
        dataBinding.title.titleName.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public FixThingViewModel getViewModel() {
        // Uses the same view model type as FixThingShellActivity, but the instance is scoped to
        // this activity.
        return new ViewModelProvider(this).get(FixThingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_thinghistory;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
