/*
 * Lists the accounts that took part in a vote, page by page, with pull-to-refresh and load-more.
 * The intent supplies the vote id ("idt"), an optional choice id ("ididid") and choice text ("c").
 * getPeopleList advances the page and asks FindViewModel for that page. The LiveData observer
 * stops the refresh, load-more and loading indicators, shows the total count, and replaces the
 * list on page 1 or appends otherwise. No presenter is used.
 */
package com.torbelio.kh.business.find.activity.vote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.remote.VoteAccountModel;
import com.torbelio.kh.business.find.data.remote.VoteAccountResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.adapter.VotePeopleAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VotePeopleListActivity extends BaseMvpActivity implements View.OnClickListener {

    private ListView lv;
    private SmartRefreshLayout srl;
    private int voteId;
    private TextView tv1,tv2;
    private FindViewModel findViewModel;
    private List<VoteAccountResponse.UserChoosesBean> businessAll = new ArrayList<>();
    private VotePeopleAdapter votePeopleAdapter;
    /**
     * Holds the last requested page; starting at 0 makes the first request page 1.
     */
    private int page = 0;    //页码
    private int ididid;
    private String chooseInfo;
    private VoteAccountModel accountModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_vote_people;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        voteId = intent.getIntExtra("idt",-1);
        ididid = intent.getIntExtra("ididid",-1);
        chooseInfo = intent.getStringExtra("c");
        // Without a vote id the method returns before the ViewModel and views are set up, so
        // nothing is loaded.
        if(-1 == voteId){            return;        }
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);

        findViewModel.getVoteAccountResponseMutableLiveData()
                .observe(this, res -> {
                    srl.finishLoadMore();
                    srl.finishRefresh();
                    loading.dismiss();
                    tv1.setText(""+res.getVoteCount());
                    List<VoteAccountResponse.UserChoosesBean> userChooses = res.getUserChooses();
                    // Example: a refresh sets page to 0, getPeopleList raises it to 1, and this
                    // response clears the old rows. A later load-more requests page 2 and its rows
                    // are appended.
                    if (page == 1) {
                        businessAll.clear();
                    }
                    businessAll.addAll(userChooses);
                    // The adapter was built on businessAll itself, so mutating that list and
                    // notifying is enough to redraw.
                    votePeopleAdapter.notifyDataSetChanged();


                });
        initView();
    }

    private void getPeopleList() {
        page++;
        // -1 means no choice filter, so only the vote id is sent. Otherwise the request is
        // narrowed to voters of that choice.
        if(-1 == ididid){
            accountModel = new VoteAccountModel();
            accountModel.setVoteId(""+voteId);
        }else {
            accountModel = new VoteAccountModel();
            accountModel.setVoteId(""+voteId);
            accountModel.setVoteChooseId(""+ididid);
        }
        findViewModel.doVoteAccount(accountModel,page);
        // Dismissed by the LiveData observer when the response arrives.
        loading.show();
    }

    private void initView() {
        ImageView ret = findViewById(R.id.ret);
        TextView mTilte = findViewById(R.id.mTilte);
        mTilte.setText("投票人员");
        ret.setOnClickListener(this);
         tv1 = findViewById(R.id.tv1);
         tv2 = findViewById(R.id.tv2);
        // tv2 follows the count in tv1: a plain participant label without a choice, or the choice
        // text when filtering by one.
        if (-1 == ididid){
            tv2.setText("人参加投票");
        }else {
            tv2.setText("人选择:"+chooseInfo);
        }
        srl = findViewById(R.id.srl);
//SmartRefreshLayout设置样式
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes getPeopleList request page 1, which the observer treats as
                // a full reload.
                page = 0;
                getPeopleList();

            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPeopleList();
            }
        });
         lv = findViewById(R.id.lv);
         votePeopleAdapter = new VotePeopleAdapter(businessAll);
        lv.setAdapter(votePeopleAdapter);
        // Loads the first page once the refresh layout and adapter exist, since the observer uses
        // both.
        getPeopleList();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ret :
                onBackPressed();
                break;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // The activity talks to FindViewModel directly, so it needs no presenter.
        return null;
    }

    /**
     * Refresh and load-more are handled by the listeners set on srl in initView, not by these
     * overrides.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
