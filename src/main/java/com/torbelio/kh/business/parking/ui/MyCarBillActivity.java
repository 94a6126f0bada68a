/*
 * Shows parking payment history in two tabs, temporary-parking payments and month-card payments.
 * Each tab is backed by a `ParkingPayNoteFrag` in a `ViewPager`. The tabs and the fragment list
 * are built in the same order, so tab index i matches page i. Two listeners keep the tab strip and
 * the pager in sync in both directions.
 */
package com.torbelio.kh.business.parking.ui;

import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.business.fixRoom.adapter.ViewPagerFragmentAdapter;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.ui.frag.ParkingPayNoteFrag;
import com.torbelio.kh.databinding.ActivityMyCarBillBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCarBillActivity extends BaseActivity<ActivityMyCarBillBinding, ParkingViewModel> {
    /**
     * Its order must match the tab order created in `initViewPager`.
     */
    private List<BaseFragment> fragments =new ArrayList<>();

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("我的账单");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        initViewPager();
    }

    /**
     * 设置TabLayout
     */
    public void initViewPager() {
        // Creates two tabs. Index 0 is the temporary-parking records and index 1 is the month-card
        // records.
        for (int i = 0; i < 2; i++) {
            String title = "";
            switch (i){
                case 0:
                    title="临停缴费记录";
                    break;
                case 1:
                    title="月卡缴费记录";
                    break;
            }
            TabLayout.Tab tab = dataBinding.tabLayout.newTab();
            tab.setText(title);
            dataBinding.tabLayout.addTab(tab);
        }

        // The first page, under the temporary-parking tab, gets argument 2; the second page, under
        // the month-card tab, gets argument 1.
        ParkingPayNoteFrag fuFrag = ParkingPayNoteFrag.newInstance(2);
        ParkingPayNoteFrag petrolFrag = ParkingPayNoteFrag.newInstance(1);

        fragments.add(fuFrag);
        fragments.add(petrolFrag);
        ViewPagerFragmentAdapter pagerFragmentAdapter =
                new ViewPagerFragmentAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        dataBinding.viewPager.setAdapter(pagerFragmentAdapter);
        // Swiping the pager moves the tab indicator, and the next line makes tapping a tab move
        // the pager.
        dataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayout));
        dataBinding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(dataBinding.viewPager));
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
        return R.layout.activity_my_car_bill;
    }
}
