/*
 * Displays one issue's detail thread as a RecyclerView and lets the user refresh it, like it and
 * post a reply. The presenter owns the data flow: it gets the shared mAdapterList at construction,
 * then receives the EverythingViewModel, the issueId extra and the reply box. It calls back
 * through the PepsiThrougTabDetailsView methods to refresh the adapter, toggle loading, show
 * toasts and reset the input. Clicks, likes, submissions and pull-to-refresh are forwarded to the
 * presenter. The annotated views are filled in by the generated binding class.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.viewModel.EverythingViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;
import com.torbelio.kh.old.itemlayout.RvPepsiThrougTabDetailsFive;
import com.torbelio.kh.old.itemlayout.RvPepsiThrougTabDetailsFour;
import com.torbelio.kh.old.itemlayout.RvPepsiThrougTabDetailsOne;
import com.torbelio.kh.old.itemlayout.RvPepsiThrougTabDetailsThree;
import com.torbelio.kh.old.itemlayout.RvPepsiThrougTabDetailsTwo;
import com.torbelio.kh.old.mvpview.PepsiThrougTabDetailsView;
import com.torbelio.kh.old.presenter.EverythingDetailsPresenter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Describe  : 百事通详情
 */
public class EverythingDetailsActivity extends BaseMvpActivity<PepsiThrougTabDetailsBean, PepsiThrougTabDetailsView,
        EverythingDetailsPresenter> implements ItemListener<PepsiThrougTabDetailsBean>, PepsiThrougTabDetailsView, RvPepsiThrougTabDetailsTwo.Praise {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mTilte)
    TextView mTilte;

    @BindView(R.id.ret)
    ImageView ret;

    @BindView(R.id.replay_count)
    LinearLayout replayCount;

    @BindView(R.id.input_common)
    EditText inputCommon;
    private EverythingViewModel everythingViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pepsi_throug_tab_details;
    }

    /**
     * Passes mAdapterList so the presenter and the adapter built in initViews share one list; the
     * presenter changes it and then calls notifyDataSetChanged().
     */
    @Override
    public EverythingDetailsPresenter initPresenter() {
        return new EverythingDetailsPresenter(mAdapterList, this);
    }

    /**
     * Called by the presenter with a View visibility constant to show or hide the reply-count row.
     */
    @Override
    public void setVisibility(int gone) {
        replayCount.setVisibility(gone);
    }

    @OnClick({R.id.ret, R.id.commit_common})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret://返回键
                finish();
                break;

            case R.id.commit_common://提交
                // Submission is handled by the presenter, which received the reply EditText in
                // initViews.
                presenter.commitData();
                break;
        }
    }

    @Override
    public void onItemClick(View view, PepsiThrougTabDetailsBean data, int position) {
        // Forwards position and item so the presenter chooses the action for that row.
        presenter.onItemClick(position, data);
    }

    @Override
    public boolean onItemLongClick(View view, PepsiThrougTabDetailsBean data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    BaseRvAdapter<PepsiThrougTabDetailsBean> adapter;

    /**
     * 初始化视图
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

        mTilte.setText("百事通详情");
        everythingViewModel = new ViewModelProvider(this).get(EverythingViewModel.class);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active; load-more is turned off even though onLoadMore still
        // forwards to the presenter.
        mSmartRefreshLayout.setEnableLoadMore(false);

        RvPepsiThrougTabDetailsOne rvPepsiThrougTabDetailsOne = new RvPepsiThrougTabDetailsOne(this);
        RvPepsiThrougTabDetailsTwo rvPepsiThrougTabDetailsTwo = new RvPepsiThrougTabDetailsTwo(this, this);
        RvPepsiThrougTabDetailsThree rvPepsiThrougTabDetailsThree = new RvPepsiThrougTabDetailsThree();
        RvPepsiThrougTabDetailsFour rvPepsiThrougTabDetailsFour = new RvPepsiThrougTabDetailsFour(this);
        RvPepsiThrougTabDetailsFive rvPepsiThrougTabDetailsFive = new RvPepsiThrougTabDetailsFive(this);
        // The adapter shares mAdapterList with the presenter; the five row layouts registered next
        // include RvPepsiThrougTabDetailsTwo, which also gets this activity as its Praise
        // callback.
        adapter = new BaseRvAdapter<>(mAdapterList, this);

        adapter.addItemStyles(rvPepsiThrougTabDetailsOne);
        adapter.addItemStyles(rvPepsiThrougTabDetailsTwo);
        adapter.addItemStyles(rvPepsiThrougTabDetailsThree);
        adapter.addItemStyles(rvPepsiThrougTabDetailsFour);
        adapter.addItemStyles(rvPepsiThrougTabDetailsFive);

        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);

        // The view model is handed over before the first request is issued, and the reply box is
        // passed afterwards for later submissions.
        presenter.setEverythingViewModel(everythingViewModel);
        presenter.requestHttpData(getIntent().getStringExtra("issueId"));
        presenter.setInputCommon(inputCommon);
    }


    /**
     * Ends both the refresh and the load-more indicators with zero delay, so whichever one is
     * showing stops at once.
     */
    @Override
    public void finishLoadmore() {
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    /**
     * 点赞
     */
    @Override
    public void praise() {
        // Reached from the like control in the second row layout; the presenter performs the like.
        presenter.praise();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(R.mipmap.et_delete, message);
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

    /**
     * After a post, hides the keyboard, then clears the reply box and restores its placeholder
     * hint in grey.
     */
    @Override
    public void closeInputsoft() {
        closeInput();
        inputCommon.setText("");
        inputCommon.setHint("我来说点什么吧～");
        inputCommon.setHintTextColor(Color.parseColor("#C8C8C8"));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }
}
