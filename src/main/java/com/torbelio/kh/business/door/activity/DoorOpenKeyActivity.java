/*
 * Lists the remotely openable doors for the current community and passes row taps to the
 * presenter. The presenter is built with the same list the adapter displays. notifyDataSetChanged,
 * emptyView, showLoading, hideLoading and finishLoadmore form the view side it works against.
 * initViews loads at once when both the user and the community are known; otherwise it sets
 * dataNull and leaves the first load to onCommunityChanged. After that, a change reloads only when
 * a different community object arrives, and pull-to-refresh simply asks for the door list again.
 */
package com.torbelio.kh.business.door.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.OnekeyOpenDoorBean;
import com.torbelio.kh.old.itemlayout.OnekeyOpenDoorItemA;
import com.torbelio.kh.old.itemlayout.OnekeyOpenDoorItemB;
import com.torbelio.kh.old.itemlayout.OnekeyOpenDoorItemC;
import com.torbelio.kh.old.mvpview.OnekeyOpenDoorView;
import com.torbelio.kh.old.presenter.OnekeyOpenDoorPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 一键开门
 */
public class DoorOpenKeyActivity extends BaseMvpActivity<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd, OnekeyOpenDoorView, OnekeyOpenDoorPresenter> implements OnekeyOpenDoorView, ItemListener<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> {
    BaseRvAdapter<OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd> adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_data_layout)
    LinearLayout empty_data_layout;
    /**
     * True when initViews found no user or community, so the next onCommunityChanged must load
     * unconditionally.
     */
    private boolean dataNull = false;
    /** The community whose doors are listed; the switch listener's first delivery repeats it. */
    private OfficeModel doorsCommunity;

    @Override
    public void emptyView(boolean isEmpty) {
        if (isEmpty) {
            empty_data_layout.setVisibility(View.VISIBLE);
        } else {
            empty_data_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoadmore() {
        // Ends the refresh animation with no delay; load more is disabled on this screen.
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("一键开门");
        adapter = new BaseRvAdapter(mAdapterList, DoorOpenKeyActivity.this);
        OnekeyOpenDoorItemA onekeyOpenDoorItemA = new OnekeyOpenDoorItemA();
        adapter.addItemStyles(onekeyOpenDoorItemA);
        OnekeyOpenDoorItemB openDoorItem = new OnekeyOpenDoorItemB();
        adapter.addItemStyles(openDoorItem);
        OnekeyOpenDoorItemC onekeyOpenDoorItemC = new OnekeyOpenDoorItemC();
        adapter.addItemStyles(onekeyOpenDoorItemC);
        // 设置刷新头
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // 关闭加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        // 设置刷新监听
        mSmartRefreshLayout.setOnRefreshListener(this);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
        UserModel user = userStory.getUserModel();
        OfficeModel community = userStory.getCommunityModel();
        // Loads right away only when both user and community are known, remembering the community
        // so a repeated delivery of the same object is ignored.
        if(user!=null&&community!=null){
            dataNull = false;
            doorsCommunity = community;
            presenter.findRemoteDoor();
        }else{
            dataNull = true;
        }
    }


    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the door query directly rather than going through a separate
        // refresh path.
        presenter.findRemoteDoor();
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onekey_open_door;
    }

    @Override
    protected void onCommunityChanged(UserStoryBean data) {
        // This fires a load that was deferred in initViews. Later community changes reload the
        // doors for the new community.
        OfficeModel community = data.getCommunityModel();
        if(!dataNull){
            // Compares by reference. With doorsCommunity set to C, a repeated delivery of C is
            // skipped, while a different object D, even one with equal contents, is stored, handed
            // to the presenter and reloaded.
            if (community != doorsCommunity) {
                doorsCommunity = community;
                presenter.setmHousePropertyBean(community);
                presenter.findRemoteDoor();
            }
        }else{
            // Clears the flag so later changes take the comparison path. doorsCommunity is not set
            // here, so the next delivery still reloads even if it repeats the same object.
            dataNull = false;
            presenter.setmHousePropertyBean(community);
            presenter.findRemoteDoor();
            ToastUtils.show("数据初始化成功");
        }
    }

    @Override
    public void showLoading() {
        loading.show();
    }


    @Override
    public OnekeyOpenDoorPresenter initPresenter() {
        // Hands the presenter the list the adapter displays together with the inherited community
        // field.
        return new OnekeyOpenDoorPresenter(this, mAdapterList, community);
    }

    @Override
    public void onItemClick(View view, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd onekeyOpenDoorBeanPd, int postion) {
        // What a tapped row does is left entirely to the presenter.
        presenter.onItemClick(view, onekeyOpenDoorBeanPd, postion);
    }

    @Override
    public boolean onItemLongClick(View view, OnekeyOpenDoorBean.OnekeyOpenDoorBeanPd onekeyOpenDoorBeanPd, int postion) {
        return false;
    }
}
