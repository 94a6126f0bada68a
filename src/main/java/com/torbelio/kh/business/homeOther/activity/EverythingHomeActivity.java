/*
 * Shows the category screen: a tab strip with one EverythingFrag for each category returned by
 * EverythingViewModel. initData starts the type-list request and observes the result. Each
 * delivered list goes to notifyDataSetChanged, which copies it into mAdapterList, removes the
 * fragments from the previous build, and creates a new tab and fragment for every entry before
 * handing both lists to the CommonTabLayout. The back icon closes the screen; there is no
 * presenter, and the message, loading, tab-selection and refresh callbacks do nothing.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeResponse;
import com.torbelio.kh.business.homeOther.frag.EverythingFrag;
import com.torbelio.kh.business.homeOther.viewModel.EverythingViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.bean.MainTab;
import com.torbelio.kh.old.mvpview.PepsiThroughView;
import com.torbelio.kh.old.presenter.PepsiThroughPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe  : 百事通首页
 */
public class EverythingHomeActivity extends BaseMvpActivity<EverythingTypeResponse, PepsiThroughView, PepsiThroughPresenter> implements PepsiThroughView, OnTabSelectListener {


    @BindView(R.id.mTilte)
    TextView mTilte;

    @BindView(R.id.ret)
    ImageView ret;

    @BindView(R.id.tl)
    CommonTabLayout mCommonTabLayout;

    /**
     * Parallel lists: the tab at index i titles the fragment at index i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pepsi_through;
    }

    @Override
    public PepsiThroughPresenter initPresenter() {
        // No presenter; the data comes from EverythingViewModel.
        return null;
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("百事通");
    }

    @Override
    public void initData() {
        super.initData();
        EverythingViewModel everythingViewModel = new ViewModelProvider(this).get(EverythingViewModel.class);
        // The request starts before observing; LiveData gives the latest value to an observer when
        // it becomes active, so an early response is not lost.
        everythingViewModel.doTypeList();
        // Tied to this activity's lifecycle; every new list delivered rebuilds all the tabs.
        everythingViewModel.getEveryTypeLD().observe(this, new Observer<List<EverythingTypeResponse>>() {
            @Override
            public void onChanged(List<EverythingTypeResponse> list) {
                notifyDataSetChanged(list);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Tab选中监听
     */
    @Override
    public void onTabSelect(int position) {

    }

    /**
     * TAB重复点击
     */
    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void notifyDataSetChanged(List<EverythingTypeResponse> entities) {
        mAdapterList.clear();
        mAdapterList.addAll(entities);
        // Old fragments are removed in one transaction before the rebuild, so repeated deliveries
        // do not leave stale pages in the container; commitAllowingStateLoss lets this run even
        // after state has been saved.
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment old : fragments) {
                transaction.remove(old);
            }
            transaction.commitAllowingStateLoss();
        }
        mTabEntities.clear();
        fragments.clear();
        for (EverythingTypeResponse entity : mAdapterList) {
            mTabEntities.add(new MainTab(entity.getIssueContent()));
            EverythingFrag everythingFrag = new EverythingFrag();
            // Each fragment is given its category through status; for example, a list of two types
            // yields two tabs titled by issueContent whose fragments carry those types' issueType
            // values.
            everythingFrag.status = entity.getIssueType();
            fragments.add(everythingFrag);
        }
        // Hands the tabs and fragments to the tab layout with fl_change as their container, then
        // selects the first category.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragments);
        mCommonTabLayout.setOnTabSelectListener(this);
        mCommonTabLayout.setCurrentTab(0);
    }
}
