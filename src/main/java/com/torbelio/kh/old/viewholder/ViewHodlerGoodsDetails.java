/*
 * Binds one order's detail screen. bindItemData picks the status image, status text, amount label
 * and payment method from the status code, then fills the consignee, goods, order and price fields
 * and loads the image. For status 0 it starts a countdown in tv4 and registers with the activity,
 * so the activity can stop the countdown through destory and the countdown can ask for fresh
 * details through refirshdata.
 */
package com.torbelio.kh.old.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxhdDdDetailsBean;
import com.torbelio.kh.old.ui.activity.MyddDetailsActivity;
import com.torbelio.kh.old.util.CustomerCountDownTimer;
import com.torbelio.kh.old.util.DateOldUtil;

import java.math.BigDecimal;

public class ViewHodlerGoodsDetails extends RecyclerView.ViewHolder implements MyddDetailsActivity.TimerCancle, CustomerCountDownTimer.RefishData {
    private ImageView iv2, iv4;
    private TextView tv3, tv4, tv5, tv6, tv18;
    private TextView tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv17;
    /**
     * Created only by a status-0 bind; otherwise it stays null, which destory and refirshdata
     * check.
     */
    private CustomerCountDownTimer mCustomerCountDownTimer;
    private TextView details_price;

    public ViewHodlerGoodsDetails(View itemView) {
        super(itemView);
        iv2 = itemView.findViewById(R.id.iv2);
        tv3 = itemView.findViewById(R.id.tv3);
        tv4 = itemView.findViewById(R.id.tv4);
        tv5 = itemView.findViewById(R.id.tv5);
        tv6 = itemView.findViewById(R.id.tv6);
        tv18 = itemView.findViewById(R.id.tv18);
        iv4 = itemView.findViewById(R.id.iv4);
        tv8 = itemView.findViewById(R.id.tv8);
        tv9 = itemView.findViewById(R.id.tv9);
        tv10 = itemView.findViewById(R.id.tv10);
        tv11 = itemView.findViewById(R.id.tv11);
        tv12 = itemView.findViewById(R.id.tv12);
        tv13 = itemView.findViewById(R.id.tv13);
        tv14 = itemView.findViewById(R.id.tv14);
        tv15 = itemView.findViewById(R.id.tv15);
        tv17 = itemView.findViewById(R.id.tv17);
        details_price = itemView.findViewById(R.id.details_price);
        mLinearLayout = itemView.findViewById(R.id.LinearLayout);
        pricesname = itemView.findViewById(R.id.pricesname);
        integral = itemView.findViewById(R.id.integral);
    }

    private LinearLayout mLinearLayout;

    public void bindItemData(MyddDetailsActivity activity, ZxhdDdDetailsBean.PdBean pdBean) {
        // Kept for Glide below and for refirshdata.
        this.activity = activity;
        // Handles codes 0, 1, 2, 3 and 11; any other value leaves iv2, tv3, tv4, tv11, tv17 and
        // pricesname as they were.
        switch (pdBean.getStatus()) {
            case 0:
                iv2.setImageResource(R.mipmap.dd_details1);
                tv3.setText("待付款");
                tv4.setVisibility(View.VISIBLE);
                mLinearLayout.setVisibility(View.VISIBLE);
                tv4.setText("剩余付款时间:" + DateOldUtil.formatDuring1(pdBean.getCountDown()) + ",超过时效订单自动取消");
                // stripTrailingZeros followed by toPlainString prints 10 as "10", not "1E+1", and
                // drops trailing decimal zeros.
                tv17.setText("￥ " + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                tv11.setText("无");

                // Counts down from getCountDown in steps of 1000 and writes into tv4, which was
                // filled above.
                mCustomerCountDownTimer = new CustomerCountDownTimer(Long.valueOf(pdBean.getCountDown()), 1000L, tv4);
                mCustomerCountDownTimer.setmRefishData(this);
                mCustomerCountDownTimer.timerStart();
                // Lets the activity cancel this timer through destory.
                activity.setmTimerCancle(this);
                pricesname.setText("应付款");
                break;
            case 1:
                iv2.setImageResource(R.mipmap.dd_details2);
                tv3.setText("已支付");
                tv4.setVisibility(View.INVISIBLE);
                tv17.setText("￥ " + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                if (pdBean.getStatus() == 1) {
                    // "1" shows WeChat and "2" shows Alipay; any other code leaves tv11 unchanged.
                    if("1".equals(pdBean.getPaymentType())){
                        tv11.setText("微信");
                    }
                    if("2".equals(pdBean.getPaymentType())){
                        tv11.setText("支付宝");
                    }
                } else {
                    tv11.setText("无");
                }
                pricesname.setText("实付款");
                break;
            case 2:
                iv2.setImageResource(R.mipmap.dd_details3);
                tv3.setText("已取消");
                tv4.setVisibility(View.VISIBLE);
                // For cancelled orders, tv4 shows the refund text.
                tv4.setText(pdBean.getRefundInfo());
                tv17.setText("￥ " + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                tv11.setText("无");
                pricesname.setText("应付款");
                break;
            case 3:
                iv2.setImageResource(R.mipmap.dd_details1);
                tv3.setText("付款确认中");
                tv4.setVisibility(View.INVISIBLE);
                tv17.setText("￥ " + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                tv11.setText("无");
                pricesname.setText("实付款");
                break;
            // Completed orders set no visibility on tv4.
            case 11:
                iv2.setImageResource(R.mipmap.dd_details2);
                tv3.setText("已完成");
                if("1".equals(pdBean.getPaymentType())){
                    tv11.setText("微信");
                }
                if("2".equals(pdBean.getPaymentType())){
                    tv11.setText("支付宝");
                }
                tv17.setText("￥ " + BigDecimal.valueOf(pdBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                pricesname.setText("实付款");
                break;
            default:
                break;
        }

        // Runs after the switch, so it overrides the status-0 setting: the deduction row shows "-￥
        // x" only when the deduction is positive, and is hidden otherwise.
        if (pdBean.getPointDeductionMoney() > 0) {
            if (pdBean.getPointDeductionMoney() > 0) {
                mLinearLayout.setVisibility(View.VISIBLE);
                integral.setText("-￥ " + BigDecimal.valueOf(pdBean.getPointDeductionMoney()).stripTrailingZeros().toPlainString());

            }

        } else {
            mLinearLayout.setVisibility(View.GONE);
        }
        tv5.setText(pdBean.getConsigneeName());//收货人
        tv6.setText(pdBean.getConsigneePhone());//收货人号码
        tv18.setText(pdBean.getConsigneeAddress());//收货人地址
        tv8.setText(pdBean.getGoodsName());
        tv9.setText(pdBean.getGoodsSpecifications());
        // A count of 3 shows "x3".
        tv10.setText("x" + pdBean.getCount());
        tv12.setText(pdBean.getOrderNo() + "");
        tv13.setText(DateOldUtil.getDataString33(pdBean.getCreateDate()));
        tv14.setText(pdBean.getRemark());
        // The same goods price fills both tv15 and details_price.
        tv15.setText("￥" + pdBean.getGoodsPrice());
        details_price.setText("￥" + pdBean.getGoodsPrice());
        // The placeholder image shows until the loaded image replaces it.
        Glide.with(activity).load(pdBean.getImg_url()).placeholder(R.mipmap.home_zxhd).into(iv4);
    }

    @Override
    public void destory() {
        // Does nothing when no status-0 bind has created a timer.
        if (mCustomerCountDownTimer != null)
            mCustomerCountDownTimer.timerCancel();
    }

    private MyddDetailsActivity activity;

    private TextView pricesname;
    private TextView integral;

    @Override
    public void refirshdata() {
        // Reloads only after a status-0 bind has set both the activity and the timer.
        if (activity != null && mCustomerCountDownTimer != null)
            activity.getDetails();
    }


}
