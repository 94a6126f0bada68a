/*
 * Lists the room groups of the community named in the launching Intent and lets the user pick one
 * room, which is handed back to SettingHouseActivity. initData requests the groups through the
 * view model and shows each delivery in the list. Tapping a group fills roomDrawLayout with that
 * group's rooms and slides the panel left by its own width. Tapping a room slides the panel back,
 * and only when that animation ends is the room, tagged with the community name, sent through
 * SettingHouseActivity's shared view model before this activity finishes.
 */
package com.torbelio.kh.business.community.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.business.common.viewModel.SendToActivityViewModel;
import com.torbelio.kh.business.community.adapter.RoomAdapter;
import com.torbelio.kh.business.community.adapter.RoomSubAdapter;
import com.torbelio.kh.business.community.data.remote.BindRoomRequest;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.databinding.ActivityRoomBinding;

import java.util.concurrent.TimeUnit;

/**
 * The two onItemClick overloads are told apart by parameter type: group taps come from
 * RoomAdapter, room taps from the listener passed to the panel's setData.
 */
public class RoomActivity extends BaseActivity<ActivityRoomBinding, CommunityViewModel> implements RoomAdapter.ItemClickListener, RoomSubAdapter.ItemClickListener {
    private RoomAdapter adapter;
    /**
     * Created on first use and then reused; upAnim keeps the panel width measured at that first
     * use.
     */
    private ObjectAnimator upAnim;
    private ObjectAnimator downAnim;
    private String communityName;

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    private void drawLayoutAnim(boolean showLayout) {
        if (showLayout) {
            if (upAnim == null) {
                int width = dataBinding.roomDrawLayout.getMeasuredWidth();
                // Moves the panel left by its full width, e.g. a 360 px panel ends 360 px left of
                // its laid-out place.
                upAnim = ObjectAnimator.ofFloat(dataBinding.roomDrawLayout, "translationX", -width);
                upAnim.setDuration(300);
            }
            upAnim.start();

        } else {
            if (downAnim == null) {
                // Targets 0, so the panel returns to its laid-out position from wherever upAnim
                // left it.
                downAnim = ObjectAnimator.ofFloat(dataBinding.roomDrawLayout, "translationX", 0);
                downAnim.setDuration(200);
            }
            downAnim.start();
        }

    }

    @Override
    protected void initData() {
        super.initData();

        dataBinding.title.titleName.setText("选择房产");
        // Read as a String because CommunityActivity puts the id as text.
        String communityId = getIntent().getStringExtra("communityId");
        communityName = getIntent().getStringExtra("communityName");
        dataBinding.communityName.setText(communityName);

        initCityRV();

        BindRoomRequest bindRoomRequest = new BindRoomRequest();
        bindRoomRequest.setCommunityId(communityId);
        viewModel.doIDRoom(bindRoomRequest);

        viewModel.getBindRoomListener().observe(this, data -> {
            // Each delivery replaces the adapter's whole list.
            adapter.setList(data);
        });

        add3CompositeDisposable(RxView.clicks(dataBinding.switchCity).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    startActivity(new Intent(RoomActivity.this, CityActivity.class));
                    finish();
                }));
    }

    private void initCityRV() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        dataBinding.bodyRv.setLayoutManager(gridLayoutManager);
        adapter = new RoomAdapter(this);
        dataBinding.bodyRv.setAdapter(adapter);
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
        return R.layout.activity_room;
    }

    @Override
    public void onItemClick(BindRoomResponse bean) {
        dataBinding.roomDrawLayout.setData(bean.getRooms(),this);
        drawLayoutAnim(true);
    }


    @Override
    public void onItemClick(BindRoomResponse.RoomsBean room) {
        drawLayoutAnim(false);
        // The listener is added after start(), which still delivers onAnimationEnd, so the panel
        // is seen closing before the hand-off and finish.
        downAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hand the selected room back to SettingHouseActivity
                Activity settingHouseActivity  = ActivityCollector.getInstance().getActivity(SettingHouseActivity.class);
                SendToActivityViewModel sendToActivityViewModel = new ViewModelProvider((ViewModelStoreOwner) settingHouseActivity).get(SendToActivityViewModel.class);
                // The community name from the Intent is attached so the receiver gets it along
                // with the room.
                room.setCustomCommunity(communityName);
                sendToActivityViewModel.sendData(room);
                RoomActivity.this.finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


}
