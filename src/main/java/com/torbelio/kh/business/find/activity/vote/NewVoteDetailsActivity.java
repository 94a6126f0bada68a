/*
 * Shows the details of one vote as a multi-style RecyclerView list with pull-to-refresh and a
 * bottom action button. The adapter and the presenter share the inherited mAdapterList. The
 * presenter loads the vote by the intent's id, fills that list and calls back
 * notifyDataSetChanged, finishLoadmore and setTextBankGroundColor. Refresh, item clicks and the
 * bottom button are forwarded to the presenter. A FindViewModel success flag shows a toast and
 * reloads the list after a vote is committed.
 */
package com.torbelio.kh.business.find.activity.vote;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.itemlayout.VoteActivityItem2;
import com.torbelio.kh.old.itemlayout.VoteActivityItem3;
import com.torbelio.kh.old.itemlayout.VoteActivityItem4;
import com.torbelio.kh.old.itemlayout.VoteActivityItem5;
import com.torbelio.kh.old.itemlayout.VoteActivityItem6;
import com.torbelio.kh.old.itemlayout.VoteDetailsItem1;
import com.torbelio.kh.old.mvpview.NewVoteDetailsView;
import com.torbelio.kh.old.presenter.NewVoteDetailsPresenter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class NewVoteDetailsActivity extends BaseMvpActivity<NewVoteDetailsBean, NewVoteDetailsView, NewVoteDetailsPresenter> implements NewVoteDetailsView, VoteActivityItem3.OnItemClickListener {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    BaseRvAdapter<NewVoteDetailsBean> adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_to_vote2)
    TextView tvToVote2;
    private int id;
    private FindViewModel findViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_vote_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("投票详情");

        // A missing "id" extra yields 0, which is still passed to the presenter below.
        id = getIntent().getIntExtra("id", 0);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is enabled, so onLoadMore is not triggered by this layout.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // mAdapterList is the same list handed to the presenter in initPresenter, so the
        // presenter's changes show up after notifyDataSetChanged.
        adapter = new BaseRvAdapter<>(mAdapterList, this);
        VoteDetailsItem1 item1 = new VoteDetailsItem1(this);
        VoteActivityItem2 item2 = new VoteActivityItem2(this);
        VoteActivityItem3 item3 = new VoteActivityItem3(this);
        VoteActivityItem4 item4 = new VoteActivityItem4(this);
        VoteActivityItem5 item5 = new VoteActivityItem5(this);
        // Unlike the other styles, item6 also receives the shared list.
        VoteActivityItem6 item6 = new VoteActivityItem6(this, mAdapterList);
        adapter.addItemStyles(item1);
        adapter.addItemStyles(item2);
        adapter.addItemStyles(item3);
        adapter.addItemStyles(item4);
        adapter.addItemStyles(item5);
        adapter.addItemStyles(item6);

        initRecyclerView(mRecyclerView, adapter);
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        // Registered before initData so a success posted during or after loading is observed. Only
        // true values act, showing the toast and then refreshing with a null RefreshLayout.
        findViewModel.getAddFindSuccess().observe(this, addSuccess -> {
            if(addSuccess){
                ToastUtil.show(R.mipmap.zan2,"投票成功");
                onRefresh(null);
            }
        });
        // The presenter gets the ViewModel so it can post results the observer above reacts to.
        presenter.initData(id, findViewModel);

    }

    @Override
    public NewVoteDetailsPresenter initPresenter() {
        // Uses the inherited userStory's community model, so userStory must be set before the base
        // class calls initPresenter.
        return new NewVoteDetailsPresenter(this, mAdapterList, userStory.getCommunityModel());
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
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        presenter.onItemClick(position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void finishLoadmore() {
        // Called by the presenter when loading ends; finishRefresh(0) stops the refresh header
        // with no delay.
        mSmartRefreshLayout.finishRefresh(0);
    }


    @OnClick({R.id.ret, R.id.tv_to_vote2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.tv_to_vote2:
                // Submitting is left entirely to the presenter; the success observer above handles
                // the result.
                presenter.commitData();
                break;
        }
    }

    @Override
    protected void onCommunityChanged(UserStoryBean userStoryBean) {
        super.onCommunityChanged(userStoryBean);
        String type = getIntent().getStringExtra("openType");
        // Only an activity opened with openType "JPush" re-reads the id and reloads when the
        // community changes; other launches ignore the change.
        if (!TextUtils.isEmpty(type) && "JPush".equals(type)) {
            id = getIntent().getIntExtra("id", 0);
            presenter.initData(id, findViewModel);
        }
    }

    @Override
    public void setTextBankGroundColor(int voteType) {
        // Types 1 and 3 show a filled "投票" (vote) button in white text. Types 2 and 4 show an
        // orange, background-less "参与投票人员" (participants) label. Any other value leaves the button
        // as it was.
        switch (voteType) {
            case 1:
            case 3:
                tvToVote2.setText("投票");
                tvToVote2.setTextColor(Color.parseColor("#ffffff"));
                tvToVote2.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                tvToVote2.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 4:
                tvToVote2.setText("参与投票人员");
                tvToVote2.setTextColor(Color.parseColor("#ff8008"));
                tvToVote2.setBackground(null);
                tvToVote2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
