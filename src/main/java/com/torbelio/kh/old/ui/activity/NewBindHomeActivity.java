/*
 * Lists MainUIBean rows in a RecyclerView with two item layouts and lets NewBindHomePresenter
 * decide what they hold and what is submitted. initViews builds the adapter over the base class's
 * mAdapterList, and initPresenter hands that same list to the presenter, so the presenter's
 * changes show up once it calls notifyDataSetChanged through the view interface. Item taps and
 * message events with code 102 are passed on to the presenter. The commit button submits a room id
 * only when the presenter's check passes.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.RvNewBindHomeOne;
import com.torbelio.kh.old.itemlayout.RvNewBindHomeTwo;
import com.torbelio.kh.old.mvpview.NewBindHomeView;
import com.torbelio.kh.old.presenter.NewBindHomePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewBindHomeActivity extends BaseMvpActivity<MainUIBean, NewBindHomeView, NewBindHomePresenter> implements ItemListener<MainUIBean>, NewBindHomeView {


    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews; notifyDataSetChanged uses it, so that callback needs initViews to have
     * run first.
     */
    BaseRvAdapter<MainUIBean> itemAdapter;
    /**
     * Set only by a 102 message event; while it is null the commit falls back to the room id of
     * the user's community model.
     */
    MainUIBean mainBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_bind_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("认证");
        itemAdapter = new BaseRvAdapter<>(mAdapterList, this);
        RvNewBindHomeOne rvNewBindHomeOne = new RvNewBindHomeOne();
        RvNewBindHomeTwo rvNewBindHomeTwo = new RvNewBindHomeTwo();
        // Both item styles are registered on one adapter, so a single list can mix the two row
        // layouts.
        itemAdapter.addItemStyles(rvNewBindHomeOne);
        itemAdapter.addItemStyles(rvNewBindHomeTwo);
        itemAdapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, itemAdapter);
        // Data is requested only after the adapter is attached, so a notifyDataSetChanged call
        // from the presenter finds itemAdapter already set.
        presenter.initData();
    }

    @Override
    public NewBindHomePresenter initPresenter() {
        return new NewBindHomePresenter(mAdapterList, this, userStory.getCommunityModel());
    }

    /**
     * Loading, long-click and refresh callbacks are no-ops here; long clicks return false, so they
     * are not consumed.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(View view, MainUIBean data, int position) {
        presenter.onItemClick(position, data);
    }

    @Override
    public boolean onItemLongClick(View view, MainUIBean data, int position) {
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }



    @Override
    public void notifyDataSetChanged() {
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only code 102 is handled and any other code is ignored; the cast means a 102 event must
        // carry a MainUIBean or it throws ClassCastException.
        switch (messageEvent.message) {
            case 102:
                mainBean = (MainUIBean) messageEvent.object;
                presenter.setData(mainBean);
                break;
        }
    }

    @OnClick({R.id.ret, R.id.tv_commit_home_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.tv_commit_home_bind:
                if (presenter.isCheckUiData()) {
                    // Appending "" turns the numeric room id into a string, so a room id of 305 is
                    // sent as "305"; mainBean's id wins over the community model's once an event
                    // has set it.
                    presenter.commitHomeData(mainBean == null ? userStory.getCommunityModel().getRoomId() + "" : mainBean.roomId + "");
                }
                break;
        }
    }


}
