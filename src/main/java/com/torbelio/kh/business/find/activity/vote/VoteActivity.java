/*
 * Shows a paged list of votes in a RecyclerView with pull-to-refresh and load-more, handing the
 * fetching and paging to VotePresenter. The adapter and the presenter get the same mAdapterList
 * reference, so the presenter fills that list and calls back through the VoteListView methods here
 * to redraw rows, stop the refresh indicators, toggle the empty-state image and show or hide the
 * loading dialog. initViews must set up the adapter and RecyclerView before the first request is
 * issued. Tapping a row opens NewVoteDetailsActivity with that vote's id.
 */
package com.torbelio.kh.business.find.activity.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.itemlayout.VoteActivityItem1;
import com.torbelio.kh.old.mvpview.VoteListView;
import com.torbelio.kh.old.presenter.VotePresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/*投票页面*/
public class VoteActivity extends BaseMvpActivity<VoteResponse, VoteListView, VotePresenter> implements VoteListView, ItemListener<VoteResponse> {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.image_notdata_bg)
    ImageView imageNotdataBg;

    /**
     * Built over mAdapterList, the list also handed to VotePresenter in initPresenter, so the
     * presenter changes the rows and this adapter only needs notifyDataSetChanged.
     */
    BaseRvAdapter<VoteResponse> adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("活动投票");
        //设置 Header
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The activity is passed as both listeners; its onRefresh and onLoadMore below only
        // forward the layout to the presenter, which decides which page to request.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        adapter = new BaseRvAdapter<>(mAdapterList, this);
        VoteActivityItem1 item1 = new VoteActivityItem1(this);
        // Only one item style is registered, so every row is drawn with VoteActivityItem1.
        adapter.addItemStyles(item1);
        adapter.setmOnItemClickListener(this);
        //把适配器交给initRecyclerView初始化RecyclerView
        initRecyclerView(mRecyclerView, adapter);

        FindViewModel model = new ViewModelProvider(this).get(FindViewModel.class);
        // The first request is sent last, after the adapter is attached, so the presenter's
        // notifyDataSetChanged callback has an adapter to update.
        presenter.RequestHttpData(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    public VotePresenter initPresenter() {
        return new VotePresenter(mAdapterList, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.onRefresh(refreshlayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.onLoadMore(refreshlayout);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void hideViewandRefish() {
        // Both indicators are ended with no delay because this callback is not told whether the
        // reply answered a refresh or a load-more.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void hideImageBg(int size) {
        // The placeholder shows only for an empty list: size 0 gives VISIBLE, size 5 gives GONE.
        imageNotdataBg.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, VoteResponse voteResponse, int pos) {
        // The detail screen receives the tapped vote's id under the key "id".
        IntentBuilder.build(this,NewVoteDetailsActivity.class).put("id",voteResponse.getId()).start();
    }

    @Override
    public boolean onItemLongClick(View view, VoteResponse voteResponse, int pos) {
        // Returning false leaves long presses unconsumed, so they have no effect here.
        return false;
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }
}
