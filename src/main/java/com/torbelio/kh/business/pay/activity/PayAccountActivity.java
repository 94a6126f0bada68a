/*
 * Lists property-fee bills for the current community and lets the user select all of them, prepay
 * or pay. RejPayPresenter does the loading and the selection logic. It receives the same
 * mAdapterList that the BaseRvAdapter built in initViews displays, so the adapter shows that list
 * after notifyDataSetChanged. The presenter drives the view back through chooseControl,
 * setLableText, hideView, the loading callbacks and finishLoadmore, and it opens PayBillActivity
 * through startActivity(totalAmount, feesId). Data reloads on every onStart and on
 * pull-to-refresh.
 */
package com.torbelio.kh.business.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.BillActivity;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.RejPayBean;
import com.torbelio.kh.old.itemlayout.RejPayItemA;
import com.torbelio.kh.old.itemlayout.RejPayItemB;
import com.torbelio.kh.old.itemlayout.RejPayItemC;
import com.torbelio.kh.old.mvpview.RejPayView;
import com.torbelio.kh.old.presenter.RejPayPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.math.BigDecimal;

public class PayAccountActivity extends BaseMvpActivity<RejPayBean, RejPayView, RejPayPresenter> implements RejPayView, ItemListener<RejPayBean> {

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
    @BindView(R.id.btn_yc)
    TextView btnYc;
    @BindView(R.id.btn_jf)
    TextView btnJf;
    @BindView(R.id.checkbox)
    ImageView checkBox;
    @BindView(R.id.total_prices)
    TextView totalPrices;
    @BindView(R.id.item_click)
    RelativeLayout itemClick;


    /**
     * Last value passed to hideView: 1 hides the select-all row. It is forwarded to ShareMethod.
     */
    private int isBind;
    /**
     * Mirrors the checkbox image; it is written both by chooseControl and by taps on item_click.
     */
    boolean isAllChecked;
    private BaseRvAdapter<RejPayBean> mBaseRvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rej_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("物业缴费");
        mfix.setText("账单");
        mfix.setTextColor(Color.parseColor("#ff8008"));
        mfix.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(PayAccountActivity.this));
        // Only pull-to-refresh is used; onRefresh disables load-more again after each refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        RejPayItemA rejPayItemA = new RejPayItemA(community);
        RejPayItemB rejPayItemB = new RejPayItemB(this);
        RejPayItemC rejPayItemC = new RejPayItemC(this);
        // Built on the base class's mAdapterList, the same list instance that initPresenter hands
        // to RejPayPresenter.
        mBaseRvAdapter = new BaseRvAdapter<>(mAdapterList, this);
        mBaseRvAdapter.addItemStyles(rejPayItemA);
        mBaseRvAdapter.addItemStyles(rejPayItemB);
        mBaseRvAdapter.addItemStyles(rejPayItemC);
        initRecyclerView(mRecyclerView, mBaseRvAdapter);
    }

    @Override
    public RejPayPresenter initPresenter() {
        return new RejPayPresenter(this, mAdapterList, community);
    }

    @Override
    public void notifyDataSetChanged() {
        mBaseRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, RejPayBean data, int pos) {
        // Only the position is forwarded; the presenter resolves the item itself.
        presenter.onItemClick(pos);
    }


    @Override
    public boolean onItemLongClick(View view, RejPayBean data, int pos) {
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
        // Disables load-more again after the presenter refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void finishLoadmore() {
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, for example after returning from
        // PayBillActivity.
        presenter.loadingData();

    }

    @Override
    public void chooseControl(int choose) {

        // 1 shows the checked image and 2 the unchecked image; any other value changes nothing.
        switch (choose) {
            case 1:
                checkBox.setImageResource(R.mipmap.check_one);
                isAllChecked = true;
                break;
            case 2:
                checkBox.setImageResource(R.mipmap.uncheck_one);
                isAllChecked = false;
                break;
        }
    }

    @Override
    public void setLableText(Spanned builderString) {
        totalPrices.setText(builderString);
    }

    /**
     * This overload takes two strings and builds the Intent itself; the call inside goes to the
     * platform's startActivity(Intent). PayBillActivity receives the values under the keys
     * totalAmount and feesIds.
     */
    @Override
    public void startActivity(String totalAmount, String feesId) {
        Intent intent = new Intent(this, PayBillActivity.class);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("feesIds", feesId);
        startActivity(intent);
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
    public void hideView(int isBind) {
        this.isBind = isBind;
        // Only the value 1 hides the select-all row; every other value shows it.
        if (isBind == 1) {
            itemClick.setVisibility(View.GONE);
        } else {
            itemClick.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ret, R.id.mfix, R.id.btn_yc, R.id.btn_jf, R.id.item_click, R.id.total_prices})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.mfix:
                startActivity(new Intent(this, BillActivity.class));
                break;
            case R.id.btn_yc:
                // Type code 1 is prepay and 2 is pay; both pass the latest isBind from hideView.
                presenter.ShareMethod("预存", "请确认预存信息", 1, isBind);
                break;
            case R.id.btn_jf:
                presenter.ShareMethod("缴费", "请确认缴费信息", 2, isBind);
                break;
            case R.id.item_click:
                // Selecting passes 1 with a zero starting total, and deselecting passes -1 with
                // null. The image and the flag update immediately, without waiting for
                // chooseControl.
                if (!isAllChecked) {
                    presenter.chooseAll(1, new BigDecimal("0"));
                    checkBox.setImageResource(R.mipmap.check_one);
                    isAllChecked = true;
                } else {
                    checkBox.setImageResource(R.mipmap.uncheck_one);
                    presenter.chooseAll(-1, null);
                    isAllChecked = false;
                }
                break;
            // Bound for clicks, but a tap on the total label does nothing.
            case R.id.total_prices:
                break;
        }
    }
}
