/*
 * Lists invoiceable payment records for the current room and lets the user select records one by
 * one or all at once. It keeps a running total and passes the selection to the next invoicing
 * step. getHttpData builds a request from userStory's community model and hands displayer to
 * ElectronicInvoiceControll; displayer.onSuccess replaces the list and resets the counters, the
 * total and the select-all box. Selection state lives in three places that must stay in step: each
 * item's ItemColor flag, the isSelect and checkableCount counters, and totalAmpunt, a decimal
 * string updated with BigDecimal. The year picker sets beginDate and reloads, and pull-to-refresh
 * reloads with the stored dates.
 */
package com.torbelio.kh.business.invoice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.DrawAbillAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.InvoiceHistoryBean.InvoiceHistoryBeanPd;
import com.torbelio.kh.old.bean.postbean.GetPayMoneyListPostBean;
import com.torbelio.kh.old.controller.ElectronicInvoiceControll;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 发票页面
 */
public class DrawAbillActivity extends BaseMvpActivity implements DrawAbillAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.ret)
    ImageView ret;                          //返回
    @BindView(R.id.mTilte)
    TextView mTilte;                        //标题
    @BindView(R.id.mfix)
    TextView mfix;                          //开票历史
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;                     //开票列表recyclerView
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;             //下拉刷新
    /**
     * Shared by reference with mDrawAbillAdapter and passed whole to the next step, so it is
     * cleared and refilled rather than reassigned.
     */
    private final List<InvoiceHistoryBeanPd> mAdapterList = new ArrayList<>();             //开票列表
    /**
     * Running sum of the selected items' money, kept as a decimal string so BigDecimal arithmetic
     * avoids floating-point rounding; reset to "0" after each load.
     */
    private String totalAmpunt = "0";
    private DrawAbillAdapter mDrawAbillAdapter;
    @BindView(R.id.type_iv)
    ImageView typeIv;                   //暂无数据
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.total_prices)
    TextView total_prices;
    @BindView(R.id.iv_date)
    TextView ivDate;
    String beginDate;
    String endDate;

    /**
     * Number of items with canCheck == 1 in the current list, counted by found().
     */
    int checkableCount = 0;
    /**
     * Number of items selected now; select-all shows as checked exactly when this equals
     * checkableCount.
     */
    private int isSelect;

    /**
     * Returns true as soon as any item has ItemColor set, i.e. at least one record is selected.
     */
    private boolean checkChoose() {
        for (InvoiceHistoryBeanPd invoiceHistoryBeanPd : mAdapterList) {
            if (invoiceHistoryBeanPd.ItemColor) {
                return true;
            }
        }
        return false;
    }

    private void initdata() {
        mTilte.setText("开发票");
        mfix.setText("开票历史");
        mfix.setTextColor(Color.parseColor("#ff8008"));
        mfix.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // No footer is installed; only pull-to-refresh is used.
        mSmartRefreshLayout.setRefreshFooter(null);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mDrawAbillAdapter = new DrawAbillAdapter(this, mAdapterList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDrawAbillAdapter);
    }

    /**
     * add
     */
    public void BigDecimalAdd(String total, String money) {
        // Parses both strings, so each must be a valid decimal; e.g. "10.50" and "2.25" give
        // "12.75", keeping the scale of the more precise operand.
        totalAmpunt = new BigDecimal(total).add(new BigDecimal(money)).toString();
    }

    /**
     * subtrction
     */
    public void BigDecimalSubtract(String total, String money) {
        totalAmpunt = new BigDecimal(total).subtract(new BigDecimal(money)).toString();
    }

    /**
     * Toggles one item and adjusts the counter and total together. Example: with three checkable
     * items and two selected, selecting the third makes isSelect 3, equal to checkableCount, so
     * the select-all box becomes checked; deselecting any one makes it 2 and unchecks the box.
     */
    public void SelectItem(int position) {
        if (mAdapterList.get(position).ItemColor) {
            isSelect--;
            mAdapterList.get(position).ItemColor = false;
            BigDecimalSubtract(totalAmpunt, mAdapterList.get(position).money);
        } else {
            mAdapterList.get(position).ItemColor = true;
            isSelect++;
            BigDecimalAdd(totalAmpunt, mAdapterList.get(position).money);
        }
        if (isSelect == checkableCount) {
            checkbox.setBackgroundResource(R.mipmap.check_one);
            checkbox.setChecked(true);
        } else {
            checkbox.setBackgroundResource(R.mipmap.uncheck_one);
            checkbox.setChecked(false);
        }
        mDrawAbillAdapter.notifyDataSetChanged();
        seTextTotalAmount(totalAmpunt);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    /**
     * Only adds to checkableCount, so the caller must zero it first, as onSuccess does, or counts
     * from earlier loads would pile up.
     */
    public void found() {
        for (InvoiceHistoryBeanPd invoiceHistoryBeanPd : mAdapterList) {
            if (invoiceHistoryBeanPd.canCheck == 1) {
                checkableCount++;
            }
        }

    }

    /**
     * s and s2 are the begin and end filters. Empty strings mean no date filter. Needs
     * userStory with a community model.
     */
    public void getHttpData(String s, String s2) {
        // Either displayer callback dismisses the loading dialog.
        loading.show();
        GetPayMoneyListPostBean postBean = new GetPayMoneyListPostBean(userStory.getCommunityModel().getRoomCode(), s, s2, userStory.getCommunityModel().getRoomId() + "", userStory.getCommunityModel().getRoomName(), "101", userStory.getCommunityModel().getCommunityId() + "");
        ElectronicInvoiceControll controll = new ElectronicInvoiceControll(displayer, postBean, this);
        controll.getInvoiceHistory();
    }

    /**
     * Receives the controller's result; field initialization makes sure it exists before
     * getHttpData runs.
     */
    UIDisplayer displayer = new UIDisplayer() {
        @Override
        public void onFailure(String errorMsg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, errorMsg);
            mSmartRefreshLayout.finishLoadMore(0);
            mSmartRefreshLayout.finishRefresh(0);
        }

        @Override
        public void onSuccess(Object result) {
            loading.dismiss();
            mAdapterList.clear();
            // Unchecked cast: the controller is expected to deliver a collection of
            // InvoiceHistoryBeanPd.
            mAdapterList.addAll((Collection<InvoiceHistoryBeanPd>) result);
            mDrawAbillAdapter.notifyDataSetChanged();
            if (mAdapterList.size() > 0) {
                typeIv.setVisibility(View.GONE);
            } else {
                typeIv.setVisibility(View.VISIBLE);
            }
            mSmartRefreshLayout.finishLoadMore(0);
            mSmartRefreshLayout.finishRefresh(0);
            // A new list invalidates the old selection, so the box, the total and both counters
            // are reset before found() recounts the checkable items.
            checkbox.setBackgroundResource(R.mipmap.uncheck_one);
            checkbox.setChecked(false);
            totalAmpunt = "0";
            seTextTotalAmount(totalAmpunt);
            isSelect = 0;
            checkableCount = 0;
            found();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_abill;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onItemClick(int position) {
        // Items with any other canCheck value ignore taps.
        if (mAdapterList.get(position).canCheck == 1) {
            SelectItem(position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reuses the last picked dates; both stay null until a year is chosen.
        getHttpData(beginDate, endDate);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start with no date filter, which also clears any selection made before
        // leaving the page.
        getHttpData("", "");
    }

    @OnClick({R.id.next_step, R.id.mfix, R.id.ret, R.id.iv_date, R.id.checkbox})
    public void onViewClicked(View view) {
        IntentBuilder builder;
        switch (view.getId()) {
            case R.id.mfix:
                builder = IntentBuilder.build(this, InvoiceHistoryActivity.class);
                break;
            case R.id.checkbox:
                onCheckedChanged();
                return;
            case R.id.next_step:
                if (checkChoose()) {
                    // Hands over the total, the chosen year and the full list with its ItemColor
                    // flags; the list is an ArrayList, which is Serializable.
                    builder = IntentBuilder.build(this, DrawAbillNextStepActivity.class).put("totalAmpunt", totalAmpunt).put("beginDate", beginDate).put("mAdapterList", (Serializable) mAdapterList);
                    break;
                } else {
                    ToastUtil.show(R.mipmap.et_delete, "请选择!");
                    return;
                }
            case R.id.iv_date:
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A pick later than now is rejected and leaves the filter unchanged.
                        if (date.after(new Date())) {
                            // 传入的时间晚于当前时间
                            ToastUtil.show(R.mipmap.et_delete, "您选择的时间不对,请重新选择");
                        } else {
                            // 传入的时间早于当前时间
                            ivDate.setText(DateOldUtil.getDataString3(date) + "年");
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Setting the first of the month and then rolling the day back one
                            // lands on the month's last day. roll never carries into month or
                            // year, so endDate formats to the same year as beginDate.
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            beginDate = new SimpleDateFormat("yyyy").format(calendar.getTime());
                            calendar.roll(Calendar.DATE, -1);
                            endDate = new SimpleDateFormat("yyyy").format(calendar.getTime());
                            // Only the begin year is sent here; endDate is used by a later
                            // pull-to-refresh.
                            getHttpData(beginDate, "");
                        }
                    }
                }).setType(new boolean[]{true, false, false, false, false, false}).setContentSize(22).setSubmitColor(Color.parseColor("#ff8008")).setCancelColor(Color.parseColor("#333333")).isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                return;
            case R.id.ret:
                finish();
                return;
            default:
                return;
        }
        builder.start();
    }


    /**
     * Called from the click handler. CompoundButton flips its checked state before the click
     * listener runs, so isChecked() already gives the new state. Select-all adds money only for
     * items not yet selected, and deselect subtracts only for selected ones, so nothing is counted
     * twice: with A=5 selected and B=3 not, select-all adds only 3 for a total of 8.
     */
    public void onCheckedChanged() {
        if (checkbox.isChecked()) {
            checkbox.setBackgroundResource(R.mipmap.check_one);
            for (InvoiceHistoryBeanPd invoiceHistoryBeanPd : mAdapterList) {
                if (invoiceHistoryBeanPd.canCheck == 1 && !invoiceHistoryBeanPd.ItemColor) {
                    invoiceHistoryBeanPd.ItemColor = true;
                    BigDecimalAdd(totalAmpunt, invoiceHistoryBeanPd.money);
                }
            }
            isSelect = checkableCount;
        } else {
            checkbox.setBackgroundResource(R.mipmap.uncheck_one);
            for (InvoiceHistoryBeanPd invoiceHistoryBeanPd : mAdapterList) {
                if (invoiceHistoryBeanPd.canCheck == 1 && invoiceHistoryBeanPd.ItemColor) {
                    invoiceHistoryBeanPd.ItemColor = false;
                    BigDecimalSubtract(totalAmpunt, invoiceHistoryBeanPd.money);
                }
            }
            isSelect = 0;
        }
        seTextTotalAmount(totalAmpunt);
        mDrawAbillAdapter.notifyDataSetChanged();
    }

    /**
     * Renders the amount in orange between a dark-grey label and unit through Html.fromHtml.
     */
    public void seTextTotalAmount(String totalAmpunt) {
        String htmls = "<html><font color=\"#222222\">发票金额:  </font>" +
                "<font color=\"#ff8008\">" + totalAmpunt + "</font><font color=\"#222222\">元</font></html>";
        total_prices.setText(Html.fromHtml(htmls));
    }
}
