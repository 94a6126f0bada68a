/*
 * Renews a parking space for the car code passed in the intent. The activity requests the parking
 * rule and, when it arrives, fills in the current dates, the per-period price and the period
 * length, and enables the pay button. The user then steps the period count up or down, and each
 * step recomputes the end date from initEndTime and the price from ruleAmount. Paying builds a
 * prepay request for the checked channel and opens PayWaitActivity. When that screen returns
 * result 200, the rule is fetched again and the count goes back to 0.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.ParkingRuleResponse;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.databinding.ActivityParkingSpacePayBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 车位续费
 */
public class ParkingSpacePayActivity extends BasePayActivity<ActivityParkingSpacePayBinding, ParkingViewModel> {

    //车牌号
    private String car_code;

    //需要支付的费用
    private String needPay;

    //包月规则
    private Integer ruleType = 2;

    /**
     * Price of one period: the rule's amount divided by 100, shown on screen as 元 per period. It
     * stays null until a rule arrives, and computePay then returns "0".
     */
    private BigDecimal ruleAmount;

    /**
     * Last rule response received. btnPay shows an error dialog while it is null, and goWaiting
     * opens nothing.
     */
    private ParkingRuleResponse parkingRuleRemote;

    //初始结束日期
    private String initEndTime = "";

    //数据回显
    private String initCashStartTime = "";

    /**
     * initCashStartTime and initCashEndTime hold the dates shown before the first add on an
     * expired card, so that stepping back to 0 can put them back.
     */
    private String initCashEndTime = "";
    //续费周期
    private int ruleCount;

    //数据过期
    private boolean isDelay = false;

    //过期数据是否确认
    private boolean delayCheck = false;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_space_pay;
    }

    @Override
    public ParkingViewModel getViewModel() {
        // ViewModelProvider scoped to this activity hands back the same ParkingViewModel for the
        // activity's lifetime.
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }


    @Override
    protected void initData() {
        super.initData();

        dataBinding.titleView.titleName.setText("续租详情");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);

        car_code = getIntent().getStringExtra("car_code");

        // The pay button gets its click handler only inside the rule observer, so without a
        // car_code no rule is requested and the button never reacts.
        addRemoteDataListener();
        if (!TextUtils.isEmpty(car_code)) {
            viewModel.doPayRule(car_code);
        }

        // inputChance(false) runs first, so the "0" check sees the count after the decrement. On
        // an expired card, reaching 0 restores the saved dates and clears delayCheck, so the next
        // add resets to today again.
        dataBinding.removeImg.setOnClickListener(v -> {
            inputChance(false);
            AlphaAnimation(dataBinding.removeImg);
            if (isDelay) {
                if ("0".equals(dataBinding.chooseNumDes.getText().toString())) {
                    dataBinding.starTimeDes.setText(initCashStartTime);
                    String endTime = initCashEndTime.replace(" 00:00:00", "");
                    dataBinding.endTimeDes.setText(endTime);
                    delayCheck = false;
                }
            }
        });

        // On an expired card the first tap adds no period: it saves the shown dates, shows today
        // as both start and end, and rebases counting on today. Only later taps add periods.
        dataBinding.addImg.setOnClickListener(v -> {
            if (isDelay) {
                if (!delayCheck) {
                    delayCheck = true;
                    initCashStartTime = dataBinding.starTimeDes.getText().toString();
                    initCashEndTime = initEndTime;
                    String todayDate = DateOldUtil.getDataStringYY(new Date());
                    dataBinding.starTimeDes.setText(todayDate);
                    dataBinding.endTimeDes.setText(todayDate);
                    // initEndTime becomes today, so periods count from today and a later
                    // zero-period computeDate shows today rather than the expired date.
                    initEndTime = todayDate + " 00:00:00";
                    Toast.makeText(this, "结束日期过期，重新计算。", Toast.LENGTH_SHORT).show();
                } else {
                    inputChance(true);
                    AlphaAnimation(dataBinding.addImg);
                }
            } else {
                inputChance(true);
                AlphaAnimation(dataBinding.addImg);
            }
        });
    }

    /**
     * Fades the tapped button in from fully transparent to opaque over 600 ms.
     */
    private void AlphaAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(600);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Each step shows initEndTime moved on by the new count of periods, so month-end clamping does
     * not build up across steps. A period is ruleCount months for ruleType 2 and ruleCount days
     * otherwise. A decrement at 0 is ignored, and empty text does nothing.
     */
    private void inputChance(boolean isAdd) {
        String numAdd = dataBinding.chooseNumDes.getText().toString();
        if (!TextUtils.isEmpty(numAdd)) {
            int chance = Integer.parseInt(numAdd);
            if (isAdd) {
                chance = chance + 1;
                dataBinding.chooseNumDes.setText("" + chance);
                if (ruleType == 2) {
                    // Example: with ruleCount 3 and a new count of 2, add is 6, so the end label
                    // shows initEndTime plus six months.
                    int add = chance * ruleCount;
                    computeDate(true, true, add, true);
                } else {
                    int add = chance * ruleCount;
                    computeDate(false, true, add, true);
                }
            } else {
                if (chance > 0) {
                    chance = chance - 1;
                    dataBinding.chooseNumDes.setText("" + chance);
                    if (ruleType == 2) {
                        int remove = chance * ruleCount;
                        computeDate(true, true, remove, true);
                    } else {
                        int remove = chance * ruleCount;
                        computeDate(false, true, remove, true);
                    }
                }
            }
            // The price follows the new count, e.g. ruleAmount 150 and count 2 give 300, formatted
            // by formatMoney. At 0 only the label is reset here; needPay is cleared by the text
            // watcher.
            if (chance > 0) {
                needPay = computePay(ruleAmount, chance);
                dataBinding.needPayDes.setText("¥" + needPay + "元");
            } else {
                dataBinding.needPayDes.setText("¥0");
            }
        }
    }

    /**
     * 监听事件
     */
    private void addRemoteDataListener() {
        // Keeps needPay null whenever the count text is empty or below 1, so btnPay, which
        // requires a non-empty needPay, sends no request for zero periods.
        dataBinding.chooseNumDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String numAdd = s.toString();
                if (!TextUtils.isEmpty(numAdd)) {
                    int chance = Integer.parseInt(numAdd);
                    if (chance < 1) {
                        needPay = null;
                    }
                } else {
                    needPay = null;
                }
            }
        });

        viewModel.getParkingRuleResponseMutableLiveData().observe(this, parkingRuleRemote -> {
            dataBinding.btnLayout.setAlpha(1);
            // throttleFirst lets only the first click in each 1500 ms window reach checkInfoPay,
            // so repeated taps start one check.
            RxView.clicks(dataBinding.btnLayout)
                    .throttleFirst(1500, TimeUnit.MILLISECONDS)
                    .subscribe(view -> checkInfoPay());
            this.parkingRuleRemote = parkingRuleRemote;
            String cardNo = parkingRuleRemote.getCarCode();
            Integer remainDays = parkingRuleRemote.getRemainDays();

            String startTime = parkingRuleRemote.getBeginTime();
            String endTime = parkingRuleRemote.getEndTime();
            // initEndTime keeps the server end time with its time part. computeDate parses it and
            // strips " 00:00:00" for display.
            initEndTime = endTime;

            dataBinding.carCode.setText(cardNo + "");
            dataBinding.timeDes.setText("剩余额度：" + remainDays + "天");

            dataBinding.starTimeDes.setText(startTime + "");
            // The label shows only the first 10 characters. An end time of 10 characters or fewer
            // leaves the label as it was.
            if (endTime.length() > 10) {
                dataBinding.endTimeDes.setText(endTime.substring(0, 10));
            }

            // isDelay becomes true when the end time lies before now. A parse failure is caught
            // and leaves isDelay at its previous value.
            try {
                SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日 hh:mm:ss");
                Date endTimeDate = s.parse(endTime);
                Date date = new Date();
                if (endTimeDate.getTime() < date.getTime()) {
                    isDelay = true;
                } else {
                    isDelay = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ParkingRuleResponse.RuleBean rule = parkingRuleRemote.getRule();
            if (rule != null) {
                ruleType = rule.getRuleType();
                ruleCount = rule.getRuleCount();
                // Division by 100 always has an exact decimal result, so divide without a scale
                // does not throw. For example, 15000 becomes 150.
                BigDecimal bigDecimal = new BigDecimal(100);
                ruleAmount = rule.getRuleAmount().divide(bigDecimal);
                if (ruleType == 2) {
                    dataBinding.typeDes.setText("月租卡");
                    dataBinding.ruleDes.setText(ruleAmount + "元/期");
                    dataBinding.title1.setText("充值规则(每期" + ruleCount + "个月)");
                    int add = 0 * ruleCount;
                    // With zero periods computeDate takes its else branch and shows initEndTime
                    // without the midnight suffix, so the month/day flag has no effect here.
                    computeDate(true, true, add, false);
                } else {
                    dataBinding.typeDes.setText("日租卡");
                    dataBinding.ruleDes.setText(ruleAmount + "元/期");
                    dataBinding.title1.setText("充值规则(每期" + ruleCount + "天)");
                    int add = 0 * ruleCount;
                    computeDate(false, true, add, false);
                }
                // A reload, e.g. after paying, starts again from no periods, as the end date
                // does: the count goes back to 0 (the text watcher then clears needPay), and an
                // expired card resets to today again on the next add.
                dataBinding.chooseNumDes.setText("0");
                delayCheck = false;
                dataBinding.needPayDes.setText("¥0元");
            }
        });

        // Server error messages from the view model are shown in a dialog.
        viewModel.getMsgListener().observe(this, errorResponse -> {
            if (errorResponse != null) {
                showMsgDialog(errorResponse.getMessage());
            }
        });

        //支付宝
        viewModel.getAliPayVerifyLD().observe(this, aliPayResponse -> {
            // Each prepay response starts the matching payment and records an analytics event with
            // the channel name.
            startAliPay(aliPayResponse);
            trackEvent("停车缴费-支付宝支付");
        });
        //微信
        viewModel.getWeChatPayResponseMutableLiveData().observe(this, weChatPayResponse -> {
            startWeChatPay(weChatPayResponse);
            trackEvent("停车缴费-微信支付");
        });
    }

    /**
     * 选择的时候，时间自动计算
     */
    private void computeDate(boolean useMonth, boolean add, int chooseMonthDay, boolean isOrigin) {
        // A count of 0 or less resets the label to initEndTime. With isOrigin the base is
        // initEndTime, and an empty initEndTime gives a null date. Callers in this class always
        // pass add as true.
        if (chooseMonthDay > 0) {
            Date date;
            if (isOrigin) {
                if (!TextUtils.isEmpty(initEndTime)) {
                    date = DateOldUtil.parserString_2(initEndTime);
                } else {
                    date = null;
                }
            } else {
                // The base is the date on screen with midnight appended. A null date leaves the
                // label unchanged.
                date = DateOldUtil.parserString_2(dataBinding.endTimeDes.getText().toString() + " 00:00:00");
            }

            if (date != null) {
                // The HH pattern formats midnight as 00:00:00, so the replace below strips it and
                // leaves the date alone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (useMonth) {
                    if (add) {
                        // Calendar clamps to the last day of the month, e.g. Jan 31 plus one month
                        // gives Feb 28 (or 29); counting from initEndTime keeps Jan 31 plus two
                        // months at Mar 31.
                        calendar.add(Calendar.MONTH, chooseMonthDay);
                    } else {
                        calendar.add(Calendar.MONTH, -chooseMonthDay);
                    }
                } else {
                    if (add) {
                        calendar.add(Calendar.DATE, chooseMonthDay);
                    } else {
                        calendar.add(Calendar.DATE, -chooseMonthDay);
                    }
                }
                String endTime = simpleDateFormat.format(calendar.getTime()).replace(" 00:00:00", "");
                dataBinding.endTimeDes.setText(endTime + "");
            }
        } else {
            String endTime = initEndTime.replace(" 00:00:00", "");
            dataBinding.endTimeDes.setText(endTime);
        }
    }

    /**
     * Returns "0" for a null amount or a count of 0 or less. Otherwise it returns amount × count
     * through formatMoney, e.g. 150 × 3 = 450.
     */
    private String computePay(BigDecimal bigDecimal, int chance) {
        if (bigDecimal != null && chance > 0) {
            BigDecimal add = bigDecimal.multiply(new BigDecimal(chance));
            return formatMoney(add, false);
        } else {
            return "0";
        }
    }


    /**
     * A payment method must be checked first; only then is a count of "0" rejected, and any other
     * count goes on to btnPay.
     */
    private void checkInfoPay() {
        if (dataBinding.radioLeft.isChecked() || dataBinding.radioRight.isChecked()) {
            String chooseNum = dataBinding.chooseNumDes.getText().toString();
            if ("0".equals(chooseNum)) {
                ToastUtil.showError(ParkingSpacePayActivity.this, "请选择额度");
            } else {
                btnPay();
            }
        } else {
            ToastUtil.showError(ParkingSpacePayActivity.this, "请选择支付方式");
        }
    }

    /**
     * The begin time is taken from the start label as shown. The end date gets 23:59:59 appended,
     * making the request's end the last second of that day.
     */
    private void btnPay() {
        if (parkingRuleRemote != null) {
            String parkId = parkingRuleRemote.getParkId();
            String parkName = parkingRuleRemote.getParkName();
            String userCardNo = parkingRuleRemote.getCarCode();
            String beginTime = dataBinding.starTimeDes.getText().toString();

            String endTime = dataBinding.endTimeDes.getText().toString();

            String time = endTime + " 23:59:59";

            // If any field is empty the method returns without a message. This includes needPay,
            // which is null whenever the count is below 1.
            if (!TextUtils.isEmpty(parkId) && !TextUtils.isEmpty(parkName) && !TextUtils.isEmpty(userCardNo) && !TextUtils.isEmpty(needPay)) {
                if (!TextUtils.isEmpty(time)) {
                    PayBeforeHandRequest payBeforeHand = buildMonthlyPayRequest(parkId, parkName, userCardNo, needPay, beginTime, time);

                    // The card id and the count as displayed are set on the request after
                    // buildMonthlyPayRequest.
                    payBeforeHand.cardId = parkingRuleRemote.cardId;
                    payBeforeHand.chargeNum = dataBinding.chooseNumDes.getText().toString();

                    // The left radio sends an Alipay prepay and any other choice a WeChat one.
                    // goWaiting reads the same radio to pass payStyle "1" or "2".
                    if (dataBinding.radioLeft.isChecked()) {
                        viewModel.doAliPayReady(payBeforeHand);
                    } else {
                        viewModel.doWxPayReady(payBeforeHand);
                    }
                }
            }
        } else {
            showMsgDialog("数据异常");
        }
    }

    @Override
    protected void onPaySuccess() {
        goWaiting(true);
    }

    @Override
    protected void onPayFailed() {
        goWaiting(false);
    }

    /**
     * Opens the wait screen with request code 200. payTag tells it whether to poll the order
     * status. Nothing happens while no rule has been loaded.
     */
    private void goWaiting(boolean isSuccess) {
        if (parkingRuleRemote != null) {
            Intent intent = new Intent(this, PayWaitActivity.class);
            intent.putExtra("parkId", "" + parkingRuleRemote.getParkId());
            intent.putExtra("carCode", "" + parkingRuleRemote.getCarCode());
            intent.putExtra("payTag", isSuccess);
            if (dataBinding.radioLeft.isChecked()) {
                intent.putExtra("payStyle", "1");
            } else {
                intent.putExtra("payStyle", "2");
            }
            startActivityForResult(intent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PayWaitActivity sets result 200 from its button. Requesting the rule again resets the
        // count to 0 and reloads the dates.
        if (requestCode == 200 && resultCode == 200) {
            if (!TextUtils.isEmpty(car_code)) {
                viewModel.doPayRule(car_code);
            }
        }
    }
}
