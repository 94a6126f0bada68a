/*
 * Shows the community's renovation applications as a paged list, 10 per request. A tapped row
 * opens ZXDetailsActivity, and the tv button opens ZXApplyActivity. Refresh and load-more move
 * pageNo the same way as the other paged screens, and loadCallback replaces or appends rows in
 * fitmentListAll and rolls pageNo back on failure. initView sends no request. The first load comes
 * from onResume, which also reloads page 1 each time the screen comes back to the front.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.ZXListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ZxListBean;
import com.torbelio.kh.old.bean.postbean.ZxListPostBean;
import com.torbelio.kh.old.controller.ZxListController;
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
 * 装修列表
 */
public class ZXListActivity extends BaseMvpActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout srl;
    /**
     * Holds only the page from the latest response; fitmentListAll holds everything shown.
     */
    private List<ZxListBean.PdBean.FitmentListBean> fitmentList;
    private ZXListAdapter zxListAdapter;
    private String communityId;
    /**
     * Stays 0 until a response arrives, and load-more reads 0 as "nothing loaded yet".
     */
    private int totalPage = 0;

    private List<ZxListBean.PdBean.FitmentListBean> fitmentListAll = new ArrayList<>();
    public int pageNo = 1;//请求第几页页码，从小到大依次是 1-2-3 ...
    public int savedPageNo = 0;//保存请求上一页是 第几页，从小到大依次是 1-2-3 ...
    private ImageView iv;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The community comes from the base activity, and its id is parsed back to int in getList.
        communityId = "" + community.getCommunityId();
        initView();
    }

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.tv).setOnClickListener(this);
        iv = findViewById(R.id.iv);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                savedPageNo = pageNo;//保存上一页
                pageNo = 1;//判断下拉刷新是回退到上一页和第一页
                getList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more before any successful response falls back to asking for page 1.
                if (totalPage == 0) {
                    //为0时，说明没下拉刷新就上滑加载更多
                    savedPageNo = pageNo;//保存上一页
                    pageNo = 1;//判断下拉刷新是回退到上一页和第一页
                } else {
                    // Example: totalPage 2 and pageNo 2 shows the "loaded all" toast and sends no
                    // request.
                    if (pageNo >= totalPage) {
                        srl.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    }
                    pageNo = pageNo + 1;
                }
                getList();
            }
        });
        ListView lv = findViewById(R.id.lv);
        zxListAdapter = new ZXListAdapter(fitmentListAll);
        lv.setAdapter(zxListAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZXListActivity.this, ZXDetailsActivity.class);
                // ZXDetailsActivity reads this as an int, with 0 as its default.
                intent.putExtra("id", fitmentListAll.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getList() {
        // Arguments are page number, page size 10 and community id. parseInt throws if communityId
        // is not numeric.
        ZxListPostBean zxListPostBean = new ZxListPostBean(pageNo, 10, Integer.parseInt(communityId));
        ZxListController zxListController = new ZxListController(loadCallback, zxListPostBean, this);
        loading.show();
        zxListController.zxList();
    }

    UIDisplayer loadCallback = new UIDisplayer() {
        @Override
        public void onFailure(String s) {
            ToastUtil.show(R.mipmap.et_delete, s);
            srl.finishRefresh(0);
            srl.finishLoadMore(0);
            if (pageNo > 1) {
                //加载下滑时，page最小为1，大于1时才可以pageNo--；
                pageNo--;
            }else if(savedPageNo != 0){
                //savedPageNo 为0，说没下拉刷新，直接向上滑动加载更多而失败。
                //savedPageNo 不为0，可以直接将下拉刷新前的页码返回。
                pageNo = savedPageNo;
            }
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object obj) {
            srl.finishRefresh(0);
            srl.finishLoadMore(0);
            ZxListBean.PdBean pd = (ZxListBean.PdBean) obj;
            totalPage = pd.getPageInfo().getTotalPage();
            fitmentList = pd.getFitmentList();
            // Page 1 replaces the rows, so a refresh or return to the screen drops pages loaded
            // earlier.
            if (pageNo == 1) {
                fitmentListAll.clear();
            }
            fitmentListAll.addAll(fitmentList);
            // iv is the empty-list placeholder. INVISIBLE hides it but keeps its space in the
            // layout.
            if (fitmentListAll.size() > 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
            // fitmentListAll is changed in place, so only this notify is needed to redraw the
            // rows.
            zxListAdapter.notifyDataSetChanged();
            loading.dismiss();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxlist;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.tv:
                // When the user comes back from the apply screen, onResume reloads page 1, so a
                // new application appears.
                startActivity(new Intent(ZXListActivity.this, ZXApplyActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after initViews on first display, so this is also the initial load.
        // Example: with three pages loaded, opening a detail and coming back leaves only page 1 in
        // the list. If that request fails, pageNo goes back to 3.
        savedPageNo = pageNo;//保存上一页
        pageNo = 1;//判断下拉刷新是回退到上一页和第一页
        getList();
    }
}
