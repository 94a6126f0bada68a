/*
 * Lists the user's bound cars for monthly-card renewal and lets the user open renewal payment for
 * a car or go and bind one. initData sets up a one-column list and the title button, observes the
 * car list from ParkingViewModel and then requests it. Pull-to-refresh repeats the same request,
 * and load-more is turned off. Each list emission ends the refresh, switches between the list and
 * an empty state, and hands the list to the adapter. The adapter's item callback continueUse opens
 * ParkingSpacePayActivity for the chosen plate.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.adapter.ParkingSpaceAdapter;
import com.torbelio.kh.databinding.ActivityParkingSpaceListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ParkingSpaceListActivity extends BaseRefreshActivity<ActivityParkingSpaceListBinding, ParkingViewModel> implements ParkingSpaceAdapter.ParkingSpaceItemListener {

    private ParkingSpaceAdapter spaceAdapter;

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_space_list;
    }

    @Override
    public ImageView buildBackView() {
        return binding.titleView.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return binding.bodyView.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleView.titleName.setText("月卡续费");
        binding.titleView.titleBtn.setText("绑定车辆");
        binding.titleView.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        binding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        // The whole car list comes from one request, so paging is off and loadMoreData is left
        // empty.
        setViewEnableLoadMore(false);

        initRV();

        // The title button and the empty-state button lead to the same bind-car screen.
        binding.titleView.titleBtn.setOnClickListener((View v) -> {
            startActivity(new Intent(this, BindCarListActivity.class));
        });

        binding.bindCarBtn.setOnClickListener((View v) -> {
            startActivity(new Intent(this, BindCarListActivity.class));
        });

        viewModel.getCarResponsesLD().observe(this, (List carResponses) -> {
            // Ends the refresh animation before checking the size, so it stops even for an empty
            // list.
            setRefreshEnd();
            // When the list is empty, the empty layout and its bind button show and the title
            // button hides, so only one bind entry is visible at a time.
            if (carResponses.size() > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.bindCarBtn.setVisibility(View.GONE);
                binding.titleView.titleBtn.setVisibility(View.VISIBLE);
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.bindCarBtn.setVisibility(View.VISIBLE);
                binding.titleView.titleBtn.setVisibility(View.GONE);
            }
            spaceAdapter.setList(carResponses);
        });

        // The first load runs after the observer is registered, so the first result updates the
        // view.
        loadingData();
    }

    private void initRV() {
        // A grid with a span of 1 lays the cards out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1,GridLayoutManager.VERTICAL, false);
        // The activity is passed as the item listener, which receives continueUse calls.
        spaceAdapter = new ParkingSpaceAdapter(ParkingSpaceListActivity.this);
        binding.bodyView.recyclerview.setLayoutManager(layoutManager);
        binding.bodyView.recyclerview.setAdapter(spaceAdapter);
    }

    private void loadingData(){
        viewModel.doBindCarList();
    }

    @Override
    public void continueUse(String carCode) {
        // Passes the chosen plate under the key "car_code".
        Intent intent = new Intent(this, ParkingSpacePayActivity.class);
        intent.putExtra("car_code",carCode);
        startActivity(intent);
    }

    @Override
    protected void refreshData() {
        // Refresh reloads the whole list through the same request as the first load.
        loadingData();
    }

    @Override
    protected void loadMoreData() {
    }
}
