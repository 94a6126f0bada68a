/*
 * Shows a parking bill for the plate number passed in the "inputCarCode" extra and starts paying
 * it through AliPay or WeChat. initData registers observers on the ParkingViewModel and then asks
 * it to look up the plate. The bill emission fills the screen, keeps the response in billResponse
 * and wires the throttled pay button. A tap goes through checkInfoPay to btnPay, which builds a
 * PayBeforeHandRequest and asks the view model for an AliPay or WeChat order according to the
 * checked radio button. That order's emission starts the payment, and either outcome hands off to
 * PayWaitActivity with the bill's identifiers.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.DateUtil;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.AliPayResponse;
import com.torbelio.kh.business.parking.data.remote.ParkWaitPayBillResponse;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;
import com.torbelio.kh.databinding.ActivityParkingPayBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ParkingPayActivity extends BasePayActivity<ActivityParkingPayBinding, ParkingViewModel> {


    /**
     * Set by the bill observer and read by btnPay and goWaiting; while it is null, paying shows a
     * data-error dialog and goWaiting does nothing.
     */
    private ParkWaitPayBillResponse billResponse;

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
        return R.layout.activity_parking_pay;
    }

    @Override
    public ImageView buildBackView() {
        return binding.titleView.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleView.titleName.setText("临停缴费");
        binding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);

        String inputCarCode = getIntent().getStringExtra("inputCarCode");
        // With no plate extra, no observer is registered and no lookup runs, so the page keeps its
        // layout defaults.
        if(!TextUtils.isEmpty(inputCarCode)){
            viewModel.getMsgListener().observe(this, (ErrorResponse response) -> {
                showMsgDialog(response.getMessage());
            });

            viewModel.getWaitPayBillResponseMutableLiveData().observe(this, (ParkWaitPayBillResponse response) -> {
                billResponse = response;
                // Makes the pay button fully opaque once a bill has arrived.
                binding.btnLayout.setAlpha(1);
                // Raw amounts are divided by 100 before display, e.g. a chargeMoney of 1250
                // becomes 12.5. Division by 100 always terminates, so the exact BigDecimal divide
                // cannot throw here.
                BigDecimal cost = response.chargeMoney.divide(new BigDecimal(100));
                BigDecimal costPay = response.paidMoney.divide(new BigDecimal(100));
                BigDecimal discountPrice = response.jmmoney.divide(new BigDecimal(100));
                String parkUsePrice = formatMoney(cost, true);
                String parkNeedPay = formatMoney(costPay, true);
                String parkDiscountPrice = formatMoney(discountPrice, true);
                binding.totalNeedPay.setText(parkNeedPay);
                binding.needPayDes.setText("¥" + parkUsePrice);
                binding.preferentialDes.setText("-¥" + parkDiscountPrice);
                binding.ruleDes.setText(""+response.carCode);
                binding.chooseNumDes.setText(""+response.parkName);
                binding.starTimeDes.setText(""+response.inTime);
                // Device time at the moment the bill arrives; btnPay later sends this displayed
                // text as the parking end time.
                String currentTime = DateUtil.getCurrentTime("yyyy年MM月dd日 HH:mm:ss");
                binding.endTimeDes.setText("" + currentTime);
                Date date = DateOldUtil.parserStrToDate(response.inTime);

                // When inTime cannot be parsed, the duration label is left as it was.
                if (date != null) {
                    // parked duration in hours
                    long durationMs = (System.currentTimeMillis() - date.getTime());
                    // Worked example: 5,400,000 ms gives 1.5, formatted "1.50". 2,700,000 ms gives
                    // "0.75", because the pattern always keeps one integer digit.
                    double hours = Double.parseDouble(durationMs + "") / 3600000;
                    String format = new DecimalFormat("0.00").format(hours);
                    binding.totalTime.setText(format+"小时");
                }

                // Taps within 1500 ms after an accepted tap are dropped, so a quick double tap
                // asks for only one order.
                RxView.clicks(binding.btnLayout)
                        .throttleFirst(1500, TimeUnit.MILLISECONDS)
                        .subscribe((Unit it)->{
                            if (!binding.radioLeft.isChecked() && !binding.radioRight.isChecked()) {
                                ToastUtil.showError(ParkingPayActivity.this, "请选择支付方式");
                                return;
                            }

                            checkInfoPay();
                        });

            });

            // The lookup is started after the bill observer is registered, so its result reaches
            // the observer above.
            viewModel.doSearchCarCode(inputCarCode);

            // Each AliPay or WeChat order from the view model starts the matching payment and
            // records a tracking event.
            viewModel.getAliPayVerifyLD().observe(this, (AliPayResponse response) -> {
                startAliPay(response);
                trackEvent("停车缴费-支付宝支付");
            });

            viewModel.getWeChatPayResponseMutableLiveData().observe(this, (WeChatPayResponse response) -> {
                startWeChatPay(response);
                trackEvent("停车缴费-微信支付");
            });

        }

    }



    private void checkInfoPay(){
        if (!binding.radioLeft.isChecked() && !binding.radioRight.isChecked()) {
            ToastUtil.showError(this,"请选择支付方式");
            return;
        }
        // Blocks payment when the chooseNumDes text, which the bill observer fills with the park
        // name, is exactly "0".
        if ("0".equals(binding.chooseNumDes.getText().toString())) {
            ToastUtil.showError(this,"请选择额度");
            return;
        }
        btnPay();
    }

    private void btnPay() {
        if (null != billResponse) {
            String parkId = billResponse.parkId;
            String parkName = billResponse.parkName;
            String carPlate = billResponse.carCode;

            String startTime = billResponse.inTime;
            String parkEndTime = binding.endTimeDes.getText().toString();

            // Request amounts come straight from the bill in raw units: paidMoney, jmmoney and
            // chargeMoney.
            BigDecimal parkUsePrice = billResponse.paidMoney;
            BigDecimal couponeGoodsId = billResponse.jmmoney;
            BigDecimal discountPrice = billResponse.chargeMoney;

            // toBigInteger drops the fraction, so a paidMoney of 0.9 counts as 0 and is rejected,
            // while 50 passes.
            if (parkUsePrice.toBigInteger().longValue() <= 0) {
                ToastUtil.showError(this,"支付金额为0");
                return;
            }

            // If any of these fields is empty, no request is sent and no message is shown.
            if (TextUtils.isEmpty(parkId) || TextUtils.isEmpty(parkName) || TextUtils.isEmpty(carPlate) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(parkEndTime)) {
                return;
            }

            PayBeforeHandRequest request = buildTempPayRequest(parkId, parkName, carPlate, discountPrice, parkUsePrice, couponeGoodsId, startTime, parkEndTime);
            // Carries the bill's order number so the payment is tied to that order.
            request.extOrderNo = billResponse.extOrderNo;

            // The left radio button means AliPay; any other state, here the right button, means
            // WeChat.
            if (binding.radioLeft.isChecked()) {
                viewModel.doAliPayReady(request);
            } else {
                viewModel.doWxPayReady(request);
            }
        } else {
            showMsgDialog("数据异常");
        }
    }

    @Override
    protected void onPayFailed() {
        goWaiting(false);
    }

    @Override
    protected void onPaySuccess() {
        goWaiting(true);
    }

    /**
     * Success and failure open the same waiting screen, differing only in payTag.
     */
    private void goWaiting(boolean payTag) {
        if (null != billResponse) {
            Intent intent = new Intent(this, PayWaitActivity.class);
            intent.putExtra("parkId", "" + billResponse.parkId);
            intent.putExtra("carCode", "" + billResponse.carCode);
            intent.putExtra("orderNo", billResponse.extOrderNo);
            intent.putExtra("payTag", payTag);
            // payStyle is "1" for AliPay and "2" for WeChat, taken from the radio buttons at the
            // time of the call.
            if (binding.radioLeft.isChecked()) {//1是支付宝
                intent.putExtra("payStyle", "1");
            } else {//2是微信
                intent.putExtra("payStyle", "2");
            }
            // Opens the waiting screen with request code 200.
            startActivityForResult(intent, 200);
        }
    }

}
