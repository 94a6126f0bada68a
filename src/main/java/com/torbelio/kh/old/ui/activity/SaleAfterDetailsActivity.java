/*
 * Shows the details of one after-sale service order in a pull-to-refresh list. Order ids come from
 * the intent, and the details are fetched through SaleAfterDetailsController using the logged-in
 * phone number. The response is turned into four typed rows, or five when a refund exists, in a
 * list shared with the adapter. Pulling down re-runs the same request and rebuilds every row;
 * there is no refresh footer, so the list never pages.
 */
package com.torbelio.kh.old.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.adapter.MySaleAfterDetailsAdapter;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.bean.DataModle;
import com.torbelio.kh.old.bean.SaleAfterDetailsBean;
import com.torbelio.kh.old.bean.SaleAfterRequestBean;
import com.torbelio.kh.old.controller.SaleAfterDetailsController;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情
 */
public class SaleAfterDetailsActivity extends BaseActivity implements OnRecyclerViewItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private MySaleAfterDetailsAdapter mMySaleAfterDetailsAdapter;
    /**
     * Shared with the adapter and rebuilt in place, which is why it is final and is followed by
     * notifyDataSetChanged.
     */
    private final List<DataModle> mDataModleList = new ArrayList<>();
    private int status;
    private LoadingView loadingView;
    private String mOrderid;
    private String afterOrderid;
    private String statustr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_after_details);
        // Binding must happen before initData, which uses the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mOrderid = getIntent().getStringExtra("mOrderid");
        afterOrderid = getIntent().getStringExtra("afterOrderid");
        statustr = getIntent().getStringExtra("statustr");
        mTilte.setText("售后服务单详情");
        loadingView = new LoadingView(this);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        status = getIntent().getIntExtra("status", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 10, Color.parseColor("#60e5e5e5")));
        // The activity serves as both context and item click listener; onItemClick does nothing.
        mMySaleAfterDetailsAdapter = new MySaleAfterDetailsAdapter(this,this, mDataModleList);
        mRecyclerView.setAdapter(mMySaleAfterDetailsAdapter);
        HttpRequeatData();
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int parentPosition, int childPosition, Object... args) {

    }

    private void HttpRequeatData() {
        // Request carries login phone, both order ids and a fixed source tag.
        SaleAfterRequestBean bean = new SaleAfterRequestBean(userStory.getUserModel().getLoginPhone(),mOrderid,afterOrderid,"REJ_ANDROID_APP");
        SaleAfterDetailsController controller = new SaleAfterDetailsController(detailsDisplayer,bean,this);
        // Shown for every request, including ones started by pull-to-refresh.
        loadingView.show();
        controller.getRequestData();
    }
    UIDisplayer detailsDisplayer=new UIDisplayer() {
        @Override
        public void onSuccess(Object data) {
            // Ends the refresh animation with no delay, on both success and failure.
            mSmartRefreshLayout.finishRefresh(0);
            loadingView.dismiss();
            SaleAfterDetailsBean.SaleAfterDetailsSub saleAfterDetailsSub= (SaleAfterDetailsBean.SaleAfterDetailsSub) data;
            BuildAdapterData(saleAfterDetailsSub);
        }

        @Override
        public void onFailure(String what) {
            mSmartRefreshLayout.finishRefresh(0);
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,what);
        }
    };
    /**
     * Clears and rebuilds the rows: types 1 to 4 always, type 5 only when hasRefund is 1. Prices
     * drop trailing zeros, e.g. 12.50 becomes "12.5" and 10.0 becomes "10".
     */
    private void BuildAdapterData(SaleAfterDetailsBean.SaleAfterDetailsSub saleAfterDetailsSub){
        mDataModleList.clear();
        DataModle data1=new DataModle(1, saleAfterDetailsSub.statustr, saleAfterDetailsSub.img_url, saleAfterDetailsSub.goodsName,
                saleAfterDetailsSub.goodsSpecifications, BigDecimal.valueOf(saleAfterDetailsSub.goodsPrice).stripTrailingZeros().toPlainString(),saleAfterDetailsSub.count);
        DataModle data2=new DataModle(2, saleAfterDetailsSub.reason,saleAfterDetailsSub.photos);
        // applyTime is a numeric string parsed as a long; applyType 1 shows the return label and
        // any other value the exchange label.
        DataModle data3=new DataModle(3,saleAfterDetailsSub.orderNo, DateOldUtil.getDataString3(Long.parseLong(saleAfterDetailsSub.applyTime)),saleAfterDetailsSub.applyType==1?"退货":"换货");
        // Null deal fields become empty strings, and dealTime is parsed only when present.
        DataModle data4=new DataModle(saleAfterDetailsSub.dealResults==null?"":saleAfterDetailsSub.dealResults,
                saleAfterDetailsSub.dealName==null?"":saleAfterDetailsSub.dealName,
                saleAfterDetailsSub.dealTime!=null?DateOldUtil.getDataString3(Long.parseLong(saleAfterDetailsSub.dealTime)):"");
        // This constructor takes no type, so the row type is set afterwards.
        data4.type=4;
        mDataModleList.add(data1);
        mDataModleList.add(data2);
        mDataModleList.add(data3);
        mDataModleList.add(data4);
        if (saleAfterDetailsSub.hasRefund==1){
            DataModle data5=new DataModle();
            data5.reimburse_status="已退款";
            // e.g. refundAmount 25.00 with refundInfo "x" gives "￥ 25 (x)".
            data5.reimburse_amount="￥ "+BigDecimal.valueOf(saleAfterDetailsSub.refundAmount).stripTrailingZeros().toPlainString()+" ("+saleAfterDetailsSub.refundInfo+")";
            // paymentType 1 picks the first refund destination text, and any other value the
            // second.
            data5.reimburse_address=saleAfterDetailsSub.paymentType==1?"退回微信账户":"退回支付宝账户";
            data5.type=5;
            mDataModleList.add(data5);
        }
        mMySaleAfterDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Re-requests and rebuilds the whole list, with no paging.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HttpRequeatData();
    }
}
