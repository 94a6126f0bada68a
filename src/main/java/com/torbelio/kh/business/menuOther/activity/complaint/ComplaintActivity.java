/*
 * Shows the user's complaints in three tabs, each a ComplaintFragment with its own status number,
 * plus a button that opens ComplaintAddActivity. initViews calls initdata, which sets the header
 * texts, creates one tab and one fragment per title and wires the add button. When the user
 * returns from the add screen, onResume refreshes the fragment at currentTab once, using addFlag
 * as the signal left by the add button.
 */
package com.torbelio.kh.business.menuOther.activity.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.MainTab;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 投诉
 */

public class ComplaintActivity extends BaseMvpActivity implements OnTabSelectListener {
    private static final String TAG = "ComplaintActivity";
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.tl)
    CommonTabLayout mCommonTabLayout;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Pending, in progress and closed; the position of each title sets its fragment's status, 1 to
     * 3.
     */
    private String[] mTitles = {"待处理", "处理中", "已关闭"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private boolean addFlag = false;//添加返回此界面 需要刷新一次
    /**
     * Index of the fragment that onResume refreshes; it starts at 0 and changes only in
     * onTabReselect.
     */
    int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    public void initdata() {
        mTilte.setText("我的投诉");
        mfix.setText("投诉");
        mfix.setVisibility(View.VISIBLE);
        // Index i maps to status i + 1, so the closed tab at i = 2 gets status 3.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new MainTab(mTitles[i]));
            ComplaintFragment fragment = new ComplaintFragment();
            fragment.status = i + 1;
            fragments.add(fragment);
        }
        // Tabs and fragments pair up by index, and the fragments are shown inside the fl_change
        // container.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragments);
        mCommonTabLayout.setOnTabSelectListener(this);
        // Opens on the first tab, which matches the initial currentTab value of 0.
        mCommonTabLayout.setCurrentTab(0);
        // throttleFirst lets the first tap through and drops any others for 5 seconds: taps at 0
        // s, 3 s and 6 s open the add screen at 0 s and 6 s only. The flag is set before starting
        // the screen so the next onResume knows to refresh.
        RxView.clicks(mfix).throttleFirst(5, TimeUnit.SECONDS).subscribe(unit -> {
            addFlag = true;
            startActivity(new Intent(ComplaintActivity.this, ComplaintAddActivity.class));
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so later resumes, such as coming back from the home screen,
        // do not refresh again; onRefresh gets null because no RefreshLayout started it.
        if (addFlag) {
            addFlag = false;
            ((ComplaintFragment) fragments.get(currentTab)).onRefresh(null);
        }
    }

    @Override
    public void onTabReselect(int position) {
        currentTab = position;
    }

    @OnClick(R.id.ret)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
