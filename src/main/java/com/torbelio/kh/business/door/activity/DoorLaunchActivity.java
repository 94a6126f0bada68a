/*
 * Shows the ways a door can be opened and starts the matching screen when a row is tapped.
 * initViews seeds one QR row, wires the adapter and pull-to-refresh, then starts the presenter.
 * setVisible rebuilds the rows from a DoorCheckResponse and refreshes the adapter. onItemClick
 * picks the target screen from the tapped row's remark code. Pull-to-refresh goes to the
 * presenter, while the loading dialog and the end of the refresh animation go through showLoading,
 * hideLoading and finishLoadmore.
 */
package com.torbelio.kh.business.door.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorCheckResponse;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.UIData;
import com.torbelio.kh.old.itemlayout.RankingListItem;
import com.torbelio.kh.old.mvpview.RankingListView;
import com.torbelio.kh.old.presenter.RankingListPresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class DoorLaunchActivity extends BaseMvpActivity<UIData, RankingListView, RankingListPresenter> implements ItemListener<UIData>, RankingListView {
    BaseRvAdapter adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows shown by the adapter, in display order; onItemClick reads each row's remark by position
     * from this list.
     */
    private List<UIData> mAdapterList = new ArrayList<>();
    /**
     * Read from the launching intent's "index" extra, 0 when absent, and forwarded only to the QR
     * screen.
     */
    private int index;

    @Override
    public void finishLoadmore() {
        // Ends the refresh animation with no delay.
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("智能门禁");
        index = getIntent().getIntExtra("index", 0);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load more is disabled, so only pull-to-refresh reaches the presenter from the refresh
        // layout.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        RankingListItem rankingListItem = new RankingListItem(this);
        // Seeds the QR row so the list is not empty before setVisible runs.
        mAdapterList.add(new UIData("二维码开门", "", 1));
        adapter = new BaseRvAdapter(mAdapterList, this);
        adapter.addItemStyles(rankingListItem);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
        // Started last, after the list and adapter exist, because setVisible and
        // notifyDataSetChanged both use them.
        presenter.start();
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
        presenter.onRefresh(refreshLayout);
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rebuilds the rows from scratch, so repeated responses never add duplicates. The QR row
     * always comes first, then the password, face and one-key rows, in that fixed order, for each
     * flag that is true. For example, password false, face true and remote true gives remarks 1,
     * 3, 4. The response must be non-null, since its flags are read directly.
     */
    @Override
    public void setVisible(DoorCheckResponse response) {
        mAdapterList.clear();
        mAdapterList.add(new UIData("二维码开门", "", 1));
        if (response.isPassword()) {
            mAdapterList.add(new UIData("密码开门", "", 2));
        }
        if (response.isFace()) {
            mAdapterList.add(new UIData("人脸识别照片", "", 3));
        }
        if (response.isRemote()) {
            mAdapterList.add(new UIData("一键开门", "", 4));
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrance_guard;
    }


    @Override
    public void showLoading() {
        loading.show();
    }


    @Override
    public RankingListPresenter initPresenter() {
        return new RankingListPresenter(this);
    }

    @Override
    public void setisNotVisible() {

    }

    /**
     * Chooses the screen from the remark of the row at postion in mAdapterList, not from the data
     * argument, and a remark outside 1 to 4 does nothing. With rows 1, 3, 4, tapping position 1
     * reads remark 3 and opens the face input screen. Only the QR screen receives index.
     */
    @Override
    public void onItemClick(View view, UIData data, int postion) {
        switch (mAdapterList.get(postion).remark) {
            case 1:
                IntentBuilder.build(this, DoorOpenQRActivity.class)
                        .put("index",index)
                        .start();
                break;
            case 2:
                IntentBuilder.build(this, DoorOpenPwdActivity.class).start();
                break;
            case 3:
                IntentBuilder.build(this, DoorFaceInputActivity.class).start();
                break;
            case 4:
                IntentBuilder.build(this, DoorOpenKeyActivity.class).start();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, UIData data, int postion) {
        return false;
    }
}
