/*
 * Lets the user request an extension of a renovation record's end date. The end-date field starts
 * with the current time, and the date-only picker only accepts dates that are not earlier than
 * now. On submit, an FMDelaySaveRequest is built from the typed reason, the displayed date, the
 * logged-in user's name and the record id passed in the launching intent, then handed to
 * FMViewModel.doAddDelay. The outcome comes back through the view model's message LiveData, where
 * code "01" closes the screen.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelaySaveRequest;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMAddDelayBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class FMAddDelayActivity extends BaseActivity<ActivityFMAddDelayBinding, FMViewModel> {
    private String recordId;

    @Override
    public FMViewModel getViewModel() {
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_m_add_delay;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();

        initView();
    }

    private void initView(){
        dataBinding.title.titleName.setText("装修延期申请");
        dataBinding.editTxt.setBodyMaxLength(200);
        dataBinding.editTxt.setBodyHint("请输入申请原因...");
        // This is the default end date, so the field is never blank and can be submitted without
        // opening the picker.
        String currentTime = DateOldUtil.getCurrentTime();

        //设置默认到期时间
        dataBinding.delayEndTime.setText(currentTime);

        // If the extra is missing this stays null, and submitForm later returns without sending
        // anything or showing a message.
        recordId = getIntent().getStringExtra("recordIdKey");

        //点击选择时间
        add3CompositeDisposable(RxView.clicks(dataBinding.delayLayout).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // throttleFirst passes the first tap and drops any further taps for 3 seconds, so
            // rapid taps open a single picker.
            pickTimeDialog();
        }));

        //提交申请
        add3CompositeDisposable(RxView.clicks(dataBinding.btnLayout).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // The same 3-second throttle keeps a double tap from sending two delay requests.
            submitForm();
        }));

        // Every server reply is shown as a toast. Only code "01" finishes the activity; any other
        // code leaves the form open for another attempt.
        viewModel.getMsgListener().observe(this,response -> {
            ToastUtil.showToast(this,response);
            if("01".equals(response.getCode())){
                finish();
            }
        });
    }

    /**
     * 选择截止时间
     */
    private void pickTimeDialog(){
        // Both the chosen date and the current time go through the same DateOldUtil conversion to
        // long before they are compared. A date strictly earlier than now is rejected and the
        // field keeps its previous value; a value equal to now is accepted.
        TimePickerView pvDate = new TimePickerView.Builder(this, (date, v) -> {
            long currentTimeLong = DateOldUtil.getDataString33(DateOldUtil.getCurrentTime());
            String selectedDateStr = DateOldUtil.getDataString(date);
            long selectedLong = DateOldUtil.getDataString33(selectedDateStr);
            if(selectedLong < currentTimeLong){
                ToastUtil.showError(FMAddDelayActivity.this,"预计结束时间不能小于当前日期");
                return;
            }
            dataBinding.delayEndTime.setText(selectedDateStr);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#168bd2"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .build();

        // The picker always opens at today's date, not at the date already shown in the field.
        Calendar calendar = Calendar.getInstance();
        pvDate.setDate(calendar);
        pvDate.show();
    }

    /**
     * 提交申请
     */
    private void submitForm(){
        //内容
        String bodyDes = dataBinding.editTxt.getBodyDes();

        // The end time is sent exactly as displayed, so its format is whatever getCurrentTime or
        // getDataString produced.
        String endTime = dataBinding.delayEndTime.getText().toString();

        // The reason is validated before the record id, so a missing reason is the only case that
        // shows an error here.
        if(TextUtils.isEmpty(bodyDes)){
            ToastUtil.showError(FMAddDelayActivity.this,"请输入申请原因");
            return;
        }

        FMDelaySaveRequest fmDelaySaveRequest = new FMDelaySaveRequest();
        fmDelaySaveRequest.setUserName(userStoryBean.getUserModel().getUserName());
        fmDelaySaveRequest.setEndTime(endTime);

        // An empty record id aborts silently and discards the request built above.
        if(TextUtils.isEmpty(recordId)){
            return;
        }
        fmDelaySaveRequest.setRecordId(recordId);
        fmDelaySaveRequest.setContent(bodyDes);

        // The result is delivered asynchronously to the getMsgListener observer registered in
        // initView.
        viewModel.doAddDelay(fmDelaySaveRequest);
    }
}
