/*
 * Screen that lists the options of a vote. It reads the NewVoteDetailsBean that the launching
 * intent put under "voteChoose" and hands it to DetailsofVotingAdapter. The adapter's items are
 * shown in a vertical RecyclerView. Tapping the back image closes the screen, initPresenter
 * returns null so there is no presenter, and the refresh and load-more callbacks do nothing.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.DetailsofVotingAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DetailsofVotingActivity extends BaseMvpActivity {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    DetailsofVotingAdapter adapter;
    NewVoteDetailsBean voteDetails;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initData();
    }

    //加载数据
    @Override
    public void initData() {
        mTilte.setText("选项详情");

        // The cast expects the caller to have stored a NewVoteDetailsBean under "voteChoose". Any
        // other serializable type there throws ClassCastException, and a missing extra passes null
        // to the adapter.
        voteDetails = (NewVoteDetailsBean) getIntent().getSerializableExtra("voteChoose");
        adapter = new DetailsofVotingAdapter(this, voteDetails);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.ret})
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailsof_voting;
    }
}
