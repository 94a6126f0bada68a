/*
 * Lists votes for the user's community in a ListView, loading pages through VoteListController and
 * collecting them in businessAll, the list the adapter reads. Pull-to-refresh reloads page 1 and
 * replaces the rows; load-more steps pageIndex until it reaches totalPage, and a failure resets
 * all paging state. After a successful non-empty load a Handler ticks every minute, lowering each
 * item's remaining time by one minute and redrawing. Pending ticks are removed before a refresh or
 * a further page request and when the screen is left. No presenter is used, so the base class
 * refresh callbacks stay empty and the screen's own listeners on srl do the work.
 */
package com.torbelio.kh.business.find.activity.vote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.VoteListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.VoteListBean;
import com.torbelio.kh.old.bean.postbean.VoteListPostBean;
import com.torbelio.kh.old.controller.VoteListController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class VoteListActivity extends BaseMvpActivity implements View.OnClickListener {

    private ImageView typeIv;
    private SmartRefreshLayout srl;
    /**
     * Community id in string form, read from the base class's community in initViews before the
     * first request.
     */
    private String communityid;
    private VoteListAdapter voteListAdapter;
    private int pageIndex = 1;
    /**
     * Zero until a page loads and again after any failure; load-more treats zero as "restart from
     * page 1".
     */
    private int totalPage = 0;
    /**
     * Same instance the adapter reads, so it is only changed in place with clear and addAll, never
     * replaced.
     */
    private ArrayList<VoteListBean.PdBean.BusinessBean> businessAll = new ArrayList<>();
    /**
     * Page number held just before the last refresh or load-more changed pageIndex; reset to 0 on
     * failure.
     */
    private int previousPage = 0;
    // 每分钟减少一次剩余时间并刷新列表
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            for (VoteListBean.PdBean.BusinessBean businessBean : businessAll) {
                long diffTime = businessBean.getDiffTime();
                // The countdown never goes below zero: 90000 ms becomes 30000 ms, while 45000 ms
                // becomes 0.
                if (diffTime < 1000 * 60) {
                    businessBean.setDiffTime(0);
                } else {
                    businessBean.setDiffTime(diffTime - 1000 * 60);
                }
            }
            voteListAdapter.notifyDataSetChanged();
            // Each tick schedules the next, so once started the countdown repeats every minute
            // until its messages are removed.
            handler.sendEmptyMessageDelayed(0, 1000 * 60);
        }
    };

    private void getVoteList() {
        // The request takes pageIndex as it stands, so callers set the page before calling this.
        VoteListPostBean voteListPostBean = new VoteListPostBean(communityid, "101", 4, pageIndex);
        VoteListController voteListController = new VoteListController(uiDisplayer, voteListPostBean, this);
        // The dialog shown here is dismissed in both onSuccess and onFailure.
        loading.show();
        voteListController.getVoteList();
    }

    UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object result) {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            loading.dismiss();
            VoteListBean.PdBean pdBean = (VoteListBean.PdBean) result;
            totalPage = pdBean.getPageInfo().getTotalPage();
            ArrayList<VoteListBean.PdBean.BusinessBean> business = pdBean.getBusiness();
            // Page 1 replaces the rows and later pages append: a refresh giving 10 items leaves
            // 10, then page 2 with 10 more leaves 20.
            if (pageIndex == 1) //如果是刷新 清空所有
                businessAll.clear();
            businessAll.addAll(business);
            voteListAdapter.notifyDataSetChanged();
            if (businessAll == null || businessAll.size() == 0) {
                typeIv.setVisibility(View.VISIBLE);
            } else {
                typeIv.setVisibility(View.INVISIBLE);
                // The null check means a reply arriving after onBackPressed cleared the handler
                // starts no new countdown.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 1000 * 60);
                }
            }
        }

        @Override
        public void onFailure(String msg) {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            loading.dismiss();
            // Resetting to page 1 with totalPage 0 makes the next load-more request page 1 again.
            totalPage = 0;
            previousPage = 0;
            pageIndex = 1;
            businessAll.clear();
            voteListAdapter.notifyDataSetChanged();
            typeIv.setVisibility(View.VISIBLE);
            ToastUtil.show(R.mipmap.et_delete, msg);
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        communityid = community.getCommunityId() + "";
        initView();
    }

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        ListView lv = findViewById(R.id.lv_vote);
        voteListAdapter = new VoteListAdapter(businessAll, this);
        lv.setAdapter(voteListAdapter);
        // Row taps have an empty handler, so tapping a row does nothing.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        srl = findViewById(R.id.srl);
        //设置 Header
        srl.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The countdown is stopped while the list reloads; a successful non-empty reply
                // starts it again.
                handler.removeCallbacksAndMessages(null);
                previousPage = pageIndex;
                pageIndex = 1;
                getVoteList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, totalPage 0 reloads page 1; pageIndex 3 with totalPage 3 shows the
                // finished toast and sends nothing; pageIndex 2 with totalPage 3 requests page 3.
                if (totalPage == 0) {
                    handler.removeCallbacksAndMessages(null);
                    previousPage = pageIndex;
                    pageIndex = 1;
                } else {
                    if (pageIndex >= totalPage) {
                        srl.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    } else {
                        handler.removeCallbacksAndMessages(null);
                        previousPage = pageIndex;
                        pageIndex += 1;
                    }
                }
                getVoteList();
            }
        });
        typeIv = findViewById(R.id.type_iv);
        // First load, with pageIndex still at its initial value 1.
        getVoteList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_list;
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen calls VoteListController directly, so it has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_list);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the handler here stops later ticks, makes a late onSuccess skip scheduling and
        // lets onDestroy skip its own cleanup.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Removing pending messages keeps a queued tick from touching the adapter after the screen
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                // The back button goes through onBackPressed so the same handler cleanup runs as
                // for the system back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
