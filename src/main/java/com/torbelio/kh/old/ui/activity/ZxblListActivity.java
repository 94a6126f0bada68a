/*
 * Lists the user's renovation requests in pages of 10 and accumulates each loaded page into
 * fitmentEngineeListAll as the user pulls up to load more. pageNo is the page being requested, and
 * savedPageNo is the page in effect before a reset to 1, so a failed reload can restore it.
 * totalPage comes from the last successful response. Every return to the foreground, including
 * coming back from the details or add screens, reloads from page 1. Tapping a row opens
 * ZxblDetailsActivity with that row's id.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.ZxblListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.SqListBean;
import com.torbelio.kh.old.bean.postbean.SqListPostBean;
import com.torbelio.kh.old.controller.SqListController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修办理列表
 */
public class ZxblListActivity extends BaseMvpActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    /**
     * Page requested by the current or next getList call; starts at 1.
     */
    private int pageNo = 1;
    /**
     * Page in effect before the last reset to 1, which onFailure restores; 0 means no reset has
     * happened yet.
     */
    private int savedPageNo = 0;
    private List<SqListBean.PdBean.FitmentEngineeListBean> fitmentEngineeListAll = new ArrayList<>();
    private String token;
    /**
     * Stays 0 until a response arrives, and load-more treats 0 as nothing loaded yet.
     */
    private int totalPage = 0;
    private ImageView emptyView;
    private String userid;
    private String communityid;
    private ZxblListAdapter zxblListAdapter;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxbl_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        token = App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();
        userid = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserId() + "";
        communityid = community.getCommunityId() + "";


        ImageView imageViewReturn = findViewById(R.id.ret);//返回
        imageViewReturn.setOnClickListener(this);
        TextView tv = findViewById(R.id.tv);
        tv.setOnClickListener(this);

        refreshLayout = findViewById(R.id.srl);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Remembers the current page so a failed refresh can put it back. From page 3,
                // savedPageNo becomes 3 and pageNo 1, and a failure restores 3.
                savedPageNo = pageNo;
                pageNo = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With no page count yet, load-more restarts at page 1 instead of advancing.
                if (totalPage == 0) {
                    savedPageNo = pageNo;
                    pageNo = 1;
                } else {
                    // Stops after the last page. With totalPage 3 and pageNo 3 no request is sent,
                    // so the footer has to be closed here.
                    if (pageNo >= totalPage) {
                        refreshLayout.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    }
                    pageNo++;
                }
                getList();
            }
        });

        emptyView = findViewById(R.id.iv);

        ListView lv = findViewById(R.id.lv);

        zxblListAdapter = new ZxblListAdapter(fitmentEngineeListAll);
        lv.setAdapter(zxblListAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the accumulated list, and the row's id travels as the "id"
                // extra that ZxblDetailsActivity reads.
                int resultTemp = fitmentEngineeListAll.get(position).getId();
                Intent intent = new Intent(ZxblListActivity.this, ZxblDetailsActivity.class);
                intent.putExtra("id", resultTemp);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets to page 1 so a newly added or changed request shows up on return, while the old
        // page is kept for failure recovery.
        savedPageNo = pageNo;
        pageNo = 1;

        getList();
    }

    /**
     * Shows the loading indicator, which both callback branches dismiss, and requests page pageNo.
     */
    private void getList() {
        // Each request asks for 10 rows per page. communityid is built from a number in initViews,
        // so parseInt always receives digits.
        SqListPostBean infoListPostBean = new SqListPostBean(userid, Integer.parseInt(communityid), pageNo, 10);
        SqListController infoListController = new SqListController(listCallback, infoListPostBean, this);
        loading.show();
        infoListController.sqList();
    }


    UIDisplayer listCallback = new UIDisplayer() {
        @Override
        public void onFailure(String errotString) {
            ToastUtil.show(R.mipmap.et_delete, errotString);
            // Both the header and the footer are closed because the callback cannot tell whether a
            // refresh or a load-more started the request.
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
            loading.dismiss();
            // Undoes the page change. A failed load-more from page 2 to 3 drops pageNo back to 2,
            // while a failed reset to page 1 returns to savedPageNo.
            if (pageNo > 1) {
                pageNo--;
            } else if (savedPageNo != 0) {
                pageNo = savedPageNo;
            }
        }

        @Override
        public void onSuccess(Object object) {
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
            loading.dismiss();
            SqListBean.PdBean data = (SqListBean.PdBean) object;
            totalPage = data.getPageInfo().getTotalPage();
            List<SqListBean.PdBean.FitmentEngineeListBean> fitmentEngineeList = data.getFitmentEngineeList();
            // Page 1 replaces the accumulated rows and later pages are appended, so the list holds
            // pages 1 through pageNo.
            if (pageNo == 1) {
                fitmentEngineeListAll.clear();
            }
            fitmentEngineeListAll.addAll(fitmentEngineeList);

            if (fitmentEngineeListAll.size() > 0) {
                emptyView.setVisibility(View.INVISIBLE);
            } else {

                emptyView.setVisibility(View.VISIBLE);
            }

            // The adapter was constructed with fitmentEngineeListAll, so it is told to redraw
            // after that list changes.
            zxblListAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.tv:
                // The add screen is opened without expecting a result; onResume reloads page 1
                // when the user comes back.
                startActivity(new Intent(ZxblListActivity.this,ZxblAddActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Left empty because gestures on refreshLayout go to the listeners registered in initViews.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
