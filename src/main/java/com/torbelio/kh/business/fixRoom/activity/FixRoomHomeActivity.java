/*
 * Sets up the screen's title bar, hands the binding, view model and the inherited userStoryBean to
 * an FMHomeViewHandler, and forwards lifecycle events to it. initData builds the handler and calls
 * its onCreate, and onResume later calls the handler's onResume, so onResume relies on initData
 * having run first. Taps on the title button are throttled and routed to the handler's checkApply.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.fixRoom.viewHandler.FMHomeViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFixRoomHomeBinding;

import java.util.concurrent.TimeUnit;

public class FixRoomHomeActivity extends BaseActivity<ActivityFixRoomHomeBinding, FMViewModel> {

    private FMHomeViewHandler fmHomeViewHandler;

    @Override
    public ImageView buildBackView() {
        return dataBinding.includeTitle.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.includeTitle.titleName.setText("装修管理");
        dataBinding.includeTitle.titleBtn.setText("申请");
        dataBinding.includeTitle.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.includeTitle.titleBtn.setVisibility(View.VISIBLE);

        // The handler must exist before the first onResume, which calls into it without a null
        // check.
        fmHomeViewHandler = new FMHomeViewHandler(this ,dataBinding,viewModel,userStoryBean);
        fmHomeViewHandler.onCreate();

        // throttleFirst passes the first click and drops any further clicks for the next three
        // seconds, so a quick double tap calls checkApply once. The subscription is handed to
        // add3CompositeDisposable from BaseActivity.
        add3CompositeDisposable(RxView.clicks(dataBinding.includeTitle.titleBtn)
                .throttleFirst(3,TimeUnit.SECONDS)
                .subscribe(unit -> fmHomeViewHandler.checkApply()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fmHomeViewHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fmHomeViewHandler.onResume();
    }

    @Override
    public FMViewModel getViewModel() {
        // A ViewModelProvider owned by this activity returns the same FMViewModel instance on
        // every call for that owner, including across configuration changes.
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_room_home;
    }
}
