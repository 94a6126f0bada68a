/*
 * Takes a property-fee amount and fee ids from the launching Intent and pays them through Alipay
 * or WeChat. The user picks a mode and taps pay, and payCheck sends the form to PayViewModel. The
 * checked response becomes a PayRequest, which the view model turns into an order for the chosen
 * channel. The order then either goes to a native SDK, or opens a mini program and sets
 * isNeedQueryStatus so onResume asks for the trade status of curOrderNo. Unclear outcomes end in a
 * dialog where the user confirms payment; confirming opens PaymentLaunchActivity and leaves this
 * screen.
 */
package com.torbelio.kh.business.pay.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.lilinSupport.utils.ToastUtils;
import com.torbelio.kh.business.pay.PayChannel;
import com.torbelio.kh.business.pay.data.remote.AlibabaPayResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.data.remote.PayRequest;
import com.torbelio.kh.business.pay.data.remote.TempResponse;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.zfbbean.PayResult;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.wxpay.WXPayManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缴费支付
 */
public class PayBillActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Tags the Message posted from the Alipay worker thread so mHandler can tell it apart from
     * other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int REQUEST_CODE = 8888;

    private String totalAmount;
    private String feesIds;

    /**
     * 1 means Alipay and 2 means WeChat; it stays at WeChat unless the user taps rl1, and onClick
     * changes it.
     */
    private int payMode = 2;
    /**
     * Armed after the app hands off to a mini program and consumed once by onResume, so the status
     * query runs when the user comes back.
     */
    private boolean isNeedQueryStatus = false;

    private ImageView iv1, iv2;
    private PayViewModel payViewModel;

    /**
     * Order number of a mini-program order, used for the status query and to decide whether "未支付"
     * re-arms that query; the Alipay unified path sets it to null.
     */
    private String curOrderNo;


    /**
     * Handler() with no Looper binds to the thread that builds the activity, the main thread, so
     * payV2 results from the worker thread are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the Map returned by PayTask.payV2 in startActionForResult.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showConfirmDialog();
                    } else {
                        //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.show(R.mipmap.et_delete, "支付失败！");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_pay;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        // These extras are null if absent; the tv_pay click rejects an empty amount or fee ids
        // before any request is sent.
        totalAmount = getIntent().getStringExtra("totalAmount");
        feesIds =  getIntent().getStringExtra("feesIds");
        initView();

        // Fires after payCheck; an empty feesIds in the checked response is treated as the fee no
        // longer existing.
        payViewModel.getPayCheckResponseMutableLiveData().observe(this, payCheckResponse -> {
            if (!TextUtils.isEmpty(payCheckResponse.getFeesIds())) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 and the memo reads
                // "物业费3月".
                int mon = calendar.get(Calendar.MONTH) + 1;

                StringBuffer buffer = new StringBuffer();
                // The goods name is "JF-物业费-<room>", and the subject below inserts the community
                // name, as in "JF-<community>-物业费-<room>".
                buffer.append("JF-");
                buffer.append("物业费");
                buffer.append("-");
                buffer.append(community.getRoomName());


                StringBuffer buffer2 = new StringBuffer();
                buffer2.append("JF-");
                buffer2.append(community.getCommunityName());
                buffer2.append("-");
                buffer2.append("物业费");
                buffer2.append("-");
                buffer2.append(community.getRoomName());

                if (payMode == 1) { //支付宝支付
                    PayRequest payRequest = new PayRequest();
                    payRequest.setFeesIds(payCheckResponse.getFeesIds());
                    payRequest.setGoodsName(buffer.toString());
                    payRequest.setRoomCode(community.getRoomCode() + "");
                    payRequest.setSubject(buffer2.toString());
                    payRequest.setTradeMemo("物业费" + mon + "月");
                    payRequest.setTradeAmount(totalAmount);
                    payBillAliPay(payRequest);
                    trackEvent("支付宝支付");
                } else if (payMode == 2) { //微信支付
                    PayRequest payRequest = new PayRequest();
                    payRequest.setFeesIds(payCheckResponse.getFeesIds());
                    payRequest.setGoodsName(buffer.toString());
                    payRequest.setRoomCode(community.getRoomCode() + "");
                    payRequest.setSubject(buffer2.toString());
                    // Same request as the Alipay branch, except this memo carries the "JF-"
                    // prefix.
                    payRequest.setTradeMemo("JF-物业费" + mon + "月");
                    payRequest.setTradeAmount(totalAmount);
                    payBillWeChatPay(payRequest);
                    trackEvent("微信支付");
                }
            } else {
                ToastUtil.show(R.mipmap.et_delete, "该费用不存在！");
            }
        });

        // An empty or UNIFY_PAY channel pays through the native WeChat SDK with the prepay fields;
        // any other channel saves the order number and opens the mini program instead.
        payViewModel.getWeChatPayResponseMutableLiveData().observe(PayBillActivity.this, weChatPayResponse -> {
            if (weChatPayResponse.payChannel.isEmpty() ||
                    weChatPayResponse.payChannel.equals(PayChannel.INSTANCE.getUNIFY_PAY())) {

                WXPayManager.toPay(PayBillActivity.this, weChatPayResponse.getReq_appid(), weChatPayResponse.getReq_partnerid(),
                        weChatPayResponse.getReq_prepayid(), weChatPayResponse.getReq_noncestr(), weChatPayResponse.getReq_timestamp(),
                        weChatPayResponse.getReq_package(), weChatPayResponse.getReq_sign());

            } else {
                curOrderNo =  weChatPayResponse.orderNo;
                weixinPay(weChatPayResponse);
            }

        });

        // An empty or UNIFY_PAY channel runs the Alipay SDK with the order string pd and needs no
        // status query; other channels save orderNo and open the Alipay mini program.
        payViewModel.getAliPayMutableLiveData().observe(PayBillActivity.this, aliPayResponse -> {
            if (aliPayResponse.payChannel.isEmpty() ||
                    aliPayResponse.payChannel.equals(PayChannel.INSTANCE.getUNIFY_PAY())) {

                curOrderNo = null;
                startActionForResult(aliPayResponse.pd);

            } else {
                curOrderNo = aliPayResponse.orderNo;
                aliPay(aliPayResponse);
            }
        });

        // Does nothing unless retcode is "SUCCESS". Then an empty status, "2000" or "2008" asks
        // the user to confirm, "0000" returns RESULT_OK and closes, and any other status shows
        // errmsg.
        payViewModel.getTradeResultMutableLiveData().observe(PayBillActivity.this, tradeResultResponse -> {
            if (tradeResultResponse.retcode.equals("SUCCESS")) { //通讯成功

                 if (tradeResultResponse.trxstatus.isEmpty() ||
                         tradeResultResponse.trxstatus.equals("2000") || tradeResultResponse.trxstatus.equals("2008")) {

                     showConfirmDialog();

                 } else if (tradeResultResponse.trxstatus.equals("0000")) {
                     ToastUtils.show(PayBillActivity.this, "交易成功");
                     setResult(RESULT_OK);
                     finish();
                 } else {
                     ToastUtils.show(PayBillActivity.this, "交易失败：" + tradeResultResponse.errmsg);
                 }

            }
        });

        // Server and network errors from the view model show up only as a short toast.
        payViewModel.getMsgListener().observe(PayBillActivity.this, errorResponse -> {
            Toast.makeText(PayBillActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog appears for this request code whatever resultCode or data came back.
        if (REQUEST_CODE == requestCode) {
            showConfirmDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + totalAmount);
        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.rl1).setOnClickListener(this);
        findViewById(R.id.rl2).setOnClickListener(this);
        iv1 = findViewById(R.id.iv_1);
        iv2 = findViewById(R.id.iv_2);
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.rl1:          //支付宝支付
                payMode = 1;
                // The selected row gets pay1 and the other gets pay2; rl2 swaps them back.
                iv1.setImageResource(R.mipmap.pay1);
                iv2.setImageResource(R.mipmap.pay2);
                break;
            case R.id.rl2:            //微信支付
                payMode = 2;
                iv1.setImageResource(R.mipmap.pay2);
                iv2.setImageResource(R.mipmap.pay1);
                break;
            case R.id.tv_pay:
                // Only the amount and fee ids from the Intent are checked here; the server check
                // in payCheck decides whether the fees still exist.
                if (TextUtils.isEmpty(community.getRoomCode() + "") ||
                        TextUtils.isEmpty(totalAmount) || TextUtils.isEmpty(feesIds)) {
                    ToastUtil.show(R.mipmap.et_delete, "暂无费用可交");
                    return;
                }

                payCheck();
                break;
        }
    }

    /**
     * Sends the fee ids, amount and room to the server; the answer arrives through the pay-check
     * LiveData observed in initViews, which places the order.
     */
    private void payCheck() {
        PayFormRequest payFormRequest = new PayFormRequest();
        payFormRequest.setFeesIds(feesIds);
        payFormRequest.setTotalAmount(totalAmount);
        payFormRequest.setRoomName(community.getRoomName());
        payFormRequest.setRoomCode(community.getRoomCode());
        payViewModel.doPayCheckInfo(payFormRequest);
    }


    /**
     * 统一下单 - 支付宝支付
     */
    private void payBillAliPay(PayRequest payRequest) {
        payViewModel.doBillAliPay(payRequest);
    }

    /**
     * 统一下单 - 微信支付
     */
    private void payBillWeChatPay(PayRequest payRequest) {
        payViewModel.doBillWeChatPay(payRequest);
    }

    /**
     * 调用SDK支付
     */
    public void startActionForResult(final String c) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and only posts its
        // result map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayBillActivity.this);
                Map<String, String> result = alipay.payV2(c, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付
     *
     * @param response
     */
    private void aliPay(AlibabaPayResponse response) {
        // Copies the order fields into a TempResponse so that exactly these fields go into the
        // JSON passed to the mini program.
        try {
            Gson gson = new Gson();
            TempResponse tempResponse = new TempResponse();
            tempResponse.cusid = response.cusid;
            tempResponse.appid = response.appid;
            tempResponse.orgid = response.orgid;
            tempResponse.version = response.version;
            tempResponse.trxamt = response.trxamt;
            tempResponse.reqsn = response.reqsn;
            tempResponse.notify_url = response.notify_url;
            tempResponse.body = response.body;
            tempResponse.randomstr = response.randomstr;
            tempResponse.paytype = response.paytype;
            tempResponse.sign = response.sign;
            tempResponse.signtype = response.signtype;
            tempResponse.remark = response.remark;

            // The JSON is URL-encoded as the payinfo value, and the whole payinfo string is
            // encoded again below because it sits inside the query parameter of the alipays URL.
            String str = "payinfo=" + URLEncoder.encode(gson.toJson(tempResponse), "UTF-8");

            String url2 = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&query=" + URLEncoder.encode(str, "UTF-8");

            startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url2)));

            // Armed only after startActivity succeeds; if no app handles the URL, the catch shows
            // a toast and no status query is scheduled.
            isNeedQueryStatus = true;
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtil.show(R.mipmap.et_delete, "无法打开支付宝，请确认已安装支付宝");
        }
    }

    /**
     * 微信支付
     *
     * @param response
     */
    private void weixinPay(WeChatPayResponse response) {
        // The API is created with the app id from PayChannel, and the request targets the mini
        // program named by userName.
        IWXAPI api = WXAPIFactory.createWXAPI(this, PayChannel.INSTANCE.getAPP_ID());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = PayChannel.INSTANCE.getMINI_PROGRAM_ID();

        String cusid = "cusid=" + response.cusid;
        String appid = "&appid=" + response.appid;
        String orgid = "&orgid=" + response.orgid;
        String version = "&version=" + response.version;
        String trxamt = "&trxamt=" + response.trxamt;
        String reqsn = "&reqsn=" + response.reqsn;
        String notify_url = "&notify_url=" + response.notify_url;
        String body = "&body=" + response.body;
        String randomstr = "&randomstr=" + response.randomstr;
        String paytype = "&paytype=" + response.paytype;

        String remark = "&remark=" + response.remark;
        String sign = "&sign=" + response.sign;
        String signtype = "&signtype=" + response.signtype;

        // Fields are joined in a fixed order as plain key=value pairs, without URL encoding, and
        // appended to the mini-program page path.
        String query = cusid + appid + orgid + version + trxamt + reqsn + notify_url + body +
                randomstr + paytype + remark + sign + signtype;
        req.path = "pages/orderDetail/orderDetail?" + query;                  //小程序详情页的路径
        // 0 selects the release build of the mini program in the WeChat SDK.
        req.miniprogramType = 0;
        api.sendReq(req);
        // Armed right after sendReq, whatever it returns, so onResume queries the order when the
        // user comes back.
        isNeedQueryStatus = true;
    }

    /**
     * 提示用户根据支付情况确认订单结果，避免重复支付。
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(PayBillActivity.this)
                .setTitle("提示")
                .setMessage("订单请根据支付的情况点击下方按钮，请不要重复支付。")
                .setNegativeButton("未支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // "未支付" re-arms the query only when a mini-program order number exists;
                        // after the unified Alipay path curOrderNo is null, so nothing is queried.
                        isNeedQueryStatus = !TextUtils.isEmpty(curOrderNo);
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("支付成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // "支付成功" goes straight on without asking the server; doQueryState opens
                        // the payment screen and closes this one.
                        doQueryState();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 查询状态
     */
    private void doQueryState() {
        // Starts PaymentLaunchActivity first, then onBackPressed removes this activity from the
        // back stack.
        IntentBuilder.build(this, PaymentLaunchActivity.class).start();
        onBackPressed();
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so no events reach this destroyed activity.
        EventBus.getDefault().unregister(PayBillActivity.this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only message 258 reacts, and it opens PaymentLaunchActivity on the main thread without
        // closing this screen.
        if (messageEvent.message == 258) {
            IntentBuilder.build(this, PaymentLaunchActivity.class).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isNeedQueryStatus) {
            // The flag is cleared before the query so each hand-off triggers a single query:
            // returning from the mini program calls queryTradeStatus(curOrderNo), and the
            // trade-result observer handles the reply.
            isNeedQueryStatus = false;
            payViewModel.queryTradeStatus(curOrderNo);
        }
    }

}
