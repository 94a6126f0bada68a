/*
 * Checks door status through the activity-scoped DoorViewModel and passes each result to the view.
 * The constructor registers an observer on the door-check LiveData. start and onRefresh both call
 * doDoorCheck, and every emission hides loading, ends load-more and hands the response to
 * setVisible. The other BasePresenter hooks have empty bodies.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.business.door.activity.DoorLaunchActivity;
import com.torbelio.kh.business.door.data.remote.DoorCheckResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.UIData;
import com.torbelio.kh.old.mvpview.RankingListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class RankingListPresenter extends BasePresenter<RankingListView, UIData> {

    private DoorViewModel doorViewModel;
    private DoorLaunchActivity activity;

    public RankingListPresenter(DoorLaunchActivity activity) {
        this.activity = activity;
        doorViewModel = new ViewModelProvider(activity).get(DoorViewModel.class);
        // 门数据监听
        doorViewModel.getDoorCheckResponseMutableLiveData().observe(this.activity, data -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            // 数据显示
            if (mView != null) {
                mView.setVisible(data);
            }
        });
    }


    @Override
    public void initRequestData(HashMap<String, Object> map) {
        //没用
    }

    @Override
    public void onSuccess(Object o) {
//没用
    }

    @Override
    public void onFailure(String errorMsg) {
//没用
    }

    @Override
    public void start() {
        // The first check is sent here, not from the constructor, so nothing is requested until
        // start is called.
        checkDoor();
    }

    private void checkDoor() {
        doorViewModel.doDoorCheck();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //没用
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        checkDoor();
    }

}
