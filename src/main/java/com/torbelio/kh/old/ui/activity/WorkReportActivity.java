/*
 * Shows the community's work reports as a paged list and opens a tapped report's link in
 * ScanWebviewActivity. Pull-to-refresh and load-more set pageNo and then call getWork. The one
 * callback loadCallback either replaces listAll (page 1) or appends to it, and on failure it rolls
 * pageNo back. totalPage comes from the last successful response and limits load-more. initViews
 * must fill communityid before initView sends the first request.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.WorkReportAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.WorkBean;
import com.torbelio.kh.old.bean.postbean.WorkPostBean;
import com.torbelio.kh.old.controller.WorkController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 工作月报
 */
public class WorkReportActivity extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private SmartRefreshLayout srl;
    private WorkReportAdapter workReportAdapter;
    private String communityid;
    private int pageNo = 1;//请求第几页页码，从小到大依次是 1-2-3 ...
    private int savedPageNo = 0;//保存请求上一页是 第几页，从小到大依次是 1-2-3 ...
    private ArrayList<WorkBean.PdBean.BusinessBean> listAll = new ArrayList<>();

    /**
     * Stays 0 until a response arrives, and load-more reads 0 as "nothing loaded yet".
     */
    private int totalPage = 0;
    /**
     * Every page request, whether first load, refresh or load-more, reports here, so this code
     * alone decides how pageNo and listAll change.
     */
    UIDisplayer loadCallback = new UIDisplayer() {
        @Override
        public void onFailure(String s) {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            loading.dismiss();
            // Undoes the page change that failed. Example: load-more from 2 to 3 fails, so pageNo
            // goes back to 2 and the next load-more asks for 3 again. If a refresh from page 4
            // fails, pageNo is 1 and savedPageNo is 4, so pageNo returns to 4.
            if (pageNo > 1) {
                pageNo--;
            } else if (savedPageNo != 0) {
                pageNo = savedPageNo;
            }
            ToastUtil.show(R.mipmap.et_delete, s);
        }

        @Override
        public void onSuccess(Object obj) {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            loading.dismiss();
            WorkBean.PdBean pd = (WorkBean.PdBean) obj;
            totalPage = pd.getPageInfo().getTotalPage();
            ArrayList<WorkBean.PdBean.BusinessBean> business = pd.getBusiness();
            // Page 1 means a refresh or first load, so earlier pages are dropped before adding.
            // Every other page is appended in the order it arrives.
            if (pageNo == 1) {
                listAll.clear();
            }
            listAll.addAll(business);
            // listAll is changed in place and never reassigned, and the adapter is notified after
            // each change.
            workReportAdapter.notifyDataSetChanged();
            // listAll is never null here, so the toast shows only when the whole accumulated list
            // is empty.
            if (listAll == null || listAll.size() == 0) {
                ToastUtil.show(R.mipmap.et_delete, "暂无工作月报");
            }
        }
    };

    private void getWork() {
        // Uses pageNo as it is now, so each caller sets pageNo before calling. Integer.parseInt
        // throws NumberFormatException if communityid is not numeric.
        WorkPostBean postBean = new WorkPostBean(Integer.parseInt(communityid), "101", 4, pageNo);
        WorkController workController = new WorkController(loadCallback, postBean, this);
        loading.show();
        workController.getWork();
    }

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        srl = findViewById(R.id.srl);
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                savedPageNo = pageNo;//保存上一页
                pageNo = 1;//判断下拉刷新是回退到上一页和第一页
                getWork();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no successful load yet, load-more behaves like a refresh and asks for page
                // 1.
                if (totalPage == 0) {
                    //为0时，说明没下拉刷新就上滑加载更多
                    savedPageNo = pageNo;//保存上一页
                    pageNo = 1;//判断下拉刷新是回退到上一页和第一页
                } else {
                    // Example: totalPage 3 and pageNo 3 stops the spinner and shows the "loaded
                    // all" toast without sending a request.
                    if (pageNo >= totalPage) {
                        srl.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    }
                    pageNo++;
                }
                getWork();
            }
        });
        ListView lv = findViewById(R.id.lv);
        workReportAdapter = new WorkReportAdapter(listAll);
        lv.setAdapter(workReportAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WorkReportActivity.this, ScanWebviewActivity.class);
                // position indexes listAll directly, so the list and the adapter must stay in
                // step.
                intent.putExtra("url",listAll.get(position).getHref());
                startActivity(intent);
            }
        });
        // Initial load of page 1.
        getWork();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stored as a string and parsed back to int in getWork.
        communityid = "" + userStory.getCommunityModel().getCommunityId();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_report;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; this screen sends its requests through WorkController directly.
        return null;
    }

    /**
     * Left empty; the refresh layout uses the anonymous listeners set in initView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ret:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
