/*
 * Shows a paged list of notices from NoticeViewModel and opens a detail web page when an item is
 * tapped. Every fetch goes through getAdList, which advances page and asks the view model for that
 * page. The LiveData observer then replaces the list when page is 1 or appends to it otherwise,
 * refreshes the adapter and toggles the empty-state image. Resuming, pulling to refresh and a
 * push-opened community change all reset page to 0 first, so the next fetch is page 1. Loading
 * more keeps the counter and fetches the next page.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.NoticeResponse;
import com.torbelio.kh.business.homeOther.viewModel.NoticeViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.adapter.AdListAdapter;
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

public class NoticeHomeActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * 1-based number of the last page requested; 0 only means the next getAdList call will load
     * page 1.
     */
    private int page = 0;
    private int pos1;
    private SmartRefreshLayout srl;
    private ImageView ivNo;
    private AdListAdapter adListAdapter;
    /**
     * Backing list shared with adListAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NoticeResponse> businessAll = new ArrayList<>();
    private NoticeViewModel noticeViewModel;

    /**
     * Increments before requesting, e.g. page 0 requests 1 and page 2 requests 3; callers that
     * want a fresh list must zero page first.
     */
    private void getAdList() {
        page++;
        noticeViewModel.doNoticeLst(page);
    }

    private void initView() {
        noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        // Runs for each delivered page: it stops both refresh animations and the loading dialog,
        // then clears only when page is 1 so load-more results accumulate. The callback uses srl,
        // ivNo and adListAdapter, which are assigned further down, so they must exist before any
        // list arrives.
        noticeViewModel.getNoticeListLD().observe(this,list -> {
            srl.finishRefresh(0);
            srl.finishLoadMore(0);
            loading.dismiss();
            if (page == 1) {
                businessAll.clear();
            }
            businessAll.addAll(list);
            adListAdapter.notifyDataSetChanged();
            // The empty-state image is shown only when no notices have accumulated across all
            // loaded pages.
            if (businessAll != null && businessAll.size() > 0) {
                ivNo.setVisibility(View.INVISIBLE);
            } else {
                ivNo.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.ret).setOnClickListener(this);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page = 0;
                getAdList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getAdList();
            }
        });
        ivNo = findViewById(R.id.iv);
        ListView lv = findViewById(R.id.lv);
        adListAdapter = new AdListAdapter(businessAll);
        lv.setAdapter(adListAdapter);
        // position indexes businessAll directly because the adapter is built on that same list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos1 = position;
                Intent intent = new Intent(NoticeHomeActivity.this, NoticeDetailWebActivity.class);
                intent.putExtra("id", businessAll.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onCommunityChanged(@NonNull UserStoryBean userStoryBean) {
        super.onCommunityChanged(userStoryBean);
        String openType = getIntent().getStringExtra("openType");
        // Reloads from the first page only when the activity was opened with openType "JPush";
        // other openers rely on onResume to load.
        if (!TextUtils.isEmpty(openType) && "JPush".equals(openType)) {
            page = 0;
            getAdList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_list;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity comes to the foreground, e.g. on return from
        // the detail page, dropping earlier pages.
        page = 0;
        getAdList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ret:
                onBackPressed();
                break;
        }
    }
}
