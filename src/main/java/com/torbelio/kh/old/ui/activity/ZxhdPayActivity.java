/*
 * Runs a two-step payment for the amount passed in as "money". A tap on pay first sends a check
 * request with the user id and cs3. Only if that succeeds is a payment request built from money,
 * cs2 and cs1 and sent to the Alipay or WeChat controller chosen by payType. WeChat's reply is
 * handed to WXPayManager, while Alipay's order string is paid on a worker thread whose result
 * comes back to mHandler on the main thread. The loading dialog shown at the tap stays up across
 * both requests and is dismissed by whichever callback ends the chain.
 */
package com.torbelio.kh.old.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.old.bean.ZxhdWXBean;
import com.torbelio.kh.old.bean.postbean.ZxhdWXPostBean;
import com.torbelio.kh.old.bean.postbean.ZxhdZfJyPostBean;
import com.torbelio.kh.old.bean.zfbbean.PayResult;
import com.torbelio.kh.old.controller.ZxhdWXController;
import com.torbelio.kh.old.controller.ZxhdZfJyController;
import com.torbelio.kh.old.controller.ZxhdZfbController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.wxpay.WXPayManager;

import java.util.Map;

public class ZxhdPayActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Stays null when there is no user model, so the pay tap shows an error toast instead of
     * sending anything.
     */
    private String userid;
    private String money;
    private String cs1;
    private String cs2;
    private String cs3;
    /**
     * 0 selects Alipay and 1 selects WeChat; the row clicks below set only these two values.
     */
    private int payType = 0;
    /**
     * Comes from the "status" extra with default 0; only 1 makes a successful Alipay payment close
     * this screen.
     */
    private int status;
    private ImageView alipayIcon;
    private ImageView wxIcon;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.rl1:
                payType = 0;
                // The selected option gets pay1 and the other gets pay2, so the icons always show
                // which payType is active.
                alipayIcon.setImageResource(R.mipmap.pay1);
                wxIcon.setImageResource(R.mipmap.pay2);
                break;
            case R.id.rl2:
                payType = 1;
                alipayIcon.setImageResource(R.mipmap.pay2);
                wxIcon.setImageResource(R.mipmap.pay1);
                break;
            case R.id.paytv:
                if (!TextUtils.isEmpty(userid)) {
                    ZxhdZfJyPostBean pd = new ZxhdZfJyPostBean(userid, cs3);
                    ZxhdZfJyController controller = new ZxhdZfJyController(jyDisplayer, pd, this);
                    // This request's success callback does not dismiss the dialog; the payment
                    // callbacks below do.
                    loading.show();
                    controller.zxhdZfJy();
                } else {
                    ToastUtil.showError(this, "userId为空");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxhd_pay);
        cs1 = getIntent().getStringExtra("cs1");
        cs2 = getIntent().getStringExtra("cs2");
        cs3 = getIntent().getStringExtra("cs3");
        money = getIntent().getStringExtra("money");
        UserModel userModel = userStory.getUserModel();
        if (userModel != null) {
            // String concatenation turns the numeric id into the string form the requests take.
            userid = userModel.getUserId() + "";
        }
        ImageView ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        TextView tvmoney = findViewById(R.id.tvmoney);
        RelativeLayout rl1 = findViewById(R.id.rl1);
        rl1.setOnClickListener(this);
        alipayIcon = findViewById(R.id.iv_1);
        RelativeLayout rl2 = findViewById(R.id.rl2);
        rl2.setOnClickListener(this);
        wxIcon = findViewById(R.id.iv_2);
        TextView tv = findViewById(R.id.paytv);
        tv.setOnClickListener(this);
        tvmoney.setText("￥" + money);
        status=getIntent().getIntExtra("status",0);

    }

    UIDisplayer jyDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object bean) {
            // The arguments go in as money, then cs2, then cs1.
            ZxhdWXPostBean bean1 = new ZxhdWXPostBean(money, cs2, cs1);
            if (payType == 0) {//0走支付宝
                ZxhdZfbController controller = new ZxhdZfbController(zfbDisplayer, bean1, ZxhdPayActivity.this);
                controller.zxhdZfb();
            } else if (payType == 1) {
                ZxhdWXController controller = new ZxhdWXController(wxDisplayer, bean1, ZxhdPayActivity.this);
                controller.zxhdWX();
            }
        }
    };
    UIDisplayer wxDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object bean) {
            loading.dismiss();
            ZxhdWXBean.PdBean pd = (ZxhdWXBean.PdBean) bean;
            // Saves the app id under "wxid" through SpUtil before passing every signed field to
            // WXPayManager.
            SpUtil.inputString("wxid", pd.getReq_appid());
            WXPayManager.toPay(ZxhdPayActivity.this, pd.getReq_appid(),
                    pd.getReq_partnerid(),
                    pd.getReq_prepayid(),
                    pd.getReq_noncestr(),
                    pd.getReq_timestamp(),
                    pd.getReq_package(),
                    pd.getReq_sign());
        }
    };

    //支付宝
    UIDisplayer zfbDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object bean) {
            loading.dismiss();
            // The Alipay controller's success payload is the signed order string, passed straight
            // to PayTask.
            final String orderInfo = (String) bean;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZxhdPayActivity.this);
                    // payV2 blocks this worker thread until the payment UI finishes, then returns
                    // the result as a map.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    // The result goes back through mHandler so the toast and finish run on the
                    // main thread.
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = result.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // With any status other than 1, a successful payment leaves the screen open and
                // shows nothing.
                if (status==1){
                    finish();
                }
            } else {
                ToastUtil.show(R.mipmap.et_delete,"支付失败"+resultStatus);
            }
        }
    };

}
