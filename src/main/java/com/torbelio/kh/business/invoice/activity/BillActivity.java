/*
 * Shows one room's bills for a single calendar month, with the current month as the default. The
 * month can be changed through a year-month picker, and an invoice button's visibility comes from
 * a server check. initViews reads the room and user details first, then initView builds the list
 * adapter from them and fires the invoice check and bill requests. Results come back through
 * LiveData observers on the two view models. A bill response fills the shared detailList, which
 * the adapter holds, sorts it and refreshes it; an error or empty result shows the no-bill image
 * instead.
 */
package com.torbelio.kh.business.invoice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.invoice.viewModel.InvoiceViewModel;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.old.adapter.BillAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Gets bill data from PayViewModel and invoice eligibility from InvoiceViewModel; it has no
 * presenter of its own.
 */
public class BillActivity extends BaseMvpActivity  implements View.OnClickListener {

    private TextView dateTv;
    private ListView lv;
    private BillAdapter billAdapter;
    /**
     * Filled in initViews from the stored community and user models; each stays null when its
     * model is missing.
     */
    private String roomcode,communityname,roomname,name;
    private ImageView billNoIv;
    /**
     * The single list instance handed to BillAdapter, so it is refilled in place and never
     * replaced.
     */
    private List<PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean>detailList=new ArrayList<>();
    TextView invoiceButton;
    private PayViewModel payViewModel;
    private InvoiceViewModel invoiceViewModel;

    /**
     * 得到指定月的天数
     */
    public static int getDaysByYearMonth(int year, int month) {

        // Calendar months are zero-based, so month - 1 selects the requested month. Rolling DATE
        // back by one from the 1st wraps to the last day of that same month without moving the
        // month. For month 4 the day goes from 1 to 30 and 30 is returned; for month 2 it gives 28
        // or 29 depending on the year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }
    private void initView() {
        //返回
        ImageView back = findViewById(R.id.ret);
        back.setOnClickListener(this);
        dateTv = findViewById(R.id.tv_date);
        ImageView ivDate = findViewById(R.id.iv_date);
        ivDate.setOnClickListener(this);
        billNoIv = findViewById(R.id.iv_no_bill);
        lv = findViewById(R.id.lv);
        // The name, community and room values must already be set by initViews, because the
        // adapter takes them at construction.
        billAdapter = new BillAdapter(detailList, name, communityname,roomname);
        lv.setAdapter(billAdapter);
        TextView title = findViewById(R.id.mTilte);
        title.setText("账单");
        invoiceButton=findViewById(R.id.mfix);
        invoiceButton.setText("开发票");
        invoiceButton.setTextColor(Color.parseColor("#ff8008"));
        invoiceButton.setOnClickListener(this);
        // Both requests are sent here, but their results are only seen after initViews attaches
        // the observers; LiveData hands its latest value to an observer when it attaches.
        invoiceCheck();
        billList(null);
    }

    public void billList(PayFormRequest request) {
        // A null request means "current month": begin is the yyyy-MM string plus "-01", and the
        // end day comes from getDaysByYearMonth, for example month 4 gives "-30". The picked month
        // is also shown in dateTv.
        if (request == null) {//没日期选，则默认本月
            long currentTime = System.currentTimeMillis();
            Date date = new Date(currentTime);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            String dateString = formatter.format(date);
            dateTv.setText(dateString);
            String[] arry = dateString.split("-");
            int year = Integer.parseInt(arry[0]);
            int mouth = Integer.parseInt(arry[1]);
            request = new PayFormRequest();
            request.setBeginDate(dateString + "-01");
            request.setEndDate(dateString + "-" + getDaysByYearMonth(year, mouth));
            // The room code comes from the inherited community field, not from the roomcode field
            // set in initViews.
            request.setRoomCode(community.getRoomCode());
        }
        payViewModel.doPayBillList(request);
    }

    public void invoiceCheck(){
        invoiceViewModel.doInvoiceCheck();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        invoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);
        OfficeModel communityModel=userStory.getCommunityModel();
        UserModel userModel=userStory.getUserModel();
        if (communityModel!=null){
            roomcode= userStory.getCommunityModel().getRoomCode();
            communityname= userStory.getCommunityModel().getCommunityName();
            roomname= userStory.getCommunityModel().getRoomName();
        }
        if (userModel!=null){
            name= userStory.getUserModel().getUserName();
        }

      initView();

        invoiceViewModel.getCheckInvoiceLD().observe(this, baseResult -> {
            // Only a result with code "01" changes the button; other codes leave it as it is.
            if ("01".equals(baseResult.getCode())) {
                int type=baseResult.getData();
                if (type==1)invoiceButton.setVisibility(View.VISIBLE);
                else invoiceButton.setVisibility(View.GONE);
                invoiceButton.setVisibility(View.GONE);
            }
        });

        payViewModel.getMsgListener().observe(this, errorResponse -> {
            // Any error from the bill request is shown as "no bills": the empty image is shown,
            // the list is hidden and a toast appears.
            billNoIv.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
            ToastUtil.showSuccess(BillActivity.this, "暂无缴费信息");
        });

        payViewModel.getPayBillResponseMutableLiveData().observe(this, payBillResponse -> {
            PayBillResponse.MessageBean.ListsBean lists = payBillResponse.getMessage().getLists();
            if (lists!=null){
                List<PayBillResponse.MessageBean.ListsBean.ListBean>list=lists.getList();
                if (list==null||list.size()==0){
                    billNoIv.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.INVISIBLE);

                }else {
                    // Only the first ListBean's detail list is shown, and any further entries are
                    // ignored.
                    List<PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean>billDetails=list.get(0).getDetailList();
                    if (billDetails==null||billDetails.size()==0) {
                        billNoIv.setVisibility(View.VISIBLE);
                        lv.setVisibility(View.INVISIBLE);
                    }
                    else {
                        billNoIv.setVisibility(View.INVISIBLE);
                        lv.setVisibility(View.VISIBLE);
                        // Clearing and refilling keeps the adapter's list reference valid, which
                        // notifyDataSetChanged relies on.
                        detailList.clear();
                        detailList.addAll(billDetails); //将缴费单模块根据时间排序
                        // Each yyyy-MM-dd due date becomes an eight-digit yyyyMMdd integer, so
                        // numeric order matches date order. Comparing t2 against t1 puts later due
                        // dates first. A due date that is null or not in this form throws here.
                        Collections.sort(detailList, (t1, t2) -> {
                            String s1 = t1.getFeesDueDate();
                            s1=s1.replace("-","");
                            int date1 = Integer.parseInt(t2.getFeesDueDate().replace("-", ""));
                            int date2 = Integer.parseInt(s1);
                            return Integer.valueOf(date1).compareTo(Integer.valueOf(date2));
                        });
                        billAdapter.notifyDataSetChanged();//通知适配器进行更新
                    }

                }
            }else {
                billNoIv.setVisibility(View.VISIBLE);
                lv.setVisibility(View.INVISIBLE);
                ToastUtil.showSuccess(BillActivity.this, "暂无缴费信息");
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called after super, so the activity closes even if the base back handling
        // does not close it.
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.iv_date:
                // Only year and month are pickable (setType enables the first two fields), and the
                // picker opens at today's date.
                TimePickerView pvTime = new TimePickerView.Builder(BillActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Months after now are rejected with a toast, and no request is sent.
                        if (date.after(new Date())){
                            ToastUtil.show(R.mipmap.et_delete,"您选择的时间不对,请重新选择");
                            return;
                        }

                        dateTv.setText(DateOldUtil.getDataString2(date));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Begin is the 1st of the chosen month. Rolling DAY_OF_MONTH back by one
                        // from the 1st wraps to that month's last day, which becomes the end date.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        Date startDate = calendar.getTime();
                        String startTime = new SimpleDateFormat("yyyy-MM-dd").format(startDate);
                        calendar.roll(Calendar.DAY_OF_MONTH, -1);
                        Date endDate = calendar.getTime();
                        String endTime = new SimpleDateFormat("yyyy-MM-dd").format(endDate);
                        // When roomcode was never set because the community model was missing, no
                        // request is sent and only a toast is shown.
                        if (TextUtils.isEmpty(roomcode) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                            ToastUtil.show(R.mipmap.et_delete,"暂无缴费信息");
                        } else {
                            PayFormRequest payFormRequest = new PayFormRequest();
                            payFormRequest.setBeginDate(startTime);
                            payFormRequest.setEndDate(endTime);
                            payFormRequest.setRoomCode(community.getRoomCode());
                            billList(payFormRequest);
                        }
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setContentSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                Calendar calendar = Calendar.getInstance();//获取系统的日期
                pvTime.setDate(calendar);//系统时间作为初时间
                pvTime.show();

                break;

        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
