/*
 * Shows the invoice history for the current room and community in a list with pull-to-refresh.
 * initdata sets up the refresh header, the adapter and the layout manager, then starts the first
 * request. Each refresh sends the same request. resultDisplayer stops the refresh animation,
 * replaces the list contents and tells the adapter. Tapping a row opens the detail screen with
 * that row's id.
 */
package com.torbelio.kh.business.invoice.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.InvoiceHistoryAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.InvoiceHistoryOrderListBean;
import com.torbelio.kh.old.bean.postbean.OrderListPostBean;
import com.torbelio.kh.old.controller.OrderListPostController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InvoiceHistoryActivity extends BaseMvpActivity implements OnRefreshListener, InvoiceHistoryAdapter.onItemClickListener {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter holds this same list, so results are written into it in place rather than into a
     * new list.
     */
    private final List<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd> mAdaperList = new ArrayList<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd>();
    InvoiceHistoryAdapter adapter;

    private void initdata() {
        mTilte.setText("开票历史");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is wired; there is no paging.
        mSmartRefreshLayout.setOnLoadMoreListener(null);
        adapter = new InvoiceHistoryAdapter(mAdaperList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        //访问接口
        getHttpDataOrderList();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout that getLayoutId returns and binds the annotated fields to it.
        setContentView(R.layout.activity_invoice_history);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }




    /**
     * 获取开具发票的历史记录
     **/
    public void getHttpDataOrderList() {
        loading.show();
        // The request is keyed on the room code and the community id converted to a String.
        OrderListPostBean bean = new OrderListPostBean(userStory.getCommunityModel().getRoomCode(), userStory.getCommunityModel().getCommunityId() + "");
        new OrderListPostController(resultDisplayer, bean, this).orderList();
     }

    //    访问接口拿到这个结果
    UIDisplayer resultDisplayer = new UIDisplayer() {

        @Override
        public void onFailure(String error) {
            // Both finish calls use zero delay, so the indicator stops at once whichever gesture
            // started the request.
            mSmartRefreshLayout.finishLoadMore(0);
            mSmartRefreshLayout.finishRefresh(0);
            ToastUtil.show(R.mipmap.et_delete, error);
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object bean) {
            mSmartRefreshLayout.finishLoadMore(0);
            mSmartRefreshLayout.finishRefresh(0);
            // The list is cleared before filling, so a refresh replaces the rows rather than
            // appending. The bean must be a Collection of history items for the cast to hold.
            mAdaperList.clear();
            mAdaperList.addAll((Collection<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd>) bean);
            loading.dismiss();
            // The adapter is told only after the list is rebuilt.
            adapter.notifyDataSetChanged();

        }
    };


    @Override
    public void onItemClick(int Position) {
        // Position indexes the same list the adapter renders, and the item's id is passed as
        // "orderId".
        IntentBuilder.build(this, InvoiceHistoryDetailsActivity.class).put("orderId", mAdaperList.get(Position).id).start();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh repeats the full request, and onSuccess then replaces the whole list.
        getHttpDataOrderList();

    }
}
