/*
 * Shows the user's houses by delegating to SwitchHouseView. initData turns load-more off, then
 * creates and starts that handler, and each pull-to-refresh calls its loadingHouseList.
 * AddHouseEvent, which SettingHouseActivity posts while this activity is open, is passed to the
 * handler and the list is reloaded. onDestroy clears the handler and unregisters from EventBus.
 */
package com.torbelio.kh.business.community.activity;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.community.viewHandler.SwitchHouseView;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.business.event.AddHouseEvent;
import com.torbelio.kh.databinding.ActivitySwitchHouseBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 切换房产
 * */
public class SwitchHouseActivity extends BaseRefreshActivity<ActivitySwitchHouseBinding, CommunityViewModel> {
    private SwitchHouseView switchHouseView;

    @Override
    protected void initData() {
        super.initData();
        // With load-more off, only refreshData reloads the list, and loadMoreData stays empty.
        setViewEnableLoadMore(false);
        switchHouseView=new SwitchHouseView(this,dataBinding,viewModel,userStoryBean);
        switchHouseView.onCreate();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        switchHouseView=null;
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void refreshData() {
        switchHouseView.loadingHouseList();
    }

    @Override
    protected void loadMoreData() {

    }

    /**
     * The subscription is sticky, so an event posted before registration is still delivered once
     * this subscriber registers. It runs on the main thread. The null check skips events that
     * arrive after onDestroy has cleared the handler.
     */
    @Subscribe( threadMode = ThreadMode.MAIN, priority = 1,sticky = true )
    public void AddHouseSuccess(AddHouseEvent addHouseEvent) {
        if (switchHouseView!=null){
            switchHouseView.setAddHouseEvent(addHouseEvent);
            switchHouseView.loadingHouseList();
        }
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.body.refreshLayout;
    }
    @Override
    public CommunityViewModel getViewModel() {
        return new ViewModelProvider(this).get(CommunityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_house;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }


}
