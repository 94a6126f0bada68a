/*
 * Payment screen reached through the /app/pay route. It shows the order amount, and when the pay
 * button is pressed it validates the order and extension maps, builds a parking pay request and
 * asks the view model for an ali or wx payment, according to the selected radio button. The view
 * model's LiveData answers start the payment flow, and the base class's success or failure hooks
 * then open PayWaitActivity with the order details. orderInfoMap and extension are filled by
 * ARouter injection in onPreCreate, then read by initData and checkInfoPay.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.business.parking.ui.BasePayActivity;
import com.torbelio.kh.business.parking.ui.PayWaitActivity;
import com.torbelio.kh.databinding.ActivityYzypayViewBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/pay")
public class YZYPayViewActivity extends BasePayActivity<ActivityYzypayViewBinding,
        YZYViewModel> {

    /**
     * The integer money value from orderInfo. It is displayed divided by 100 and forwarded
     * unchanged to PayWaitActivity.
     */
    private int pay_money;
    /**
     * Set by whichever pay-prepare response arrived last, then forwarded to PayWaitActivity.
     */
    private String orderNo;

    @Autowired(name = "orderInfo")
    public HashMap<String, Object> orderInfoMap;

    @Autowired(name = "extension")
    public HashMap<String, Object> extension;


    private String order_id;
    private String parkId;
    private String carCode;

    {
        // These start empty so that goWaiting's emptiness check fails until checkInfoPay has read
        // parkId and carCode.
        order_id = "";
        parkId = "";
        carCode = "";
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }


    @Override
    protected void initData() {
        super.initData();
        // Without orderInfo, nothing is observed, the amount is not shown, and the pay button gets
        // no click handler.
        if (orderInfoMap != null) {
            viewModel.getMsgListener().observe(this, commonResponse -> {
                showMsgDialog(commonResponse.getMessage());
            });
            viewModel.getAliPayVerifyLD().observe(this, aliPayResponse -> {
                orderNo = aliPayResponse.orderNo;

                startAliPay(aliPayResponse);
            });
            viewModel.getWeChatPayResponseMutableLiveData().observe(this,
                    weChatPayResponse -> {
                orderNo = weChatPayResponse.orderNo;
                startWeChatPay(weChatPayResponse);
            });
            ///这里按钮去点击后进行业务判断
            RxView.clicks(dataBinding.btnLayout)
                    .throttleFirst(1500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> {
                        // throttleFirst drops taps that come within 1500 ms of an accepted one, so
                        // a burst of taps submits once. A tap with no payment method chosen only
                        // shows a toast.
                        if (!dataBinding.radioLeft.isChecked() && !dataBinding.radioRight.isChecked()) {
                            ToastUtil.showError(this, "请选择支付方式");
                            return;
                        }
                        checkInfoPay();
                    });
            // 解析并展示金额
            order_id = (String) orderInfoMap.get("order_id");
            // money must be stored as an Integer for this cast to work. For example, 1250 shows as
            // ¥12.5 and 1200 as ¥12, because this BigDecimal division keeps only the scale the
            // exact quotient needs.
            pay_money = (int) orderInfoMap.get("money");
            BigDecimal bigDecimal = new BigDecimal(pay_money).divide(new BigDecimal(100));
            dataBinding.orderPayValue.setText("¥"+bigDecimal);
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: money, type, parkId,
     * carCode, inTime, outTime, then both converted dates. Only a money of 0 also closes the
     * screen. parkId and carCode are stored before they are checked.
     */
    private void checkInfoPay() {
        if (orderInfoMap != null) {
            if (dataBinding.radioLeft.isChecked() || dataBinding.radioRight.isChecked()) {
                int money = (int) orderInfoMap.get("money");
                if (extension == null) {
                    ToastUtil.showError(this, "扩展参数为空");
                    return;
                }
                parkId = (String) extension.get("parkId");
                carCode = (String) extension.get("carCode");
                String inTime = (String) extension.get("inTime");
                String outTime = (String) extension.get("outTime");
                String typeStr = (String) extension.get("type");
                int type = 0;
                try {
                    // A missing or non-numeric type leaves 0, which then fails the 3-to-4 range
                    // check. For example, "3" and "4" pass, while "5" and an absent type are
                    // rejected.
                    type = Integer.parseInt(typeStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (money == 0) {
                    ToastUtil.showError(this, "money值为0");
                    finish();
                    return;
                }

                if (type < 3 || type > 4) {
                    ToastUtil.showError(this, "type值为" + typeStr);
                    return;
                }
                if (TextUtils.isEmpty(parkId)) {
                    ToastUtil.showError(this, "parkId值为空");
                    return;
                }
                if (TextUtils.isEmpty(carCode)) {
                    ToastUtil.showError(this, "carCode值为空");
                    return;
                }
                if (TextUtils.isEmpty(inTime)) {
                    ToastUtil.showError(this, "inTime值为空");
                    return;
                }
                if (TextUtils.isEmpty(outTime)) {
                    ToastUtil.showError(this, "outTime值为空");
                    return;
                }
                // The full amount is sent both as parking and as fee, with free set to 0.
                BigDecimal parking = new BigDecimal(money);
                BigDecimal fee = new BigDecimal(money);
                BigDecimal free = new BigDecimal(0);
                // Both times are converted by DateOldUtil.timeTurnDate with argument 1. An empty
                // result rejects the order, and the toast shows the raw value.
                String inTimeDate = DateOldUtil.timeTurnDate(inTime, 1);
                String outTimeDate = DateOldUtil.timeTurnDate(outTime, 1);
                if (TextUtils.isEmpty(inTimeDate)) {
                    ToastUtil.showError(this, "inTime:" + inTime);
                    return;
                }
                if (TextUtils.isEmpty(outTimeDate)) {
                    ToastUtil.showError(this, "outTime:" + outTime);
                    return;
                }
                PayBeforeHandRequest buildBody = buildCommunityPayRequest(parkId, type, carCode, parking,
                        fee,
                        free, inTimeDate, outTimeDate);
                //提交订单
                if (dataBinding.radioLeft.isChecked()) {
                    // The left radio sends the ali pay request and the right one the wx pay
                    // request. The matching LiveData observer in initData then starts the payment.
                    viewModel.doAliPayReady(buildBody);

                } else {
                    viewModel.doWxPayReady(buildBody);

                }

            } else {
                ToastUtil.showError(this, "请选择支付方式");
            }
        } else {
            showMsgDialog("没有获取到key=orderInfo的Map");
        }
    }


    @Override
    protected void onPreCreate() {
        // This injection must run before initData reads orderInfoMap and extension; otherwise both
        // are null and the screen stays inert.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onPayFailed() {
        // A failed payment still opens the waiting screen, with payTag false, and leaves this
        // screen open.
        goWaiting(false);
    }


    @Override
    protected void onPaySuccess() {
        // On success the waiting screen opens with payTag true and this screen closes.
        goWaiting(true);
        finish();
    }


    private void goWaiting(boolean payState) {
        // Skipped while parkId or carCode is empty, which holds until checkInfoPay has read
        // non-empty values for both.
        if (!TextUtils.isEmpty(parkId) && !TextUtils.isEmpty(carCode)) {
            Intent intent = new Intent(YZYPayViewActivity.this,
                    PayWaitActivity.class);
            intent.putExtra("parkId", parkId);
            intent.putExtra("carCode", carCode);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("payTag", payState);
            intent.putExtra("payEnter", "YUNZHIYI_ENTER");
            intent.putExtra("order_id", order_id);
            intent.putExtra("money", pay_money);
            // payStyle "1" marks the left (ali pay) choice and "2" the right one.
            if (dataBinding.radioLeft.isChecked()){
                intent.putExtra("payStyle", "1");
            }else {
                intent.putExtra("payStyle", "2");
            }

            startActivityForResult(intent, 200);
        }
    }

    @Override
    public YZYViewModel getViewModel() {
        // Scoped to this activity through ViewModelProvider, so repeated calls return the same
        // instance while the activity lives.
        return new ViewModelProvider(this).get(YZYViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzypay_view;
    }
}
