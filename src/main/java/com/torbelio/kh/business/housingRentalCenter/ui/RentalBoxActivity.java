/*
 * Shows one paged house list chosen by the "type" extra. Type 6 pages through doCollectionList,
 * and any other non-negative type pages doHouseList with that type as category and the city from
 * the "cityCode" extra. Refresh and load-more both go through loadingData, which advances page
 * before each request. The list observer and the error observer both end the indicators, and an
 * error rolls page back.
 */
package com.torbelio.kh.business.housingRentalCenter.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.housingRentalCenter.RentalViewModel;
import com.torbelio.kh.business.housingRentalCenter.adapter.SaleRoomAdapter;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseTypeModel;
import com.torbelio.kh.databinding.ActivityHousingRantalBoxBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentalBoxActivity extends BaseRefreshActivity<ActivityHousingRantalBoxBinding, RentalViewModel> {
    private SaleRoomAdapter adapter;
    /**
     * Set to -1 when the extra is missing; initData then returns before building the list or
     * loading anything.
     */
    private int type = -1;
    private int page = 0;
    private String cityCode;

    /**
     * The keys "type" and "cityCode" must match the ones initData reads.
     */
    public static void startMe(int type, String cityCode, Context context) {
        Intent intent = new Intent(context, RentalBoxActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cityCode", cityCode);
        context.startActivity(intent);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleBody.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.bodyBody.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        this.type = getIntent().getIntExtra("type", -1);
        this.cityCode = getIntent().getStringExtra("cityCode");
        if (type < 0) return;
        initRV();
        dataBinding.titleBody.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        // Only types 1, 2, 3 and 6 set a title; any other type leaves the title unset.
        if (type == 1)
            dataBinding.titleBody.titleName.setText("新房");
        if (type == 2)
            dataBinding.titleBody.titleName.setText("二手房");
        if (type == 3)
            dataBinding.titleBody.titleName.setText("租房");
        if (type == 6)
            dataBinding.titleBody.titleName.setText("关注列表");
        dataBinding.searchLayout.setOnClickListener(v -> {
            RentalSearchActivity.startMe(this, cityCode, type);
        });
        viewModel.getRoteListLD().observe(this, houseBeans -> {
            setRefreshEnd();
            setLoadMoreEnd();
            // On page 1 the old rows are cleared. An empty result shows the empty view.
            if (page == 1) {
                adapter.clearData();
                if (houseBeans.size() > 0) {
                    dataBinding.emptyBody.setVisibility(View.GONE);
                } else dataBinding.emptyBody.setVisibility(View.VISIBLE);
            }
            adapter.setList(houseBeans);
        });
        // A failed load ends the indicators and steps the page back, so the next load asks for it
        // again.
        viewModel.getMsgListener().observe(this, errorResponse -> {
            setRefreshEnd();
            setLoadMoreEnd();
            page--;
        });
        // Loads page 1 only after both observers are registered.
        loadingData();
    }

    private void initRV() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        adapter = new SaleRoomAdapter(this, type);
        dataBinding.bodyBody.recyclerview.setLayoutManager(layoutManager);
        dataBinding.bodyBody.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void refreshData() {
        // Resets page so that loadingData requests page 1 and the observer clears the old rows.
        this.page = 0;
        loadingData();
    }

    @Override
    protected void loadMoreData() {
        loadingData();
    }

    /**
     * Raises page before the call. After pages 1 and 2 have loaded, load-more asks for 3; a
     * failure drops page back to 2, so the retry asks for 3 again.
     */
    private void loadingData() {
        page++;
        if (type == 6) {
            // Hides the search box for the type 6 list, though its click listener stays set.
            dataBinding.searchLayout.setVisibility(View.GONE);
            viewModel.doCollectionList(page);
        } else {
            // Builds a new model for each request; category is the type itself and name stays
            // null.
            HouseTypeModel model = new HouseTypeModel();
            model.category = type;
            model.regionCode = cityCode;
            viewModel.doHouseList(model, page);
        }
    }


    @Override
    public RentalViewModel getViewModel() {
        return new ViewModelProvider(this).get(RentalViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_rantal_box;
    }
}
