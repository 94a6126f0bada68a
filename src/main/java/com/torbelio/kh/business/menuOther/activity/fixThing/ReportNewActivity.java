/*
 * Shows three tabs, each backed by its own ReportNewFragment, which CommonTabLayout switches
 * inside the R.id.fl_change container. initdata builds all tabs and fragments once. The selected
 * position is kept in currentTabIndex, so a message-103 event reloads only the fragment on screen.
 * The back view closes the activity, and the refresh, load-more and presenter hooks are left
 * empty.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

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
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.MainTab;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 报事管理
 */

public class ReportNewActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.tl)
    CommonTabLayout mCommonTabLayout;
    /**
     * fragments, mTitles and mTabEntities are index-aligned: position i holds the title, tab entry
     * and fragment of the same tab, which setTabData and fragments.get(currentTabIndex) both
     * depend on.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitles = {"待处理", "处理中", "已处理"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at 0 to match setCurrentTab(0), and only onTabSelect changes it.
     */
    int currentTabIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_new;
    }

    public void initdata(){
        mTilte.setText("报事报修");
        // Each tab's fragment type is its index plus one: tab 0 gets type 1, tab 1 gets 2 and tab
        // 2 gets 3. The type is set here, before the fragment's initView reads it.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new MainTab(mTitles[i]));
            ReportNewFragment fragment = new ReportNewFragment();
            switch (i){
                case 0:
                    fragment.type = 1;
                    break;
                case 1:
                    fragment.type = 2;
                    break;
                case 2:
                    fragment.type = 3;
                    break;
            }
            fragments.add(fragment);
        }

        // Both lists must be complete before this call, because setTabData pairs entities and
        // fragments by position.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragments);
        mCommonTabLayout.setOnTabSelectListener(this);
        mCommonTabLayout.setCurrentTab(0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
        mfix.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public BasePresenter initPresenter() {
        // The base class receives no presenter, so this screen drives its fragments directly.
        return null;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // 103 is the message ReportNewAddActivity.finishActiVity posts after a submit, so only the
        // visible tab refreshes. The cast holds because every entry in fragments is a
        // ReportNewFragment.
        if (event.message == 103){
            ((ReportNewFragment)fragments.get(currentTabIndex)).lazyLoad();
        }
    }

    @OnClick({R.id.ret})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ret) {
            finish();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the position so onMessageEvent reloads the fragment now showing.
        currentTabIndex = position;
    }

    @Override
    public void onTabReselect(int position) {

    }
}
