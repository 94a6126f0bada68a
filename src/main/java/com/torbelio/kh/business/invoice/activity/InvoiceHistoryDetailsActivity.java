/*
 * Shows one invoice's details for the order id passed in the launch intent, and lets the user void
 * the invoice or open a retry link. initdata sets up the screen and calls HttpData. HttpData and
 * deleteElectronicInvoice each build an OrderListPostBean and hand it to
 * InvoiceHistoryDetailsController together with the shared displayer callback and an index of 1 or
 * 2. The displayer fills the views when a detail bean arrives. When a String message arrives
 * instead, it reloads the details. The void action runs only through the confirmation dialog,
 * whose OK callback is btnOk.
 */
package com.torbelio.kh.business.invoice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.InvoiceHistoryDataBean;
import com.torbelio.kh.old.bean.postbean.OrderListPostBean;
import com.torbelio.kh.old.controller.InvoiceHistoryDetailsController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.CustomDialog;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvoiceHistoryDetailsActivity extends BaseMvpActivity implements OnRefreshListener, CustomDialog.DialogClick {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_emila)
    TextView tvEmila;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.item_click)
    LinearLayout itemClick;
    @BindView(R.id.btn_link)
    Button mBtnLink;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Read from the "orderId" intent extra in initdata and sent unchanged with both the detail
     * request and the void request.
     */
    private String orderId;

    /**
     * Tells the controller which request is being sent: 1 is the detail load, 2 is the void
     * request. onSuccess tells the responses apart by the type of data it receives.
     */
    private int index;
    /**
     * Confirmation dialog opened by the void button. The activity passes itself in, so the
     * dialog's buttons call back into btnCancle and btnOk.
     */
    CustomDialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_details;
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }


    /**
     * orderId and dialog are assigned before HttpData runs, so the first request already carries
     * the order id.
     */
    public void initdata(){
        mTilte.setText("开票详情");
       mfix.setText("申请作废");
       //设置Header样式
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置监听
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is wired. The load-more listener is cleared, and onLoadMore below
        // does nothing.
        mSmartRefreshLayout.setOnLoadMoreListener(null);
        orderId = getIntent().getStringExtra("orderId");
        dialog = new CustomDialog(this);
        HttpData();

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * One handler serves four views. The binding class forwards each of their clicks here, and the
     * view id picks the action.
     */
    @OnClick({R.id.ret,R.id.mfix,R.id.btn_link,R.id.item_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.mfix://申请作废
                dialog.show();
                break;
            case R.id.btn_link://重新开票
                // Opens the bean's retryUrl with whichever app handles ACTION_VIEW for that URI.
                // The button is shown only after a detail load with status 2.
                Uri uri = Uri.parse(detailBean.retryUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;
            case R.id.item_click://开票记录
                // Before the first successful load detailBean is null, so tapping the record row
                // does nothing.
                if (detailBean != null) {
                    // The bean travels as an intent extra under this key, which
                    // InvoicePaymentRecordActivity reads back with getSerializableExtra.
                    IntentBuilder.build(this, InvoicePaymentRecordActivity.class).put("mInvoiceHistoryDataBeanPd", detailBean).start();

                }
                break;
        }
    }

    /**
     * Null until the first detail response arrives, then replaced on every reload. Both the retry
     * link and the record screen read from it.
     */
    InvoiceHistoryDataBean.InvoiceHistoryDataBeanPd detailBean;
    /**
     * The same callback receives the results of both requests, whichever index was used.
     */
    UIDisplayer displayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object data) {

            // The detail load returns the detail bean. The void request returns a String message.
            if (!(data instanceof String)) {

                detailBean = (InvoiceHistoryDataBean.InvoiceHistoryDataBeanPd) data;
                tvStatus.setText(detailBean.statusStr);
                tvEmila.setText(detailBean.email);
                tvTitle.setText(detailBean.title);
                tvContent.setText(detailBean.content);
                tvPhone.setText(detailBean.phone);
                tvTime.setText(DateOldUtil.getDataString3(detailBean.createDate));

                // The amount sits between two fixed labels, and each part gets its own font color.
                // Html.fromHtml renders the colored spans.
                String s = "<html><font color=\"#222222\">发票金额:  </font><font color=\"#ff8008\">" + detailBean.totalMoney + "</font><font color=\"#222222\">元</font></html>";
                tvPrices.setText(Html.fromHtml(s));
                // detailCount is inserted into a fixed count label. For example, a detailCount of
                // 3 puts 3 between the two text parts.
                tvLable.setText("1张发票，含" + detailBean.detailCount + "个缴费记录");
                // Status 2 is the only state that shows the void action and the retry button.
                // Every other status hides both.
                if(detailBean.status == 2){
                   mfix.setVisibility(View.VISIBLE);
                   mBtnLink.setVisibility(View.VISIBLE);
                }else{
                    mfix.setVisibility(View.GONE);
                    mBtnLink.setVisibility(View.GONE);
                }
                // Statuses 1 and 3 share one text color, 4 and 5 share another, and 2 has its own.
                // Any other value keeps whatever color the view already had.
                switch (detailBean.status) {

                    case 1:
                        tvStatus.setTextColor(Color.parseColor("#ff8008"));
                        break;
                    case 2:
                        tvStatus.setTextColor(Color.parseColor("#2fc95e"));
                        break;
                    case 3:
                        tvStatus.setTextColor(Color.parseColor("#ff8008"));
                        break;
                    case 4:
                        tvStatus.setTextColor(Color.parseColor("#ff3a31"));
                        break;
                    case 5:
                        tvStatus.setTextColor(Color.parseColor("#ff3a31"));
                        break;
                }
                // Ends the pull-to-refresh and load animations with no delay, so the header closes
                // as soon as the data is on screen.
                mSmartRefreshLayout.finishLoadMore(0);
                mSmartRefreshLayout.finishRefresh(0);
            } else {
                // A String result means the void request finished. The details are reloaded so
                // that the status and the button visibility match the new state, and the message
                // is shown as a toast.
                HttpData();
                ToastUtil.show(R.mipmap.et_delete, (String) data);
            }
            // Runs on both branches, so the inherited loading dialog shown before the request is
            // closed.
            loading.dismiss();

        }

        @Override
        public void onFailure(String message) {
            // Failures end the refresh animation too, otherwise the pull-to-refresh header would
            // stay open.
            mSmartRefreshLayout.finishLoadMore(0);
            mSmartRefreshLayout.finishRefresh(0);
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, message);
        }
    };

    /**
     * Loads the details. It is called on start, on pull-to-refresh and after a void succeeds.
     */
    public void HttpData() {
        loading.show();
        index = 1;
        // The room code and community id come from the inherited userStory. The community id is
        // turned into a String by concatenating it with "".
        OrderListPostBean mOrderListPostBean = new OrderListPostBean(userStory.getCommunityModel().getRoomCode(), userStory.getCommunityModel().getCommunityId() + "", orderId);
        // A new controller is built for every request. It receives index 1 here, and that value is
        // also kept in the index field.
        InvoiceHistoryDetailsController mInvoiceHistoryDetailsController = new InvoiceHistoryDetailsController(displayer, mOrderListPostBean, this, index);
        mInvoiceHistoryDetailsController.orderDetailOrAbandonOrder();

    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Pull-to-refresh simply repeats the detail load.
        HttpData();

    }

    @Override
    public void btnCancle() {
        dialog.dismiss();
    }

    @Override
    public void btnOk() {
        // Sends the void request first and then closes the dialog. The result comes back through
        // the shared displayer.
        deleteElectronicInvoice();
        dialog.dismiss();
    }


    /**
     * Same request as HttpData except index 2, which is passed to the controller.
     */
    public void deleteElectronicInvoice() {
        loading.show();
        index = 2;
        OrderListPostBean mOrderListPostBean = new OrderListPostBean(userStory.getCommunityModel().getRoomCode(), userStory.getCommunityModel().getCommunityId() + "", orderId);
        InvoiceHistoryDetailsController mInvoiceHistoryDetailsController = new InvoiceHistoryDetailsController(displayer, mOrderListPostBean, this, index);
        mInvoiceHistoryDetailsController.orderDetailOrAbandonOrder();

    }


}
