/*
 * Hosts the repair-request screen: a title bar, a three-tab strip and a pager whose pages are each
 * a FixThingTabFrag. The tab strip and the pager are linked by listeners in both directions. The
 * page shown first comes from the "initPage" intent extra. The title button opens
 * ReportNewActivity, and the bottom add area opens FixThingAddActivity.
 */
package com.torbelio.kh.business.fixThing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseFragment;
import com.torbelio.kh.business.fixRoom.adapter.ViewPagerFragmentAdapter;
import com.torbelio.kh.business.fixThing.fragment.FixThingTabFrag;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportNewActivity;
import com.torbelio.kh.databinding.ActivityFixThingShellBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 报修维修主页
 */
public class FixThingShellActivity extends BaseActivity<ActivityFixThingShellBinding, FixThingViewModel> {
    /**
     * Holds one fragment per tab, in tab order, so fragments.get(i) is the page behind tab i;
     * initViewPager hands this list to the pager adapter.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the page to show when the screen opens; it is only read once, at the end of
     * initViewPager.
     */
    private int initPage = 0;

    @Override
    public ImageView buildBackView() {
        return dataBinding.includeTitle.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();

            // Without the extra this stays 0, so the first tab, 待派单, is shown.
            initPage = getIntent().getIntExtra("initPage", 0);

        dataBinding.includeTitle.titleName.setText("报事报修");
        dataBinding.includeTitle.titleName.setTypeface(null, Typeface.BOLD);
        dataBinding.includeTitle.titleBtn.setText("查看历史");
        dataBinding.includeTitle.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.includeTitle.titleBtn.setVisibility(View.VISIBLE);
        initViewPager();
        dataBinding.bottomLayoutAdd.setOnClickListener(v->{
            startActivity(new Intent(this, FixThingAddActivity.class));
        });
        dataBinding.includeTitle.titleBtn.setOnClickListener(v->{
            // Passes the extra "form" set to this class's simple name.
            startActivity(new Intent(this, ReportNewActivity.class).putExtra("form","FixThingShellActivity"));
        });
    }

    /**
     * The loop runs for i = 0, 1 and 2, and each pass adds a tab and a fragment together, so tab i
     * always lines up with page i. The same i is passed to FixThingTabFrag.newInstance, for
     * example 2 for the 已完成 tab.
     */
    public void initViewPager() {
        int i = 0;
        do {
            String title = "";
            switch (i) {
                case 0:
                    title = "待派单";
                    break;
                case 1:
                    title = "处理中";
                    break;
                case 2:
                    title = "已完成";
                    break;
                default:
                    title = "";
            }
            TabLayout.Tab tab;
            tab = dataBinding.tabLayout.newTab();
            tab.setText(title);
            dataBinding.tabLayout.addTab(tab);
            FixThingTabFrag fixRoomTabFrag = FixThingTabFrag.newInstance(i);
            fragments.add(fixRoomTabFrag);
            i++;
        } while (i < 3);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to RESUMED;
        // pages that are off screen stop at STARTED.
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments);
        dataBinding.viewPager.setAdapter(viewPagerFragmentAdapter);
        // The pager listener moves the tab indicator when the user swipes, and the tab listener
        // below moves the pager when a tab is tapped.
        dataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayout));
        dataBinding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(dataBinding.viewPager));
        // Set after the adapter is attached, since the pager has no pages before that, and after
        // the listeners, so the tab strip moves to the same page.
        dataBinding.viewPager.setCurrentItem(initPage);
    }

    @Override
    public FixThingViewModel getViewModel() {
        // Scoped to this activity, so every call made with this activity gets the same
        // FixThingViewModel instance.
        return new ViewModelProvider(this).get(FixThingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_thing_shell;
    }
}
