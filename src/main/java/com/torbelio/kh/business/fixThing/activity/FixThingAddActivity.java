/*
 * Resident-facing form that files a new repair request. With no photos picked, the submit button
 * calls submitFix directly. Otherwise it compresses the photos through PhotoAdapter2, with this
 * activity as the compress listener. compressSuccess then uploads them, and the upload's success
 * observer passes the URL list to submitFix. submitFix checks the area, visit time and
 * description, builds an FTFastAddRequest and sends it through FixThingViewModel, whose result
 * LiveData shows either a success dialog that closes the screen or an error dialog.
 */
package com.torbelio.kh.business.fixThing.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.CardUtils;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.fixThing.data.remote.FTFastAddRequest;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityFixThingAddBinding;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.NameUtils;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 住户 - 新增报修
 */
public class FixThingAddActivity extends BaseActivity<ActivityFixThingAddBinding,FixThingViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {

    /**
     * Holds the picked photos, capped at 9; this activity is passed in as both the choose-photo
     * and the compress callback.
     */
    private PhotoAdapter2 photoAdapter2;
    /**
     * Uploads compressed images; its success LiveData feeds submitFix with the resulting URL list.
     */
    private UpLoadFileViewModel upLoadFileViewModel;
    /**
     * One spinner for the whole chain: shown before compression or the add request, dismissed by
     * each validation failure, compress or upload failure and final result.
     */
    private LoadingView loadingView;

    private void initPhotoRV(){
        // Three-column grid for the photo thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        dataBinding.photoRv.setLayoutManager(gridLayoutManager);

        photoAdapter2 = new PhotoAdapter2(this,9,this,this);
        dataBinding.photoRv.setAdapter(photoAdapter2);
    }

    private void selectPhoto(int maxNum, PhotoAdapter2 photoAdapter2){
        Dialog dialog = new DialogStyle_7(FixThingAddActivity.this, maxNum,photoAdapter2);
        dialog.show();
    }

    /**
     * Picks a visit time down to the minute (setType turns off only the seconds column); a pick
     * not later than the moment it is confirmed is rejected with a toast and the field keeps its
     * old text.
     */
    private void selectTimeDialog(){
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selectedTime = DateOldUtil.getDataString1(date);
                Date stringToDateTime = new Date();
                // Compared with a fresh Date at confirm time, so a picked time that was ahead when
                // the picker opened can still count as past.
                if (date.after(stringToDateTime)) {
                    dataBinding.visitTimeDes.setText(DateOldUtil.getDataString1(date));
                } else {
                    ToastUtil.show(R.mipmap.et_delete,"不能选择过去时间,请重新选择"+selectedTime);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#ff8008"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }

    /**
     * urlList is null when no photos were chosen, otherwise the uploaded URLs. Each validation
     * failure dismisses loadingView because on the photo path it is already showing.
     */
    private void submitFix(List<String> urlList){
        FTFastAddRequest ftFastAddRequest = new FTFastAddRequest();
        if (urlList != null){
            ftFastAddRequest.setPhotos(urlList);
        }

        if (!dataBinding.radioLeft.isChecked() && !dataBinding.radioRight.isChecked()){
            ToastUtil.showError(this,"请选择报修区域");
            loadingView.dismiss();
            return;
        }

        String visitTime = dataBinding.visitTimeDes.getText().toString();
        if (TextUtils.isEmpty(visitTime)){
            ToastUtil.showError(this,"请选择报修时间");
            loadingView.dismiss();
            return;
        }

        String descript = dataBinding.editContent.getBodyDes();
        if (TextUtils.isEmpty(descript)){
            ToastUtil.showError(this,"请填写报修内容");
            loadingView.dismiss();
            return;
        }

        // Area code 1 is radioLeft and 2 is radioRight; the check above guarantees at least one is
        // set.
        if(dataBinding.radioLeft.isChecked()){
            ftFastAddRequest.setRepairArea(1);
        }
        if(dataBinding.radioRight.isChecked()){
            ftFastAddRequest.setRepairArea(2);
        }

        // Adds a seconds field to the minute-level time text, since the picker has no seconds
        // column.
        ftFastAddRequest.setAppointmentTime(visitTime +":00");
        ftFastAddRequest.setDescript(descript);

        // Contact name and phone come from the logged-in user; without a user model both stay
        // unset on the request.
        UserModel userModel = userStoryBean.getUserModel();
        if (userModel != null){
            ftFastAddRequest.setContactPhone(userModel.getLoginPhone());
            ftFastAddRequest.setContact(userModel.getUserName());
        }

        // Needed for the no-photo path, where nothing has shown it yet; the outcome arrives
        // through the observers set up in initData.
        loadingView.show();
        // The reply arrives later through getBaseResultMutableLiveData or getMsgListener, never as
        // a return value here.
        viewModel.doFixThingAdd(ftFastAddRequest);

    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public void compressFail(String msg) {
        // Hides the loading view and shows the message; nothing is submitted.
        loadingView.dismiss();
        ToastUtil.showError(this,msg);
    }

    /**
     * Second step of the photo path: the compressed files go to upload, whose success observer
     * then calls submitFix.
     */
    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    protected void initData() {
        super.initData();
        hideKeyboard();
        dataBinding.title.titleName.setText("新增报修");

        loadingView = new LoadingView(this);

        UserModel userModel = userStoryBean.getUserModel();
        OfficeModel communityModel = userStoryBean.getCommunityModel();

        CardUtils.setCardShadowColor(dataBinding.cardView, Color.parseColor("#F0F0F0"), Color.parseColor("#03000000"));
        // Owner info is filled only when both the user and the community model exist.
        if(userModel != null && communityModel != null) {
            String phone = userModel.getLoginPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Masks the middle four of eleven digits, e.g. 12345678901 becomes 123****8901;
                // text with no run of eleven digits is left unchanged.
                String phoneMask = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                if (CheckAccountUtils.checkPhone2(userModel.getUserName())){//判断用户名是否是电话号
                    dataBinding.name.setVisibility(View.GONE);
                }else {
                    dataBinding.name.setVisibility(View.VISIBLE);
                }
                dataBinding.tel.setText("联系方式：" + phoneMask);
            }

            dataBinding.name.setText("业主姓名：" + NameUtils.getShowName(true));
            dataBinding.room.setText("业主房号：" + communityModel.getRoomName());
        }

        // Choosing radioLeft pre-fills the current time; choosing radioRight clears the field, so
        // the user must pick a time in the dialog before submitting.
        dataBinding.fixAreaGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio_left:
                        dataBinding.visitTimeDes.setText(DateOldUtil.getDataString1(new Date()));
                        break;
                    case R.id.radio_right:
                        dataBinding.visitTimeDes.setText("");
                        break;
                }
            }
        });

        // Tapping a label checks its radio button, which also fires the area listener above.
        dataBinding.radioLeftName.setOnClickListener(view->dataBinding.radioLeft.setChecked(true));
        dataBinding.radioRightName.setOnClickListener(view->dataBinding.radioRight.setChecked(true));

        dataBinding.title.titleName.setTypeface(null, Typeface.BOLD);

        dataBinding.editContent.setBodyHint("在这里写下您的报修内容，我们的工作人员将尽快为您解决！");
        dataBinding.editContent.setBodyMaxLength(300);

        initPhotoRV();

        // 上传图片
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        // Upload success is the last step of the photo path and calls submitFix with the URL list.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this,this::submitFix);
        upLoadFileViewModel.getUploadPhotoFail().observe(this,errorResponse -> {
            ToastUtil.showError(this,errorResponse.getMessage());
            loadingView.dismiss();
        });

        // Result of doFixThingAdd: code "01" shows a success dialog whose confirm finishes the
        // screen; any other code shows the server message and keeps the form filled.
        viewModel.getBaseResultMutableLiveData().observe(this, (BaseResult baseResult) -> {
            loadingView.dismiss();
            if ("01".equals(baseResult.getCode())) {
                new DialogStyle_4(this, "新增报修成功", 1, FixThingAddActivity.this::finish).show();
            } else {
                new DialogStyle_4(this, baseResult.getMsg(), 1, () -> {
                }).show();
            }
        });

        // View-model errors end loading and show the message in a dialog; the form stays as it
        // was.
        viewModel.getMsgListener().observe(this, (errorResponse) -> {
            loadingView.dismiss();
            new DialogStyle_4(this, errorResponse.getMessage(), 1, () -> {
            }).show();
        });

        dataBinding.visitTimeDes.setOnClickListener(v -> selectTimeDialog());
        dataBinding.moreTimeImg.setOnClickListener(v -> selectTimeDialog());

        // throttleFirst ignores taps for 3 seconds after one that gets through, so a quick double
        // tap starts only one submission chain.
        add3CompositeDisposable(RxView.clicks(dataBinding.submitBtn).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // No photos: validate and send at once. With photos: show loading and compress first;
            // the request is built only after both compression and upload succeed.
            if (photoAdapter2.getList().size() == 0){
                submitFix(null);
            }else {
                loadingView.show();
                photoAdapter2.compressImg();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the photo adapter after the base class has seen it.
        photoAdapter2.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onChoosePhoto(int position) {
        // The tapped position is not used; the picker always opens with the 9-photo cap.
        selectPhoto(9,photoAdapter2);
    }

    @Override
    public FixThingViewModel getViewModel() {
        return new ViewModelProvider(this).get(FixThingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_thing_add;
    }
}
