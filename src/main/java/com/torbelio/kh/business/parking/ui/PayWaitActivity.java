/*
 * Shows the outcome of a payment. With payTag true it counts down six seconds, then asks the view
 * model for the order status by park, car code and pay source, and shows success, failure or
 * pending. For the YUNZHIYI_ENTER entry it also reports the result to a PayServer obtained from
 * ARouter. The back key is blocked until finishReply enables the button, which returns result 200
 * to the caller.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import cn.aldevia.h5container.modules.pay.PayServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.PayStatusRequest;
import com.torbelio.kh.databinding.ActivityPayWaitBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 支付等待界面
 */
public class PayWaitActivity extends BaseActivity<ActivityPayWaitBinding, ParkingViewModel> {

    /**
     * Stays true until finishReply runs. While it is true the back key only shows a dialog.
     */
    private boolean paying = true;

    private String enterType;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_wait;
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();

        dataBinding.titleView.titleBack.setVisibility(View.GONE);
        dataBinding.titleView.titleName.setText("支付");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);

        // With payTag false, failure is shown at once and no status is polled.
        boolean payTag = getIntent().getBooleanExtra("payTag", false);

        enterType = getIntent().getStringExtra("payEnter");

        if (payTag) {
            dataBinding.levelImg.setImageLevel(0);
            ReturnTime(6);

            //返回的查询数据
            viewModel.getBillDetailResponseMutableLiveData().observe(this, billDetailRemote -> {
                String payStyle;
                int status = billDetailRemote.status;
                if (status == 1) {
                    dataBinding.levelImg.setImageLevel(1);
                    dataBinding.timeDes.setText("支付成功");
                    dataBinding.timeDes.setTextColor(Color.parseColor("#ff333333"));
                } else if (status == 2) {
                    dataBinding.levelImg.setImageLevel(2);
                    dataBinding.timeDes.setText("支付失败");
                    dataBinding.timeDes.setTextColor(Color.parseColor("#ff333333"));
                } else {
                    dataBinding.levelImg.setImageLevel(0);
                    dataBinding.timeDes.setText("支付中");
                    dataBinding.timeDes.setTextColor(Color.parseColor("#ff333333"));
                }

                // For this entry type, a map with order id, amount, pay type, status and UTC
                // payment date is sent through the PayServer at the ARouter path.
                if (!TextUtils.isEmpty(enterType) && "YUNZHIYI_ENTER".equals(enterType)) {
                    Map<String, Object> orderMaps = new HashMap<>();
                    PayServer payServer = (PayServer) ARouter.getInstance().build("/APP/notify/H5").navigation();

                    String orderId = getIntent().getStringExtra("order_id");
                    int bill_payable = getIntent().getIntExtra("money", 0);
                    payStyle = getIntent().getStringExtra("payStyle");

                    orderMaps.put("order_id", orderId + "");
                    orderMaps.put("bill_payable", bill_payable);
                    if (!TextUtils.isEmpty(payStyle)) {
                        // Example: payStyle "1" maps to 3 and any other number to 2; a missing
                        // payStyle gives 0.
                        int pay_type = Integer.parseInt(payStyle);
                        // pay_type 支付类型: 2 = 微信，3 = 支付宝
                        if (pay_type == 1) {
                            orderMaps.put("pay_type", 3);
                        } else {
                            orderMaps.put("pay_type", 2);
                        }
                    } else {
                        orderMaps.put("pay_type", 0);
                    }

                    // status 订单状态: 1=成功，2=失败
                    if (status != 1) {
                        orderMaps.put("status", 2);
                    } else {
                        orderMaps.put("status", status);
                    }

                    String utcTime = DateOldUtil.getDataStringUTC(billDetailRemote.payTime);

                    Log.e("utcTime", "initData: " + utcTime);
                    orderMaps.put("payment_date", utcTime);

                    payServer.senderPay(orderMaps);
                }

                finishReply();
            });

            //错误返回
            viewModel.getMsgListener().observe(this, errorResponse -> {
                dataBinding.levelImg.setImageLevel(2);
                dataBinding.timeDes.setText("支付失败");
                dataBinding.timeDes.setTextColor(Color.parseColor("#ff333333"));
                finishReply();
                ToastUtil.showError(PayWaitActivity.this, errorResponse.getMessage());
            });
        } else {
            dataBinding.levelImg.setImageLevel(2);
            dataBinding.timeDes.setText("支付失败");
            dataBinding.timeDes.setTextColor(Color.parseColor("#ff333333"));
            finishReply();
        }
    }

    /**
     * Ends the paying state and makes the button return result 200 and close, which
     * ParkingSpacePayActivity checks before reloading.
     */
    private void finishReply() {
        paying = false;
        dataBinding.btnLayout.setAlpha(1);
        dataBinding.btnLayout.setOnClickListener(v -> {
            setResult(200, new Intent());
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key while paying is consumed. The dialog's callback is empty, so the
        // dialog only informs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (paying) {
                DialogStyle_4 dialogStyle_cancel = new DialogStyle_4(this, "正在支付中", 1, () -> {
                });
                dialogStyle_cancel.show();
                return true;
            }
        }

        return false;
    }

    private void ReturnTime(int time) {
        // intervalRange emits 1 to time+1 once a second, starting at once, and leftTime = time −
        // n. With 6 it shows 5S down to 0S; the seventh value gives −1 and is skipped, and
        // completion then triggers verifyStatus.
        add3CompositeDisposable(Flowable.intervalRange(1, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(increasNum -> {
                    int leftTime = (int) (time - increasNum);
                    if (leftTime >= 0) {
                        String timeStr = leftTime + "S";
                        SpannableString spannableString = TextViewUtil.setSpanColorStr("支付中 倒计时" + timeStr, timeStr, Color.parseColor("#FF8008"));
                        dataBinding.timeDes.setText(spannableString);
                    }
                })
                .doOnComplete(() -> {
                    //上次状态确认
                    verifyStatus();
                })
                .subscribe());
    }

    /**
     * 获取订单的状态
     */
    private void verifyStatus() {
        String parkId = getIntent().getStringExtra("parkId");
        String carCode = getIntent().getStringExtra("carCode");
        String payStyle = getIntent().getStringExtra("payStyle");
        String orderNo = getIntent().getStringExtra("orderNo");

        // No request is sent when parkId, carCode or payStyle is missing, or when payStyle is
        // neither "1" nor "2". orderNo is optional.
        if (!TextUtils.isEmpty(parkId) && !TextUtils.isEmpty(carCode) && !TextUtils.isEmpty(payStyle)) {
            PayStatusRequest payStatusRemote = new PayStatusRequest();
            payStatusRemote.carCode = carCode;
            payStatusRemote.parkId = parkId;
            if ("1".equals(payStyle)) {
                payStatusRemote.paySource = "ALIAPPPAY";
            } else if ("2".equals(payStyle)) {
                payStatusRemote.paySource = "WXAPPPAY";
            } else {
                return;
            }
            if (!TextUtils.isEmpty(orderNo)) {
                payStatusRemote.orderNo = orderNo;
            }
            viewModel.doPayStatusVerifyXLink(payStatusRemote);
        }
    }
}
