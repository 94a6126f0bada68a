/*
 * Takes a pre-store amount, store name and fee ids from the launching intent, lets the user pick
 * Alipay or WeChat, and sends a PayRequest through PayViewModel. The ViewModel's LiveData
 * responses choose between launching a mini program (Alipay deep link or WeChat SDK request) and a
 * cashier route (Alipay PayTask on a worker thread, or WXPayManager). After a mini-program launch,
 * isNeedQueryStatus and curOrderNo make the next onResume query the trade status once. The query
 * result either finishes with RESULT_OK, shows a failure toast, or reopens the confirmation
 * dialog. Leaving through the back arrow, system back or the dialog's success button opens
 * PaymentActivity and finishes this screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.torbelio.kh.R;
import com.torbelio.kh.business.door.lilinSupport.utils.ToastUtils;
import com.torbelio.kh.business.pay.PayChannel;
import com.torbelio.kh.business.pay.data.remote.AlibabaPayResponse;
import com.torbelio.kh.business.pay.data.remote.AllinResultResponse;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class  PayPreStoreActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Set as what on the message that carries the PayTask result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * onActivityResult shows the confirmation dialog only for results carrying this request code.
     */
    private static final int REQUEST_CODE = 8888;
    /**
     * Amount string from extra "qian", shown after ￥ and sent unparsed as the trade amount; a
     * missing extra displays "￥null".
     */
    private String money;
    private String storeName;
    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * 1 selects Alipay and 2 WeChat; onClick assigns only these two values.
     */
    private int payChannel = 2; // 默认为微信支付
    private String feesIds;

    /**
     * Shown in the confirmation dialog text; the empty initial value keeps the concatenation from
     * printing null.
     */
    private String outtradeno = "";

    private PayViewModel payViewModel;

    /**
     * Order number passed to queryTradeStatus on resume. Mini-program responses set it, the Alipay
     * cashier path nulls it, and the WeChat cashier path leaves it unchanged.
     */
    private String curOrderNo;

    private boolean isNeedQueryStatus = false; //管理是否需要查询订单结果


    /**
     * Copies thirteen response fields into TempResponse, serializes them with Gson (null fields
     * are omitted), and URL-encodes twice: once as payinfo=<json>, then that whole string as the
     * deep link's query. For example {"cusid":"1"} becomes payinfo=%7B%22cusid%22%3A%221%22%7D,
     * then payinfo%3D%257B%2522cusid%2522%253A%25221%2522%257D.
     */
    private void aliPay(AlibabaPayResponse response) {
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
            String temp = "payinfo="+URLEncoder.encode(gson.toJson(tempResponse), "UTF-8");
            String url = "alipays://platformapi/startapp?appId=ALIPAY_MINI_PROGRAM_APP_ID&page=pages/orderDetail/orderDetail&query="+URLEncoder.encode(temp, "UTF-8");
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            isNeedQueryStatus = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtil.show(R.mipmap.et_delete, "无法打开支付宝，请确认已安装支付宝");
        }
    }

    /**
     * Builds the mini-program path by plain concatenation, with no URL encoding, in the order
     * cusid, appid, orgid, version, trxamt, reqsn, notify_url, body, randomstr, paytype, remark,
     * sign, signtype, e.g. "pages/orderDetail/orderDetail?cusid=1&appid=2…".
     */
    private void weixinPay(WeChatPayResponse response) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, PayChannel.INSTANCE.getAPP_ID());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = PayChannel.INSTANCE.getMINI_PROGRAM_ID();
        String cusid = "cusid="+response.cusid;
        String appid = "&appid="+response.appid;
        String orgid = "&orgid="+response.orgid;
        String version = "&version="+response.version;
        String trxamt = "&trxamt="+response.trxamt;
        String reqsn = "&reqsn="+response.reqsn;
        String notifiUrl = "&notify_url="+response.notify_url;
        String body = "&body="+response.body;
        String randomstr = "&randomstr="+response.randomstr;
        String paytype = "&paytype="+response.paytype;
        String remark = "&remark="+response.remark;
        String sign = "&sign="+response.sign;
        String signtype = "&signtype="+response.signtype;
        String path = "pages/orderDetail/orderDetail?"+cusid+appid+orgid+version+trxamt+reqsn+notifiUrl+body+randomstr+paytype+remark+sign+signtype;
        req.path = path;
        req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        // The boolean from sendReq is not checked; the query is armed either way.
        api.sendReq(req);
        isNeedQueryStatus = true;
    }

    /**
     * Bound to the looper of the thread that builds the activity, so the PayTask result posted
     * from the worker thread is handled on the main thread. Status "9000" opens the confirmation
     * dialog; any other status shows the failure toast.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                showConfirmDialog();
            } else {
                ToastUtil.show(R.mipmap.et_delete, "支付失败！");
            }
        }
    };

    /**
     * Not cancelable, so the user must pick a button. "未支付" arms a status query for the next
     * onResume when there is an order number; "支付成功" leaves without querying.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("订单" + outtradeno + "\n请根据支付的情况点击下方按钮，请不要重复支付。")
                .setNegativeButton("未支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedQueryStatus = !TextUtils.isEmpty(curOrderNo);
                        dialog.dismiss();
                    }
                }).setPositiveButton("支付成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                doQueryState();
            }
        }).setCancelable(false).show();
    }

    /**
     * Runs no query: it only calls onBackPressed, which opens PaymentActivity and finishes.
     */
    private void doQueryState() {
        // 返回费用支付界面
        onBackPressed();
    }

    /**
     * Thin wrappers; results come back through the LiveData observers registered in initViews.
     */
    private void payPreStoreAliPay(PayRequest request) {
        payViewModel.doPreStoreAliPay(request);
    }

    private void payPreStoreWeChatPay(PayRequest request) {
        payViewModel.doPreStoreWeChatPay(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toyc;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Observers below use this activity as lifecycle owner, so they are removed when it is
        // destroyed.
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        Intent intent = getIntent();
        money = intent.getStringExtra("qian");
        storeName = intent.getStringExtra("mc");
        feesIds = intent.getStringExtra("id");
        findViewById(R.id.ret).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_money)).setText("￥"+money);
        ((TextView)findViewById(R.id.tvfa)).setText(storeName);
        RelativeLayout rl1 = findViewById(R.id.rl1);
        RelativeLayout rl2 = findViewById(R.id.rl2);
        imageView1 = findViewById(R.id.iv_1);
        imageView2 = findViewById(R.id.iv_2);
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);

        payViewModel.getAliPayMutableLiveData().observe(this,alibabaPayResponse -> {
            // A non-empty channel other than UNIFY_PAY goes to the mini program and records the
            // order number for the later query. An empty or unified channel goes to the cashier
            // instead, which clears curOrderNo and runs no query. payChannel must not be null.
            if (!alibabaPayResponse.payChannel.isEmpty() && !alibabaPayResponse.payChannel.equals(PayChannel.INSTANCE.getUNIFY_PAY())){
                curOrderNo = alibabaPayResponse.orderNo;
                aliPay(alibabaPayResponse);
            }else{// 转入收银台支付
                curOrderNo = null;
                startActionForResult(alibabaPayResponse.pd);
            }
        });

        payViewModel.getWeChatPayResponseMutableLiveData().observe(this,weChatPayResponse -> {
            // Same channel test as the Alipay observer; a null payChannel throws here. The cashier
            // branch neither sets curOrderNo nor arms the query.
            if (!weChatPayResponse.payChannel.isEmpty() && !weChatPayResponse.payChannel.equals(PayChannel.INSTANCE.getUNIFY_PAY())){
                curOrderNo = weChatPayResponse.orderNo;
                weixinPay(weChatPayResponse);
            }else {// 转入收银台支付
                WXPayManager.toPay(this,weChatPayResponse.getReq_appid(),weChatPayResponse.getReq_partnerid(),
                        weChatPayResponse.getReq_prepayid(), weChatPayResponse.getReq_noncestr(),weChatPayResponse.getReq_timestamp(),
                        weChatPayResponse.getReq_package(),weChatPayResponse.getReq_sign());
            }
        });

        // Only retcode "SUCCESS" is handled; any other retcode is ignored without feedback.
        // trxstatus empty, "2000" or "2008" reopens the dialog, "0000" finishes, and anything else
        // shows errmsg and stays on screen.
        payViewModel.getTradeResultMutableLiveData().observe(this,tradeQueryResponse -> {
            if (tradeQueryResponse.retcode.equals("SUCCESS")){
                if (tradeQueryResponse.trxstatus.isEmpty() || tradeQueryResponse.trxstatus.equals("2000") || tradeQueryResponse.trxstatus.equals("2008")){
                    showConfirmDialog();
                }else if (tradeQueryResponse.trxstatus.equals("0000")){ // 已付款
                    ToastUtils.show(this,"交易成功");
                    // Set before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    ToastUtils.show(this,"交易失败："+tradeQueryResponse.errmsg);
                }
            }
        });

        // Every error message the ViewModel emits is shown as a toast.
        payViewModel.getMsgListener().observe(this, errorResponse -> ToastUtil.showToast(this, errorResponse));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode){ // 返回时弹出确认对话框
            showConfirmDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation here always opens PaymentActivity and closes this screen.
        super.onBackPressed();
        IntentBuilder.build(this, PaymentActivity.class).start();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.rl1:
                // The chosen row's image becomes pay1 and the other row's becomes pay2.
                payChannel = 1;
                imageView1.setImageResource(R.mipmap.pay1);
                imageView2.setImageResource(R.mipmap.pay2);
                break;
            case R.id.rl2:
                payChannel = 2;
                imageView2.setImageResource(R.mipmap.pay1);
                imageView1.setImageResource(R.mipmap.pay2);
                break;
            case R.id.tv_pay:
                // Built from base-class user data as community-store-room. Goods name and subject
                // come out identical, e.g. community "A", store "B", room "101" gives "YC-A-B-101"
                // for both.
                StringBuffer tradeName = new StringBuffer();
                tradeName.append(userStory.getCommunityModel().getCommunityName()).append("-").append(storeName).append("-")
                        .append(userStory.getCommunityModel().getRoomName());
                StringBuffer subject = new StringBuffer();
                subject.append("YC-").append(userStory.getCommunityModel().getCommunityName()).append("-").append(storeName)
                        .append("-").append(userStory.getCommunityModel().getRoomName());
                PayRequest request = new PayRequest();
                request.setFeesIds(feesIds);
                request.setTradeAmount(money);
                request.setGoodsName("YC-"+tradeName.toString());
                // Room code and memo come from the community field instead; the memo joins name
                // and room with no separator, e.g. "A101".
                request.setRoomCode(community.getRoomCode()+"");
                request.setSubject(subject.toString());
                request.setTradeMemo(community.getCommunityName()+community.getRoomName());
                // Only 1 and 2 send a request, each followed by its analytics label.
                if (1==payChannel){
                    payPreStoreAliPay(request);
                    trackEvent("预存-支付宝支付");
                }else if (2==payChannel){
                    payPreStoreWeChatPay(request);
                    trackEvent("预存-微信支付");
                }
                break;
        }
    }

    /**
     * Delivered on the main thread. Message 258 starts PaymentLaunchActivity without finishing
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent message) {
        if (message.message == 258){
            IntentBuilder.build(this, PaymentLaunchActivity.class).start();
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay cashier returns, so it runs on a new thread, and its
     * result map is handed to mHandler.
     */
    public void startActionForResult(final String orderInfo){

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayPreStoreActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so it stops delivering onMessageEvent to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; this screen works through PayViewModel.
        return null;
    }

    /**
     * Left empty: this screen does no refresh or paging.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying so each return runs one query. Trace: mini program
        // launched (flag true), user returns (query), status "2000" reopens the dialog, "未支付"
        // re-arms the flag if curOrderNo is set, and the next return queries again.
        if (isNeedQueryStatus){
            isNeedQueryStatus = false;
            payViewModel.queryTradeStatus(curOrderNo);
        }
    }

}
