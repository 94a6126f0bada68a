/*
 * Creates a visitor parking invitation from a plate typed into eight boxes, a visitor name, and
 * start and end times chosen in a date-time picker. Each picked time is kept in one format in a
 * field and shown in another format in its view. The submitted request takes the times from the
 * fields, not from the view text. Submitting checks the plate, the name and both time views in
 * turn, then passes a VisitorAddRequest to the view model. Each success result shows its message
 * in a dialog. The title button opens VisitorCarListActivity.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.VisitorAddRequest;
import com.torbelio.kh.databinding.ActivityVisitorCarBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class VisitorCarActivity extends BaseCarCodeActivity<ActivityVisitorCarBinding, ParkingViewModel> {

    /**
     * Start time in the getDataString11 format. It stays null until a future time is picked for
     * the start view, and it is sent as the begin time.
     */
    private String dataStringTop;
    /**
     * End time in the same format, set by picking a future time for any view other than the start
     * view. It is sent as the end time.
     */
    private String dataStringBottom;

    private void selectTimeDialog(final TextView timeView) {
        // Both the activity's hideKeyboard and keyboardUtil are dismissed before the picker opens.
        hideKeyboard();
        keyboardUtil.hideKeyboard();
        TimePickerView timePickerView = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // dataStringS is the value that is stored and submitted. dataString1 is
                        // only the displayed text.
                        String dataStringS = DateOldUtil.getDataString11(date);

                        String dataString1 = DateOldUtil.getDataStringYY(date);
                        // Only times after the moment of selection are stored and written to the
                        // view. A past time leaves both the stored time and the view text unchanged.
                        if (date.after(new Date())) {
                            // The tapped view's id decides which field is set. Only star_time_des
                            // maps to the start time.
                            if (timeView.getId() == R.id.star_time_des) {
                                dataStringTop = dataStringS;
                            } else {
                                dataStringBottom = dataStringS;
                            }
                            timeView.setText("" + dataString1);
                        } else {
                            ToastUtil.show(R.mipmap.et_delete, "不能选择过去时间,请重新选择");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#ff8008"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false).build();
        // The picker opens at the current moment, so the default choice is already in the past
        // when it is confirmed.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show(); //弹出时间选择器
    }


    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }


    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("访客邀请");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        dataBinding.titleView.titleBtn.setText("访客列表");
        dataBinding.titleView.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.titleView.titleBtn.setVisibility(View.VISIBLE);
        dataBinding.titleView.titleBtn.setOnClickListener(v -> startActivity(new Intent(this, VisitorCarListActivity.class)));
        viewModel.getMsgListener().observe(this, loadErrorResponse -> ToastUtil.showError(this, loadErrorResponse.getMessage()));
        // Each success result opens a dialog with the returned message. The dialog's callback
        // hides keyboardUtil's keyboard.
        viewModel.getSubmitSuccess().observe(this, baseResult -> {
            DialogStyle_4 dialogStyle_4 = new DialogStyle_4(this, baseResult.getMsg() + "",
                    1, () -> keyboardUtil.hideKeyboard());
            dialogStyle_4.show();
        });
        dataBinding.btnLayout.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure: plate, then name, then start
            // text, then end text.
            String carCode = getCarNo();
            if (TextUtils.isEmpty(carCode)) return;
            String visitorName = dataBinding.visitorNameEdit.getText().toString();
            // All spaces are removed before the name is checked and sent, so "A B" is sent as "AB"
            // and a name of only spaces is rejected.
            visitorName = visitorName.replace(" ", "");
            if (TextUtils.isEmpty(visitorName)) {
                ToastUtil.showError(this, "请输入访客名称列表");
                return;
            }
            if (TextUtils.isEmpty(dataBinding.starTimeDes.getText().toString())) {
                ToastUtil.showError(this, "请输入访客名称列表");
                return;
            }
            // An empty end time stops the submit with no message.
            if (TextUtils.isEmpty(dataBinding.endTimeDes.getText().toString())) return;
            VisitorAddRequest visitorAddRequest = new VisitorAddRequest();
            visitorAddRequest.setCarCode(carCode);
            visitorAddRequest.setVisitorName(visitorName);
            // The stored fields are sent, not the view text. The views are written only when their
            // field is set, so non-empty text means a time was picked.
            visitorAddRequest.setBeginTime(dataStringTop);
            visitorAddRequest.setEndTime(dataStringBottom);
            viewModel.doParkingVisitorAdd(visitorAddRequest);


        });
        // Each time view passes itself to selectTimeDialog, and that is how the picker knows which
        // field to fill.
        dataBinding.starTimeDes.setOnClickListener(v -> {
            selectTimeDialog(dataBinding.starTimeDes);
        });
        dataBinding.endTimeDes.setOnClickListener(v -> {
            selectTimeDialog(dataBinding.endTimeDes);
        });
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_car;
    }

    @Override
    public void setEditViewList() {
        // Same eight-box order that the inherited plate handling uses for this screen's layout.
        editTexts.add(dataBinding.editView1);
        editTexts.add(dataBinding.editView2);
        editTexts.add(dataBinding.editView3);
        editTexts.add(dataBinding.editView4);
        editTexts.add(dataBinding.editView5);
        editTexts.add(dataBinding.editView6);
        editTexts.add(dataBinding.editView7);
        editTexts.add(dataBinding.editView8);
    }

    @Override
    public ImageView setGreenImg() {
        return dataBinding.imgView;
    }

}
