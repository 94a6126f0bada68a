/*
 * Lists the cars bound to the user for month-card renewal. Each car can be renewed in
 * `ParkingSpacePayActivity` or unbound after a confirmation dialog. The whole list is fetched
 * through `ParkingViewModel.doBindCarList()` on every resume and every pull-to-refresh. A single
 * observer swaps between the list and an empty state. A successful unbind triggers another fetch,
 * so the adapter is always refilled from the server rather than edited locally.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.adapter.CarAdapter;
import com.torbelio.kh.databinding.ActivityBindCarListBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCarListActivity extends BaseRefreshActivity<ActivityBindCarListBinding, ParkingViewModel>
        implements CarAdapter.CarListener{
    /**
     * Created in `initRv`, which `initData` calls before registering the observers, so the
     * observers never see it null.
     */
    private CarAdapter carAdapter;

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.bodyView.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more is off because each fetch returns the full list.
        setViewEnableLoadMore(false);
        dataBinding.titleView.titleName.setText("月卡续费");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        dataBinding.titleView.titleBtn.setText("绑定车辆");
        dataBinding.titleView.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.titleView.titleBtn.setVisibility(View.VISIBLE);
        initRv();

        // Both the title button and the body button open the bind screen. Only one of them is
        // visible at a time, depending on whether any cars exist.
        dataBinding.titleView.titleBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this,BindCarActivity.class);
            startActivity(intent);
        });

        dataBinding.bindCarBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this,BindCarActivity.class);
            startActivity(intent);
        });

        // Ends the refresh animation, then toggles the empty state. For example, 0 results show
        // the empty layout and body button and hide the title button, while 3 results do the
        // reverse. The adapter is updated in both cases, so an empty result also clears old rows.
        viewModel.getCarResponsesLD().observe(this, results -> {
            setRefreshEnd();
            if (results.size()>0){
                dataBinding.emptyLayout.setVisibility(View.GONE);
                dataBinding.bindCarBtn.setVisibility(View.GONE);
                dataBinding.titleView.titleBtn.setVisibility(View.VISIBLE);
            }else {
                dataBinding.emptyLayout.setVisibility(View.VISIBLE);
                dataBinding.bindCarBtn.setVisibility(View.VISIBLE);
                dataBinding.titleView.titleBtn.setVisibility(View.GONE);
            }
            carAdapter.setList(results);
        });
        // On success the adapter first finishes its pending swipe-delete state, then the list is
        // fetched again so it matches the server.
        viewModel.getSubmitSuccess().observe(this, result -> {
            if ("01".equals(result.getCode())){
                ToastUtil.showSuccess(this,"操作成功");
                carAdapter.startDeleteItem();
                refreshData();
            }else ToastUtil.showError(this,"操作失败");
        });
    }

    private void initRv(){
        // One span with orientation 1 (vertical) and no reversal gives a single-column vertical
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,
                1,1,false);
        dataBinding.bodyView.recyclerview.setLayoutManager(layoutManager);
        carAdapter = new CarAdapter(this,this);
        dataBinding.bodyView.recyclerview.setAdapter(carAdapter);
        // The swipe helper is handed to the adapter so the adapter can control item swipe state,
        // such as in `startDeleteItem`.
        WeSwipe weSwipe = WeSwipe.attach(dataBinding.bodyView.recyclerview)
                .setType(1);
        carAdapter.setWeSwipe(weSwipe);
    }

    @Override
    public void onCarContinueUse(String carNo) {
        Intent intent = new Intent(this,ParkingSpacePayActivity.class);
        // The car number travels under the extra key "car_code".
        intent.putExtra("car_code",carNo);
        startActivity(intent);
    }

    @Override
    public void onCarDeleteClick(String carNo) {
        // The unbind request is sent only from the dialog's confirm callback.
        new DialogStyle_4(this, "是否解绑车辆", 3, () -> {
            viewModel.doBindCarRemove(carNo);
        }).show();
    }

    @Override
    protected void onResume() {
        // Fetching on each resume also refreshes the list after returning from the bind or pay
        // screens.
        super.onResume();
        loadingData();
    }

    @Override
    protected void refreshData() {
        loadingData();
    }

    @Override
    protected void loadMoreData() {

    }

    private void loadingData(){
        viewModel.doBindCarList();
    }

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
        return R.layout.activity_bind_car_list;
    }

}
