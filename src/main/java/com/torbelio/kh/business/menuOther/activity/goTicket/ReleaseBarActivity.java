/*
 * Shows a two-tab screen for release slips and links to the screen for adding one. The tab titles
 * and two fragments go to a CommonTabLayout, which swaps the fragments into the fl_change
 * container. The header's right-hand text opens ReleaseBarAddActivity and the back image closes
 * the screen. Each time the screen resumes, the first fragment is asked to refresh, so its list is
 * reloaded when the user returns, for example after the add screen finishes.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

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
import com.torbelio.kh.old.util.IntentBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/*

 物品放行
 */
public class ReleaseBarActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.tl)
    CommonTabLayout mCommonTabLayout;

    /**
     * Filled in initViews from mTitles. setTabData pairs tabs with fragments by position, so this
     * list and mFagments must have the same size and order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"我的放行条", "办理须知"};
    /**
     * Index 0 must stay a ReleaseBarFragment1, because onResume casts it to that type.
     */
    private final ArrayList<Fragment> mFagments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_bar;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("物资放行");
        mfix.setText("新增");

        // One MainTab per title, so two titles give tabs 0 and 1, which match fragment1 and
        // fragment2.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new MainTab(mTitles[i]));
        }
        mfix.setVisibility(View.VISIBLE);

        ReleaseBarFragment1 fragment1 = new ReleaseBarFragment1();
        mFagments.add(fragment1);
        ReleaseBarFragment2 fragment2 = new ReleaseBarFragment2();
        mFagments.add(fragment2);

        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFagments);
        mCommonTabLayout.setOnTabSelectListener(this);
        mCommonTabLayout.setCurrentTab(0);

        // throttleFirst passes the first tap and drops any further taps for five seconds, so a
        // double tap opens only one add screen. The subscription is handed to the base class's
        // add3CompositeDisposable.
        add3CompositeDisposable(RxView.clicks(mfix)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(aVoid -> IntentBuilder.build(this, ReleaseBarAddActivity.class).start()));
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.ret})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ret) {
            finish();
        }
    }

    /**
     * Switching fragments is left to CommonTabLayout, so selecting or reselecting a tab needs no
     * extra work here.
     */
    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onResume() {
        // The cast and the call rely on initViews having filled mFagments before the first resume.
        // null is passed where a RefreshLayout would go.
        super.onResume();
        ((ReleaseBarFragment1) mFagments.get(0)).onRefresh(null);
    }
}
