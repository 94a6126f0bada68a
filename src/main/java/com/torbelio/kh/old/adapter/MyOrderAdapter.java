/*
 * Shows a user's order list in a RecyclerView and runs a per-second payment countdown for unpaid
 * orders. A java.util.Timer ticks every 1000 ms, lowers each item's countDown in milliseconds on
 * the UI thread and posts a "one" payload change, which the payload overload of onBindViewHolder
 * turns into an HH:MM:SS label through setTime and setTimeShow. A full bind fills order number,
 * goods, price, pay amount and after-sale state from the same mBusinessList the timer mutates. The
 * action button either opens a confirm dialog whose btnOk cancels an after-sale request, starts
 * the after-sale form, or opens order details; the host reloads through DataUpdateRefreshView.
 */
package com.torbelio.kh.old.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.ParseException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseAdapter;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.bean.MyDdListBean;
import com.torbelio.kh.old.bean.SaleAfterRequestBean;
import com.torbelio.kh.old.controller.CancleOrderControll;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.customview.OrderCenterDialog;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.ui.activity.ApplyAfterSaleActivity;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.ui.activity.MyddDetailsActivity;
import com.torbelio.kh.old.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyOrderAdapter extends BaseAdapter<MyOrderAdapter.MyViewHolder> implements OrderCenterDialog.BtnOnClickListener{
    /**
     * Shared with the caller and with the timer task, which writes countDown and timeFlag back
     * into these beans on every tick.
     */
    private List<MyDdListBean.PdBean.BusinessBean> mBusinessList;
    private DataUpdateRefreshView mDataUpdateRefreshView;
    /**
     * Replaced each time a cancel-application dialog is shown; btnOk dismisses this latest
     * instance.
     */
    OrderCenterDialog dialog;
    /**
     * The running timer, or null after detach so onAttachedToRecyclerView knows to start a new
     * one.
     */
    private Timer timer;
    public static final int REQUESTCODE = 1;
    /**
     * Host callback asked to reload after a successful cancel request and whenever a bound
     * countdown has run out.
     */
    public interface DataUpdateRefreshView{
        void RefreshView();
    }

    public MyOrderAdapter(BaseActivity activity, OnRecyclerViewItemClickListener listener, List<MyDdListBean.PdBean.BusinessBean> businessBeanList,DataUpdateRefreshView dataUpdateRefreshView) {
        super(activity, listener);
        mBusinessList = businessBeanList;
        mDataUpdateRefreshView = dataUpdateRefreshView;
        // Starts ticking at once, before any attach; a later attach does not start a second timer
        // because timer is then non-null.
        startTime();
        loadingView = new LoadingView(activity);
    }

    /**
     * Result handler for the cancel request: both paths dismiss the loading dialog shown in
     * HttpRequeatData; failure shows the error text in a toast, success asks the host to reload.
     */
    UIDisplayer displayer = new UIDisplayer() {
        @Override
        public void onFailure(String error) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,error);
        }

        @Override
        public void onSuccess(Object data) {
            loadingView.dismiss();
            mDataUpdateRefreshView.RefreshView();
        }
    };

    /**
     * Builds the cancel request from the stored access token, the order id, the after-sale order
     * id, a fixed client string and the return or exchange type, and shows the loading dialog
     * before starting the call so displayer has a dialog to dismiss.
     */
    private void HttpRequeatData(String xid, String cid,int type) {
        SaleAfterRequestBean saleAfterRequestBean = new SaleAfterRequestBean(App.getInstance().getDataManager()
            .getmPreferencesHelper().getAccessToken(), xid, cid, "REJ_ANDROID_APP", type);
        CancleOrderControll cancleOrderControll = new CancleOrderControll(displayer, saleAfterRequestBean, mActivity);
        loadingView.show();
        cancleOrderControll.cancleOrder();
    }

    private LoadingView loadingView;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.my_dd_item, parent, false));
    }

    /**
     * 倒计时筛选
     * @param holder
     * @param businessBean
     */
    private void setTime(MyViewHolder holder,MyDdListBean.PdBean.BusinessBean businessBean,@NonNull List<Object> payloads) throws ParseException {
        // A value of 1000 ms or less counts as expired: the label is hidden and the host is asked
        // to reload, which happens on the payload bind after the tick that takes countDown to 1000
        // or below, e.g. 1500 to 500.
        if (businessBean.getCountDown() > 1000) {
            holder.tvCountDown.setVisibility(View.VISIBLE);
            setTimeShow(businessBean.getCountDown() / 1000,holder,payloads);
        } else {
            holder.tvCountDown.setVisibility(View.GONE);
            mDataUpdateRefreshView.RefreshView();//刷新界面
        }
    }

    /**
     * countDown is in whole seconds and hours are not folded into days; the label is one second
     * below the input: 3725 s gives 1 h, 2 min, 5 s and then "01:02:04", while 3600 s gives
     * 1:00:00, s underflows and borrows a minute and an hour, giving "00:59:59".
     */
    private void setTimeShow(long countDown,MyViewHolder holder,@NonNull List<Object> payloads) {
        // 小时：
        int hour = (int) (countDown / (60 * 60));
        // 分钟：
        int min = (int) ((countDown / 60) % 60);
        // 秒：
        int s = (int) (countDown % 60);
        long day = countDown / (60 * 60 * 24);
        // countDown is at least 1 here because setTime only passes values above 1000 ms, so the
        // borrow never takes hour below 0.
        s = s - 1;
        if (s < 0) {
            s = 59;
            min = min - 1;
            if (min < 0) {
                min = 59;
                hour = hour - 1;
            }
        }
        String timeShow = (hour < 10 ? "0" + hour : "" + hour) + ":" +
                (min < 10 ? "0" + min : "" + min) + ":" + (s < 10 ? "0" + s : "" + s);

        // Only the "one" payload posted by the timer writes the label; any other payload leaves
        // the text unchanged.
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case "one":
                    holder.tvCountDown.setText(timeShow);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty list is a full rebind request handed to the superclass overload; a non-empty
        // one comes from the timer's notifyItemChanged and only refreshes the countdown area.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MyDdListBean.PdBean.BusinessBean businessBean = mBusinessList.get(position);
            // Only orders without an after-sale record get a countdown: unpaid ones (status 0)
            // show the pay button with the remaining time, any other status hides the after-sale
            // row.
            if (businessBean.getIsHasAfter() == 0) {
                switch (businessBean.getStatus()) {
                    case 0:
                        showView(holder.rlAfterSale);
                        setTime(holder,businessBean,payloads);
                        holder.btnAction.setText("去付款");
                        holder.btnAction.setTextColor(Color.parseColor("#ff8008"));
                        holder.btnAction.setBackground(mActivity.getResources().getDrawable(R.drawable.sms_bg));
                        break;
                    default:
                        holder.rlAfterSale.setVisibility(View.GONE);
                        hideViews(holder.rlAfterSale);
                        break;
                }
            }
        }
    }

    @Override
    protected void onViewClick(View view) {
        // Position comes from the tag written in the full bind; the leading 0 is the fixed first
        // argument this adapter gives the listener.
        int clickPosition = (int) view.getTag();
        MyDdListBean.PdBean.BusinessBean blist = mBusinessList.get(clickPosition);
        mListener.onItemClick(0,clickPosition,blist);
    }

    /**
     * 定时功能
     * 定时服务每一秒
     */
    private void startTime() {
        // Local reference captured by the task so it cancels the very timer it runs on, even after
        // this.timer has been replaced or nulled.
        final Timer timer = new Timer();
        this.timer = timer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread; once the activity is finishing or destroyed the timer
                // stops itself and posts nothing more to the UI.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                // Bean updates and adapter notifications run on the UI thread, the same thread
                // that binds rows.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mBusinessList.size(); i++) {
                            long l = mBusinessList.get(i).getCountDown();
                            // Items at or below 1000 ms are left alone and no longer notified, so
                            // their row stays as it is until a full rebind.
                            if (l>1000){
                                l = l - 1000;
                                mBusinessList.get(i).setCountDown(l);
                                // timeFlag is set true while more than one second remains and
                                // flips on the tick that reaches 1000 ms or below, e.g. 2500 to
                                // 1500 sets true, 1500 to 500 flips it to false; the item is not
                                // lowered after that, so it flips once.
                                if (l <= 1000){
                                    if (mBusinessList.get(i).isTimeFlag()){
                                        mBusinessList.get(i).setTimeFlag(false);
                                    }else {
                                        mBusinessList.get(i).setTimeFlag(true);
                                    }
                                }else {
                                    mBusinessList.get(i).setTimeFlag(true);
                                }

                                // The "one" payload makes RecyclerView call the payload overload
                                // of onBindViewHolder for row i instead of a full rebind.
                                notifyItemChanged(i,"one");
                            }
                        }
                    }
                });

            }
        };

        //立即，每隔一秒检测一次
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Restarts ticking after a detach and re-attach; the null check keeps a second timer from
        // starting while the constructor's timer still runs.
        if (timer == null) {
            startTime();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops updates while no RecyclerView shows the adapter; nulling lets a later attach start
        // a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both tags store the position that onViewClick and the button click read back.
        holder.itemView.setTag(position);
        holder.btnAction.setTag(position);
        MyDdListBean.PdBean.BusinessBean businessBean = mBusinessList.get(position);
        holder.tvOrderNo.setText("订单编号:"+businessBean.getOrderNo());
        holder.tvQuantity.setText("x"+businessBean.getCount());
        holder.tvSpecification.setText(businessBean.getGoodsSpecifications());
        holder.tvGoodsName.setText(businessBean.getGoodsName());
        holder.tvStatus.setText(businessBean.getStatusStr());

        Glide.with(mActivity).load(businessBean.getImg_url()).placeholder(R.mipmap.home_zxhd).into(holder.ivGoodsImage);
        // stripTrailingZeros with toPlainString prints 12.50 as 12.5 and 20.0 as 20, without
        // exponent notation.
        holder.tvPrice.setText("￥"+ BigDecimal.valueOf(businessBean.getGoodsPrice()).stripTrailingZeros().toPlainString());
        // Statuses 1 and 11 label the amount as paid, 0 and 2 to 9 as payable; any other status
        // leaves the text this recycled holder already had.
        switch (mBusinessList.get(position).getStatus()){
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                holder.tvPayAmount.setText("共"+businessBean.getCount()+"件商品 应付款:￥"+ BigDecimal.valueOf(businessBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                break;
            case 1:
            case 11:
                holder.tvPayAmount.setText("共"+businessBean.getCount()+"件商品 实付款:￥"+ BigDecimal.valueOf(businessBean.getPayableAmount()).stripTrailingZeros().toPlainString());
                break;
        }
        // With an after-sale record the row shows the action button and no countdown: isApply 0
        // offers cancelling the application and 1 offers applying; without a record the row is
        // hidden unless the order is unpaid, which the next payload bind fills in.
        switch (businessBean.getIsHasAfter()){
            case 1:
                showView(holder.rlAfterSale);
                holder.tvCountDown.setVisibility(View.GONE);
                if (businessBean.getIsApply() == 0){
                    holder.btnAction.setText("取消申请");
                    holder.btnAction.setTextColor(Color.parseColor("#222222"));
                    holder.btnAction.setBackground(mActivity.getResources().getDrawable(R.drawable.radius2));
                }
                if (businessBean.getIsApply() == 1){
                    holder.btnAction.setText("申请售后");
                    holder.btnAction.setTextColor(Color.parseColor("#222222"));
                    holder.btnAction.setBackground(mActivity.getResources().getDrawable(R.drawable.radius2));
                }
                break;
            case 0:
                if (businessBean.getStatus() != 0){
                    hideViews(holder.rlAfterSale);
                }
                break;
        }

        // isOrder 1 shows the amount line; 0 swaps it for a return (type 1) or exchange (type 2)
        // line for afterStatus 1 applied, 2 resolved or 3 cancelled, and other type or afterStatus
        // values keep the previous text.
        switch (businessBean.getIsOrder()){
            case 1:
                holder.tvAfterSaleStatus.setVisibility(View.GONE);
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                break;
            case 0:
                switch (businessBean.getType()){
                    case 1:
                        switch (businessBean.getAfterStatus()){
                            case 1://申请中
                                holder.tvAfterSaleStatus.setText("退货    你的售后服务单已申请成功");
                                break;
                            case 2://处理完成
                                holder.tvAfterSaleStatus.setText("退货    你的售后服务单已解决");
                                break;
                            case 3://取消申请
                                holder.tvAfterSaleStatus.setText("退货    你的售后服务单已取消");
                                break;
                        }
                        break;
                    case 2:
                        switch (businessBean.getAfterStatus()){
                            case 1://申请中
                                holder.tvAfterSaleStatus.setText("换货    你的售后服务单已申请成功");
                                break;
                            case 2://处理完成
                                holder.tvAfterSaleStatus.setText("换货    你的售后服务单已解决");
                                break;
                            case 3://取消申请
                                holder.tvAfterSaleStatus.setText("换货    你的售后服务单已取消");
                                break;
                        }
                        break;
                }
                holder.tvPayAmount.setVisibility(View.GONE);
                holder.tvAfterSaleStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mBusinessList.size();
    }

    /**
     * Passed unchanged as the "status" extra to the after-sale form; it stays 0 unless the owner
     * sets it.
     */
    public int status;

    /**
     * Looks up the row's views once per inflated layout; the button listener reads its position
     * from the button's tag set during the full bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView tvOrderNo;
        TextView tvStatus;
        TextView tvPayAmount;
        RelativeLayout rlAfterSale;
        TextView tvCountDown;
        TextView btnAction;
        ImageView ivGoodsImage;
        TextView tvGoodsName;
        TextView tvSpecification;
        TextView tvQuantity;
        TextView tvPrice;
        TextView tvAfterSaleStatus;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvOrderNo = itemView.findViewById(R.id.tv1);
            tvStatus = itemView.findViewById(R.id.tv2);
            tvPayAmount = itemView.findViewById(R.id.tv6);
            itemView.findViewById(R.id.v);
            rlAfterSale = itemView.findViewById(R.id.rl);
            tvCountDown = itemView.findViewById(R.id.tv7);
            btnAction = itemView.findViewById(R.id.tv8);
            ivGoodsImage = itemView.findViewById(R.id.iv);
            tvGoodsName = itemView.findViewById(R.id.tv3);
            tvSpecification = itemView.findViewById(R.id.tv4);
            tvQuantity = itemView.findViewById(R.id.tv5);
            tvPrice = itemView.findViewById(R.id.price);
            tvAfterSaleStatus = itemView.findViewById(R.id.tv_status);

            setItemClickListener(itemView);
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An after-sale record with isApply 0 asks for confirmation before cancelling,
                    // isApply 1 opens the after-sale form with goods and consignee details as
                    // string extras, and an order without a record opens its details screen by id.
                    int clickPosition = (int) btnAction.getTag();
                    MyDdListBean.PdBean.BusinessBean businessBean = mBusinessList.get(clickPosition);
                    if (businessBean.getIsHasAfter() == 1){
                        if (businessBean.getIsApply() == 0){
                            //取消申请
                            dialog = new OrderCenterDialog(mActivity, MyOrderAdapter.this,"确定取消售后申请吗？",businessBean);
                            dialog.show();
                        }
                        if (businessBean.getIsApply() == 1){
                            Intent intent = new Intent(mActivity, ApplyAfterSaleActivity.class);
                            intent.putExtra("url", businessBean.getImg_url());
                            intent.putExtra("commodityname", businessBean.getGoodsName());
                            intent.putExtra("commodityprice",BigDecimal.valueOf(businessBean.getGoodsPrice()).stripTrailingZeros().toPlainString());
                            intent.putExtra("commoditynorm", businessBean.getGoodsSpecifications());
                            intent.putExtra("commodityquantity", businessBean.getCount()+"");
                            intent.putExtra("person", businessBean.getConsigneeName());
                            intent.putExtra("phonenumber", businessBean.getConsigneePhone());
                            intent.putExtra("orderid", businessBean.getId()+"");
                            intent.putExtra("status", status);
                            mActivity.startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(mActivity, MyddDetailsActivity.class);
                        intent.putExtra("id",businessBean.getId());
                        mActivity.startActivity(intent);
                    }
                }
            });

        }
    }
    @Override
    public void btnOk(MyDdListBean.PdBean.BusinessBean businessBean) {
        // On confirm, dismiss the dialog and send the cancel request for this bean's order id,
        // after-sale order id and type.
        dialog.dismiss();
        HttpRequeatData(businessBean.getId()+"",businessBean.getAfterOrderId(),businessBean.getType());//取消售后
    }

    @Override
    public void btnOk() {

    }
}
