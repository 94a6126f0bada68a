/*
 * Shows one parking bill. It reads orderNo and status from the launching Intent. A status of "1"
 * sets up the monthly layout, with a validity date and a period count. Any other value, including
 * a missing one, sets up the temporary layout, with entry and exit times and a duration. When
 * orderNo is non-empty, it observes the bill-detail LiveData before it requests the bill. The
 * observer divides both amounts by 100, formats them to two decimals with formatAmount and fills
 * the views for the chosen mode.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.ParkingBillDetailResponse;
import com.torbelio.kh.databinding.ActivityPendNoteDetailBinding;
import com.torbelio.kh.old.util.DateOldUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * 账单详情
 */

public class PendNoteDetailActivity extends BaseActivity<ActivityPendNoteDetailBinding, ParkingViewModel> {


    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pend_note_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("账单详情");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        Intent intent = getIntent();
        // Either extra may be absent. Comparing with "1".equals(status) treats a null status as
        // the temporary mode.
        String orderNo = intent.getStringExtra("orderNo");
        String status = intent.getStringExtra("status");
        // 包月
        if ("1".equals(status)) {
            dataBinding.inputTimeLayout.setVisibility(View.GONE);
            dataBinding.title4.setText("有效期至");
            dataBinding.monthTotalLayout.setVisibility(View.VISIBLE);
        } else {
            // 临时
            dataBinding.inputTimeLayout.setVisibility(View.VISIBLE);
            dataBinding.title4.setText("出场时间");
            dataBinding.momentTimeLayout.setVisibility(View.VISIBLE);
        }
        //请求数据
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.getBillDetailResponseMutableLiveData().observe(this, parkingBillDetailResponse -> {
                String orderNo1 = parkingBillDetailResponse.orderNo;
                String payTime = parkingBillDetailResponse.payTime;
                BigDecimal paidMoney = parkingBillDetailResponse.paidMoney;
                BigDecimal totalMoney = parkingBillDetailResponse.totalMoney;
                String carCode = parkingBillDetailResponse.carCode;
                String parkName = parkingBillDetailResponse.parkName;
                String inTime = parkingBillDetailResponse.inTime;
                String outTime = parkingBillDetailResponse.outTime;
                // 实缴
                BigDecimal paidMoneyC = paidMoney.divide(new BigDecimal(100));
                // 应缴
                BigDecimal totalMoneyY = totalMoney.divide(new BigDecimal(100));
                // Example: a paidMoney of 1250 divides exactly to 12.5, which formatAmount turns
                // into "12.50". Dividing by 100 always ends in a finite decimal, so divide needs
                // no rounding mode here.
                String paidMoneyStr = formatAmount(paidMoneyC, true);
                String totalMoneyStr = formatAmount(totalMoneyY, true);
                // The view named totalNeedPay receives the paid amount with no prefix, while
                // billPayNum receives the total with a "¥" prefix.
                dataBinding.totalNeedPay.setText("" + paidMoneyStr);
                dataBinding.billPayNum.setText("¥" + totalMoneyStr);
                dataBinding.billCode.setText("" + orderNo1);
                dataBinding.billTimeDes.setText("" + payTime);
                dataBinding.ruleDes.setText("" + carCode);
                dataBinding.chooseNumDes.setText("" + parkName);
                if ("1".equals(status)) {
                    // The period count is shown with the suffix "期", so a count of 3 shows as
                    // "3期".
                    dataBinding.chargeNum.setText(parkingBillDetailResponse.chargeNum + "期");
                } else {
                    Date startDate = DateOldUtil.parserStrToDate(inTime);
                    Date endDate = DateOldUtil.parserStrToDate(outTime);
                    // If either time fails to become a Date, the duration text is left as the
                    // layout had it.
                    if (startDate != null && endDate != null) {
                        long durationMs = endDate.getTime() - startDate.getTime();
                        // Converts milliseconds to hours. 5,400,000 ms gives 1.5, which shows as
                        // "1.50小时". The "0.00" pattern keeps an integer digit, so 30 minutes shows as
                        // "0.50小时".
                        double hours = (Double.parseDouble("" + durationMs)) / (1000 * 60 * 60);
                        // The "0.00" pattern always shows two decimals.
                        DecimalFormat df = new DecimalFormat("0.00");
                        String hoursText = df.format(hours);
                        dataBinding.momentTotalTime.setText(hoursText + "小时");
                    }
                }
                if ("1".equals(status)) {
                    // In monthly mode only the first 11 characters of outTime are shown. A value
                    // of 11 characters or fewer leaves endTimeDes unset.
                    if (outTime.length() > 11) {
                        dataBinding.endTimeDes.setText("" + outTime.substring(0, 11));
                    }
                } else {
                    dataBinding.starTimeDes.setText("" + inTime);
                    dataBinding.endTimeDes.setText("" + outTime);
                }

            });
            // Sent after the observer is registered, so the response fills the views above.
            viewModel.doParkingBillDetail(orderNo);
        }
    }

    /**
     * 返回金额字符串形式, 多余的小数位直接截掉。
     *
     * @param bigDecimal 金额数字
     * @param isFraction : 默认不需要小数可以传入false, 需要小数 则传入true，会自动补零
     * @return 金额字符串
     */
    protected String formatAmount(BigDecimal bigDecimal, boolean
            isFraction) {
        // Cuts off extra decimals without rounding. "12.345" becomes "12.34". "12.5" becomes "12.50"
        // and "12" becomes "12.00" only when isFraction
        // is true.
        String amount = bigDecimal.toString();
        // 取两位小数
        if (amount.contains(".")) {
            StringBuffer strBuff = new StringBuffer();
            strBuff.append(amount);
            // Cuts the text 3 characters after the point, which keeps at most two decimals.
            // Math.min keeps the cut inside the string, so "12.5" stays whole and is not cut past
            // its end.
            strBuff = strBuff.delete(Math.min(strBuff.indexOf(".") + 3, strBuff.length()), strBuff.length());
            amount = strBuff.toString();
            // Exactly one decimal digit is left, so with isFraction one "0" is added and "12.5"
            // becomes "12.50".
            if (isFraction && amount.length() - amount.indexOf(".") == 2) {
                amount = amount + "0";
            }
        } else {
            // 整数
            if (isFraction) {
                amount = amount + ".00";
            }
        }
        return amount;
    }
}
