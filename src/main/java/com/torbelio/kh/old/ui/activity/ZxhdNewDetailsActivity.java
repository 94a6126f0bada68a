/*
 * Shows a detail screen for one item whose id arrives as the "idzxhd" intent extra, drawn as a
 * RecyclerView with three item styles. The presenter and the adapter share the base class's
 * mAdapterList. The presenter fills that list and then calls notifyDataSetChanged here, which
 * redraws it through the adapter. Pull-to-refresh is handed to the presenter, and finishLoadmore
 * ends the spinner. The purchase button either opens AppUtil's get-home dialog or the purchase
 * dialog of the first item style.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.itemlayout.ZxhdNewDetailsItemOne;
import com.torbelio.kh.old.itemlayout.ZxhdNewDetailsItemThree;
import com.torbelio.kh.old.itemlayout.ZxhdNewDetailsItemTwo;
import com.torbelio.kh.old.mvpview.RejMainView;
import com.torbelio.kh.old.presenter.ZxhdNewDetailsPresenter;
import com.torbelio.kh.old.util.AppUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ZxhdNewDetailsActivity extends BaseMvpActivity<MainUIBean, RejMainView, ZxhdNewDetailsPresenter> implements
        ItemListener<MainUIBean>,RejMainView {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    BaseRvAdapter<MainUIBean> adapter;
    /**
     * Kept as a field, unlike the other two styles, because the purchase click calls its
     * showDialog.
     */
    ZxhdNewDetailsItemOne itemOne;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxhd_new_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("商品详情");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        // With pull-up loading off, only pull-to-refresh reaches the presenter from this layout.
        mSmartRefreshLayout.setEnableLoadMore(false);
        adapter = new BaseRvAdapter<>(mAdapterList, this);
        // The item and the presenter both read "idzxhd" with 0 as the default when the extra is
        // missing, so they always work on the same id.
        itemOne=new ZxhdNewDetailsItemOne(this,getIntent().getIntExtra("idzxhd",0));;
        ZxhdNewDetailsItemTwo itemTwo = new ZxhdNewDetailsItemTwo(this);
        ZxhdNewDetailsItemThree itemThree = new ZxhdNewDetailsItemThree(this);
        adapter.addItemStyles(itemOne);
        adapter.addItemStyles(itemTwo);
        adapter.addItemStyles(itemThree);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView,adapter);
        // Starts the first load only after the adapter and its item styles are wired to the
        // RecyclerView.
        presenter.initData(getIntent().getIntExtra("idzxhd",0));
    }

    @Override
    public void setisNotVisible() {

    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void finishLoadmore() {
        // Ends both states with zero delay, since this one callback serves refresh and load-more
        // alike.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public ZxhdNewDetailsPresenter initPresenter() {
        // Passing mAdapterList here is what makes the presenter's data the adapter's data.
        return new ZxhdNewDetailsPresenter(mAdapterList);
    }

    @Override
    public void onItemClick(View itemView, MainUIBean data, int position) {

    }

    @Override
    public boolean onItemLongClick(View itemView, MainUIBean data, int position) {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.ret, R.id.tvpurchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.tvpurchase:
                // community is an inherited field. An empty or null room id, both caught by
                // TextUtils.isEmpty, blocks the purchase dialog.
                String roomId = community.getRoomId();
                if (TextUtils.isEmpty(roomId)){
                    AppUtil.showDialogToGetHome(this);
                }else {
                    itemOne.showDialog();
                }
                break;
        }
    }
}
