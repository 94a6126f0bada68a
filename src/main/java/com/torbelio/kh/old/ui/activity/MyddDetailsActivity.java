/*
 * Shows one order's details and lets the user pay while the order is unpaid. getDetails runs on
 * every onStart and on each pull-down refresh. The controller reports back through
 * detailsDisplayer, which replaces the single list item with the returned PdBean. It shows the
 * payable amount and the ll bar only when the status is 0. Tapping tv2 opens ZxhdPayActivity with
 * fields from the last loaded order. A TimerCancle registered through setmTimerCancle has destory
 * called in onDestroy.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.GoodsDetailsRecycleAdapter;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.bean.ZxhdDdDetailsBean;
import com.torbelio.kh.old.bean.postbean.ZxhdDdDetailsPostBean;
import com.torbelio.kh.old.controller.ZxhdDdDetailsController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyddDetailsActivity extends BaseActivity {


    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.mTilte)
    TextView mTilte;
    GoodsDetailsRecycleAdapter goodsAdapter;
    private final List<ZxhdDdDetailsBean.PdBean> mAdapterList = new ArrayList<>();
    /**
     * Optional hook set from outside through setmTimerCancle; it is only invoked in onDestroy.
     */
    private TimerCancle mTimerCancle;
    private ZxhdDdDetailsBean.PdBean pdBean;
    private int id;
    private String userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydd_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mTilte.setText("订单详情");
        id = getIntent().getIntExtra("id", 0);
        // Concatenating with "" turns the user id into the string form the request bean takes.
        userid = userStory.getUserModel().getUserId() + "";
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // With no footer, only pull-down refresh is offered; there is no load-more.
        mSmartRefreshLayout.setRefreshFooter(null);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetails();
            }
        });


        goodsAdapter = new GoodsDetailsRecycleAdapter(this, mAdapterList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, Color.parseColor("#ffffff")));
        mRecyclerView.setAdapter(goodsAdapter);
    }

    /**
     * Each call shows the loading dialog, and both callbacks dismiss it and end any running
     * refresh.
     */
    public void getDetails() {
        ZxhdDdDetailsPostBean zxhdDdDetailsPostBean = new ZxhdDdDetailsPostBean(userid, id + "");
        ZxhdDdDetailsController zxhdDdDetailsController = new ZxhdDdDetailsController(detailsDisplayer, zxhdDdDetailsPostBean, this);
        loading.show();
        zxhdDdDetailsController.zxhdDdDetails();
    }

    UIDisplayer detailsDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String why) {
            mSmartRefreshLayout.finishRefresh(0);
            ToastUtil.show(R.mipmap.et_delete, why);
            loading.dismiss();

        }

        @Override
        public void onSuccess(Object object) {
            // Clearing first keeps the list at exactly one item, even after repeated refreshes.
            mAdapterList.clear();
            mSmartRefreshLayout.finishRefresh(0);
            loading.dismiss();
            pdBean = (ZxhdDdDetailsBean.PdBean) object;
            if (pdBean.getStatus() == 0) {
                // stripTrailingZeros plus toPlainString avoids both trailing zeros and exponent
                // form; for example, 100 strips to 1E+2 and is printed as "100", while 12.50 is
                // printed as "12.5".
                tv1.setText("￥" + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                ll.setVisibility(View.VISIBLE);
            } else {
                tv1.setText("");
                ll.setVisibility(View.GONE);
            }
            mAdapterList.add(pdBean);
            goodsAdapter.notifyDataSetChanged();
        }
    };



    /**
     * Fetching in onStart rather than onCreate reloads the order every time the screen becomes
     * visible again, such as on returning from the payment screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getDetails();
    }

    @OnClick({R.id.ret, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            // Passes the order number, goods name and id as strings, together with the amount in
            // the same format as tv1 and a status of 1.
            case R.id.tv2:
                Intent intent = new Intent(MyddDetailsActivity.this, ZxhdPayActivity.class);
                intent.putExtra("cs1", pdBean.getOrderNo() + "");
                intent.putExtra("cs2", pdBean.getGoodsName());
                intent.putExtra("cs3", pdBean.getId() + "");
                intent.putExtra("money", BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling so the activity is closed explicitly.
        super.onBackPressed();
        finish();
    }

    /**
     * Callback that lets an outside timer be stopped when this activity is destroyed.
     */
    public interface TimerCancle {
        void destory();
    }

    public void setmTimerCancle(TimerCancle timerCancle) {
        mTimerCancle = timerCancle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only runs when a TimerCancle has been registered.
        if (mTimerCancle != null)
            mTimerCancle.destory();
    }
}
