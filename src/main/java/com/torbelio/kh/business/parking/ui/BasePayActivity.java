/*
 * Shared payment flow for pay screens. Subclasses build a PayBeforeHandRequest with one of the
 * builders, then pass the matching pay response to startWeChatPay or startAliPay. WeChat results
 * come back through the LiveData observed in initData, and Alipay results through aliPayHandler. A
 * success on either path opens a dialog, and only the user's confirmation there calls
 * onPaySuccess, while failures call onPayFailed at once. initData must run before startAliPay,
 * because the handler is created there.
 */
package com.torbelio.kh.business.parking.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.app.PayTask;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.common.DataHandle;
import com.torbelio.kh.business.common.model.PayInfo;
import com.torbelio.kh.business.parking.data.remote.AliPayResponse;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;
import com.torbelio.kh.old.bean.zfbbean.PayResult;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.wxpay.WXPayManager;
import com.torbelio.kh.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 功 能 描述： 公共支付Activity
 */
public abstract class BasePayActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T, V> {
    /**
     * Created in initData and used from the pay thread in startAliPay, so it is null until
     * initData has run.
     */
    private BasePayActivity<T, V>.AliPayHandler aliPayHandler;

    /**
     * 显示确认支付弹框
     */
    private void showConfirmDialog() {
        // The dialog is not cancelable, so the user must choose: 未支付 only dismisses it with no
        // callback, and 支付成功 dismisses it and calls onPaySuccess. Both the WeChat and the Alipay
        // success paths end here.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("订单请根据支付的情况点击下方按钮，请不要重复支付。")
                .setNegativeButton("未支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }) .setPositiveButton("支付成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPaySuccess();
                    }
                }).setCancelable(false) .show();
    }

    /**
     * Truncates, without rounding, to at most two decimals by cutting the string: 12.345 gives
     * 12.34, and 12.3 stays 12.3. With no decimal point, b true adds .00 (12 gives 12.00) and b
     * false leaves 12. A null amount throws NullPointerException.
     */
    protected String formatMoney(BigDecimal totalMoney,boolean b){
        //默认格式化 状态值
        String str =totalMoney.toString();
        if(str.contains(".")){
            StringBuffer priceStr =new StringBuffer();
            priceStr.append(str);
            // 最多保留两位小数
            priceStr.delete(Math.min(priceStr.indexOf(".")+3,priceStr.length()),priceStr.length());
            return priceStr.toString();
        }else if(b){
           return  str + ".00";
        }
        return str;
    }

    /**
     * 开启微信支付
     * @param weChatPayResponse
     */
    protected  void startWeChatPay(WeChatPayResponse weChatPayResponse){
        // The outcome does not return here; it arrives through
        // WXPayEntryActivity.infoDataMutableLiveData, which is observed in initData.
        WXPayManager.toPay(this,
                weChatPayResponse.getReq_appid(),
                weChatPayResponse.getReq_partnerid(),
                weChatPayResponse.getReq_prepayid(),
                weChatPayResponse.getReq_noncestr(),
                weChatPayResponse.getReq_timestamp(),
                weChatPayResponse.getReq_package(),
                weChatPayResponse.getReq_sign());
    }

    @Override
    protected void initData() {
        super.initData();
        //设置支付宝Handler
        aliPayHandler = new AliPayHandler(this);
        //支付回调
        WXPayEntryActivity.infoDataMutableLiveData.observe(this, infoData->{
            // The result is consumed: the next pay screen must not see it again.
            if (infoData != null) WXPayEntryActivity.infoDataMutableLiveData.setValue(null);
            // Code 200 only opens the confirmation dialog, and any other code fails at once. The
            // null written back by the line above also reaches this observer and stops at the null
            // check.
            PayInfo payInfo = (PayInfo) infoData;
            if(payInfo!=null){
                if(payInfo.code!=200){
                    onPayFailed();
                }else {
                    showConfirmDialog();
                }
            }
        });
    }

    /**
     * 开启支付宝支付
     * @param aliPayResponse
     */
    protected void  startAliPay(AliPayResponse aliPayResponse){
        // payV2 returns only once the payment ends, which is why it runs on a new thread; its
        // result map then goes to aliPayHandler with what set to SDK_PAY_FLAG.
        String orderInfo =  aliPayResponse.pd;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BasePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Set as msg.what on Alipay results; handleMessage does not read it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**支付宝Handler**/
    class AliPayHandler extends DataHandle {
        /**
         * Turns the payV2 result map into a PayResult and branches on its status string.
         */
        public AliPayHandler(Activity activity) {
            super(activity);
        }
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Every status other than 9000, null included, shows the failure toast and calls
            // onPayFailed.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                showConfirmDialog();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUtil.show(R.mipmap.et_delete,"支付失败！");
                onPayFailed();
            }
        }
    }

    /**
     * 月租缴费请求
     * @param parkId 停车场编号
     * @param parkName 停车场名称
     * @param carCode 车牌号
     * @param totalMoney 总价格（元）
     * @param inTime 开始时间
     * @param outTime 结束时间
     *
     */
    protected PayBeforeHandRequest buildMonthlyPayRequest(String parkId, String parkName,String carCode, String totalMoney, String inTime, String outTime) {
        PayBeforeHandRequest payBeforeHandRequest = new PayBeforeHandRequest();
        // Example: parkName X and carCode A123 give TCF-X停车场-月租缴费-A123, and goodsName gets the
        // same text.
        StringBuffer subject = new StringBuffer();
        subject.append("TCF-");
        subject.append(parkName + "停车场-");
        subject.append("月租缴费-");
        subject.append(carCode);
        payBeforeHandRequest.goodsName = subject.toString();
        payBeforeHandRequest.subject =subject.toString();
        // Example: "150.5" times 100 gives 15050.0, which is stored as totalMoney, paidMoney and
        // tradeAmount, with discount 0 and type 3. A non-numeric string throws
        // NumberFormatException, and the other two builders store their amounts unscaled.
        BigDecimal tolprice =new BigDecimal(totalMoney).multiply(new BigDecimal(100));
        formatMoney(tolprice,false);
        payBeforeHandRequest.parkId = parkId;
        payBeforeHandRequest.carCode = carCode;
        payBeforeHandRequest.totalMoney = tolprice;
        payBeforeHandRequest.discountMoney =new BigDecimal(0);
        payBeforeHandRequest.paidMoney = tolprice;
        payBeforeHandRequest.tradeAmount = tolprice;
        payBeforeHandRequest.inTime = inTime;
        payBeforeHandRequest.outTime = outTime;
        payBeforeHandRequest.type = 3;
        return payBeforeHandRequest;
    }
    /**
     * 临停缴费请求
     * @param parkId 停车场编号
     * @param parkName 停车场名称
     * @param carCode 车牌号
     * @param totalMoney 总价格
     * @param paidMoney 支付价格
     * @param discountMoney 优惠价格
     * @param inTime 入场时间
     * @param outTime 出场时间
     *
     */
    protected PayBeforeHandRequest buildTempPayRequest(String parkId, String parkName,String carCode, BigDecimal totalMoney, BigDecimal paidMoney,
                                                          BigDecimal discountMoney,String inTime, String outTime) {
        PayBeforeHandRequest payBeforeHandRequest = new PayBeforeHandRequest();
        StringBuffer subject = new StringBuffer();
        subject.append("TCF-");
        subject.append(parkName + "停车场-");
        subject.append("临停缴费-");
        subject.append(carCode);
        payBeforeHandRequest.goodsName = subject.toString();
        payBeforeHandRequest.subject = subject.toString();
        payBeforeHandRequest.parkId = parkId;
        payBeforeHandRequest.carCode = carCode;
        payBeforeHandRequest.totalMoney = totalMoney;
        payBeforeHandRequest.discountMoney =discountMoney;
        payBeforeHandRequest.paidMoney = paidMoney;
        // tradeAmount mirrors paidMoney, not totalMoney, and every amount is stored exactly as
        // passed.
        payBeforeHandRequest.tradeAmount = paidMoney;
        payBeforeHandRequest.inTime = inTime;
        payBeforeHandRequest.outTime = outTime;
        payBeforeHandRequest.type = 4;
        return payBeforeHandRequest;
    }



    /**
     * 以小区名称生成缴费请求
     * @param parkId 停车场编号
     * @param type 3为月租缴费，其他为临停缴费
     * @param carCode 车牌号
     * @param totalMoney 总价格
     * @param paidMoney 支付价格
     * @param discountMoney 优惠价格
     * @param inTime 入场时间
     * @param outTime 出场时间
     *
     */
    protected PayBeforeHandRequest buildCommunityPayRequest(String parkId,int type,String carCode, BigDecimal totalMoney, BigDecimal paidMoney,
                                                       BigDecimal discountMoney,String inTime, String outTime) {
        // Falls back to an empty name when the user or its community model is missing, giving for
        // example TCF--月租缴费-A123.
        String communityName ="";
        if(userStoryBean!=null){
            OfficeModel officeModel =  userStoryBean.getCommunityModel();
            if(officeModel!=null) communityName = officeModel.getCommunityName();
        }
        PayBeforeHandRequest payBeforeHandRequest = new PayBeforeHandRequest();
        StringBuffer subject = new StringBuffer();

        if(type==3){
            subject.append("TCF-");
            subject.append(communityName);
            subject.append("-月租缴费-");
            subject.append(carCode);
        }else {
            subject.append("TCF-");
            subject.append(communityName);
            subject.append("-临停缴费-");
            subject.append(carCode);
        }

        payBeforeHandRequest.goodsName = subject.toString();
        payBeforeHandRequest.subject = subject.toString();
        payBeforeHandRequest.parkId = parkId;
        payBeforeHandRequest.carCode = carCode;
        payBeforeHandRequest.totalMoney = totalMoney;
        payBeforeHandRequest.discountMoney =discountMoney;
        payBeforeHandRequest.paidMoney = paidMoney;
        payBeforeHandRequest.tradeAmount = paidMoney;
        payBeforeHandRequest.inTime = inTime;
        payBeforeHandRequest.outTime = outTime;
        // Any type other than 3 is sent as 4; passing 1, for example, builds a 临停缴费 subject with
        // type 4.
        payBeforeHandRequest.type = type == 3 ? 3 : 4;
        return payBeforeHandRequest;
    }

    /**
     * 显示消息弹框
     */
    protected void showMsgDialog(String msg) {
        // An empty message shows a generic error toast and keeps the screen open; otherwise the
        // dialog's callback finishes this Activity.
        if(TextUtils.isEmpty(msg)){
            ToastUtil.showError(this, "异常消息");
        }else {
            new DialogStyle_4(this, msg, 1, () -> {
                finish();
            }).show();
        }
    }

    /**
     * Called only after the user confirms success in the dialog.
     */
    protected abstract void onPaySuccess();

    /**
     * Called at once on a non-200 WeChat code or a non-9000 Alipay status.
     */
    protected abstract void onPayFailed();
}
