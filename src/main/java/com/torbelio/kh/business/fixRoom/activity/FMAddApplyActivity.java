/*
 * Screen for filling in, checking and submitting a decoration application, either new or, when a
 * detail bean arrives in the "response" extra, prefilled for editing. Single photos (ID front and
 * back, licence, certificate) are routed by selectPhotoType through the picker dialog,
 * onActivityResult, compression and compressSuccess, while drawings use PhotoAdapter with
 * selectPhotoType left at -1. For a new application the compressed files are held until submit:
 * submitForm uploads them in one batch, and the batch-upload observer stores the returned URLs,
 * sets uploadPhotoTag and calls submitForm again to send the request. When editing, each
 * compressed photo is uploaded at once and its URL replaces that slot's string, so submit sends
 * the strings directly. FMViewModel LiveData carries history, upload results and the save reply,
 * which closes the screen on code "01".
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.widget.PickerView.style.PickerStyle_1;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter;
import com.torbelio.kh.business.common.model.PickPicEntity;
import com.torbelio.kh.business.fixRoom.adapter.FMHistoryAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplySaveRequest;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityFMAddApplyBinding;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own compression listener and as PhotoAdapter's choose-photo callback.
 */
public class FMAddApplyActivity extends BaseActivity<ActivityFMAddApplyBinding, FMViewModel> implements PicsManager.CompressPhotoListener, IChoosePhotoCallback {
    /**
     * Slot that a pending pick belongs to: 1001 ID front, 1002 ID back, 1003 licence, 1004
     * certificate, -1 drawings through the adapter. It must stay set from the click until
     * compressSuccess (new application) or the single-upload observer (editing) resets it, or the
     * result lands in the wrong slot.
     */
    private int selectPhotoType = -1;
    /**
     * Detail of an existing application read from the intent; non-null switches to edit mode,
     * which uploads each photo right after compression and submits without the batch upload.
     */
    public FMApplyDetailResponse.DetailDataBean applyResponse;
    //上传身份证
    private String photo_idCard_1_str = "";
    private String photo_idCard_2_str = "";
    //上传证件
    private String photo_license_1_str = "";
    private String photo_certificate_1_str = "";
    //上传装修图纸
    private String photo_drawings_str = "";
    /**
     * Compressed local files per slot, set only for a new application; submitForm counts a slot as
     * filled when its file list is non-null or its URL string is non-empty.
     */
    private List<File> photo_idCard_1;
    private List<File> photo_idCard_2;
    private List<File> photo_drawings;
    private List<File> photo_license_1;
    private List<File> photo_certificate_1;
    /**
     * Set after the batch upload returns URLs so the re-entered submitForm sends the request
     * instead of uploading again; cleared when the save reply arrives, so a failed save uploads
     * the files again on the next submit.
     */
    private boolean uploadPhotoTag = false;
    private PhotoAdapter photoAdapter;
    /**
     * Record id as text, set only in edit mode; submitForm adds it to the request only when
     * non-empty.
     */
    private String recordIdValue = null;

    @Override
    protected void initData() {
        super.initData();
        // Null when startMe was given no detail, which means a new application.
        applyResponse = getIntent().getParcelableExtra("response");
        //初始化自定义标题
        dataBinding.title.titleName.setText("装修申请");
        dataBinding.title.titleBtn.setText("申请须知");
        dataBinding.title.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.title.titleBtn.setVisibility(View.VISIBLE);
        //自动填充房产信息
        OfficeModel communityModel = userStoryBean.getCommunityModel();
        UserModel userModel = userStoryBean.getUserModel();
        // Room, name and phone are filled only when both models exist; otherwise those fields keep
        // their layout text and submitForm rejects them if empty.
        if(communityModel != null && userModel != null){
            dataBinding.applyRoomCode.setText(communityModel.getCommunityName() + communityModel.getRoomName());
            dataBinding.applyRoomName.setText(userModel.getUserName());
            dataBinding.applyRoomTel.setText(userModel.getLoginPhone());
        }
        //初始化照片控件 和 照片上传适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        dataBinding.mapRv.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(this, 9, this, this);
        dataBinding.mapRv.setAdapter(photoAdapter);

        //初始化装修内容输入框
        dataBinding.fmContent.setBodyHint("必填，请在这里输入装修内容...");
        dataBinding.fmContent.setBodyMaxLength(300);
        //装修详情 - 加载数据
        if(applyResponse != null){
            recordIdValue = applyResponse.getRecordId() + "";
            // Must run after photoAdapter is created, because it loads the existing drawings into
            // the adapter.
            bindDetail();
        }

        //装修申请须知
        add3CompositeDisposable(
                RxView.clicks(dataBinding.title.titleBtn)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            // Each click stream uses throttleFirst(3, SECONDS): the first click
                            // passes and further clicks in the next three seconds are dropped, so
                            // a double tap opens one screen or dialog.
                            FMIntroduceActivity.startMe(this, 0);
                        }));
        //提交装修申请
        add3CompositeDisposable(
                RxView.clicks(dataBinding.submitTxt)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            // The throttle keeps a quick double tap from submitting twice; the
                            // batch-upload observer below also calls submitForm directly.
                            submitForm();
                        }));
        //选择装修类型
        add3CompositeDisposable(
                RxView.clicks(dataBinding.companyTypeLayout)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectCompany();
                        }));
        //选择开始时间
        add3CompositeDisposable(
                RxView.clicks(dataBinding.startTimeLayout)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectTime(0);
                        }));
        //选择结束时间
        add3CompositeDisposable(
                RxView.clicks(dataBinding.endTimeLayout)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectTime(1);
                        }));
        //上传身份证正面
        add3CompositeDisposable(
                RxView.clicks(dataBinding.identify1)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            // The slot code is set before the dialog opens so onActivityResult and
                            // the compression callback know which image and field the photo
                            // belongs to; max 1 with a null adapter means a single pick.
                            selectPhotoType = 1001;
                            selectPhoto(1, null);
                        }));
        //上传身份证反面
        add3CompositeDisposable(
                RxView.clicks(dataBinding.identify2)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectPhotoType = 1002;
                            selectPhoto(1, null);
                        }));
        //上传营业执照
        add3CompositeDisposable(
                RxView.clicks(dataBinding.license1)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectPhotoType = 1003;
                            selectPhoto(1, null);
                        }));
        //上传资质证书
        add3CompositeDisposable(
                RxView.clicks(dataBinding.credentials1)
                        .throttleFirst(3, TimeUnit.SECONDS)
                        .subscribe((click) -> {
                            selectPhotoType = 1004;
                            selectPhoto(1, null);
                        }));

        /**
         * 接收消息=====================================
         */
        //装修申请历史记录
        viewModel.getHistoryResponseMutableLiveData().observe(this, (list) -> {
            // The history block stays hidden for null or empty lists; each emission builds a fresh
            // one-column adapter.
            if(list != null && list.size() > 0){
                dataBinding.applyHistoryLayout.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
                dataBinding.applyHistoryRv.setLayoutManager(gridLayoutManager2);
                FMHistoryAdapter historyAdapter = new FMHistoryAdapter(this, list);
                dataBinding.applyHistoryRv.setAdapter(historyAdapter);
            }
        });
        // Requested only after the observer is registered; the reply arrives through the LiveData
        // above.
        loadingHistoryList();
        //批量上传照片成功后返回的 URL
        viewModel.getUploadPhotoBean5MutableLiveData().observe(this, (bean) -> {
            // Only non-empty URLs overwrite a slot, so a slot absent from the batch keeps its
            // earlier value; keys 1 to 5 map to ID front, ID back, licence, certificate and
            // drawings.
            if(!TextUtils.isEmpty(bean.getParamKey_1())){
                photo_idCard_1_str = bean.getParamKey_1();
            }
            if(!TextUtils.isEmpty(bean.getParamKey_2())){
                photo_idCard_2_str = bean.getParamKey_2();
            }
            if(!TextUtils.isEmpty(bean.getParamKey_3())){
                photo_license_1_str = bean.getParamKey_3();
            }
            if(!TextUtils.isEmpty(bean.getParamKey_4())){
                photo_certificate_1_str = bean.getParamKey_4();
            }
            if(!TextUtils.isEmpty(bean.getParamKey_5())){
                photo_drawings_str = bean.getParamKey_5();
            }
            // Setting the flag before calling submitForm again makes the second pass take the
            // direct-submit branch; the form is checked again from the current view values.
            uploadPhotoTag = true;
            // 开始 调用 “装修申请”接口
            submitForm();
        });
        //接收上传照片成功后的返回 URL
        viewModel.getPhotoPathListSuccess().observe(this, (list) -> {
            // Single-upload result, used in edit mode where compressSuccess uploads at once; the
            // returned list is joined into one comma-separated string.
            String path = "";
            if(list != null && list.size() > 0){
                path = readImgPathListToString(list);
            }
            // selectPhotoType still holds the slot chosen before the upload, because the edit-mode
            // path of compressSuccess does not clear it.
            switch (selectPhotoType){
                case 1001:
                    photo_idCard_1_str = path;
                    break;
                case 1002:
                    photo_idCard_2_str = path;
                    break;
                case 1003:
                    photo_license_1_str = path;
                    break;
                case 1004:
                    photo_certificate_1_str = path;
                    break;
                default:
                    // For drawings the new URLs come first and the adapter's existing web URLs are
                    // appended, e.g. path "n1" and adapter URLs ["a","b"] give "n1,a,b".
                    List<String> httpImgList = photoAdapter.getHttpImgList();
                    if(httpImgList.size() > 0){
                        String urls = readImgPathListToString(httpImgList);
                        path = path + "," + urls;
                    }
                    photo_drawings_str = path;
                    break;
            }
            // Reset so the next pick starts with no slot, which is also the drawings default.
            selectPhotoType = -1;
        });
        viewModel.getUploadPhotoFail().observe(this, (response) -> {
            ToastUtil.showError(this, response.getMessage());
        });
        //接收“提交装修申请”接口返回来的消息
        viewModel.getMsgListener().observe(this, (response) -> {
            // Clearing the flag means the next submit of a new application uploads the files
            // again.
            uploadPhotoTag = false;
            ToastUtil.showToast(this, response);
            // Only code "01" closes the screen; any other reply is shown and leaves the form open
            // for another try.
            if("01".equals(response.getCode())){
                finish();
            }
        });
    }

    private void loadingHistoryList() {
        viewModel.doHistoryList();
    }

    /**
     * 网络图片地址转字符串（逗号分隔）
     */
    private String readImgPathListToString(List<String> photoPathList) {
        // Null or empty input returns "".
        if(photoPathList != null){
            if(photoPathList.size() > 0){
                StringBuffer sb = new StringBuffer();
                for(String s :photoPathList){
                    sb.append(s);
                    sb.append(",");
                }
                // Each URL was followed by a comma, so the last one is removed: ["a","b"] builds
                // "a,b," and becomes "a,b".
                sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        }
        return "";
    }


    /**
     * 选择照片
     * @param max 最多可选数量
     * @param adapter 照片适配器，单张选择时为 null
     */
    private void selectPhoto(int max, PhotoAdapter adapter) {
        // How the picked result is handled in onActivityResult depends on selectPhotoType, not on
        // the arguments given here.
        DialogStyle_7 dialog = new DialogStyle_7(this, max, adapter);
        dialog.show();
    }

    /**
     * 展示装修详情
     */
    private void bindDetail() {
        dataBinding.startTimeTxt.setText(applyResponse.getStartDate());
        dataBinding.endTimeTxt.setText(applyResponse.getEndDate());
        //身份证
        photo_idCard_1_str = applyResponse.getIdCardFront();
        photo_idCard_2_str = applyResponse.getIdCardBack();
        Glide.with(this).load(applyResponse.getIdCardFront()).into(dataBinding.identify1);
        Glide.with(this).load(applyResponse.getIdCardBack()).into(dataBinding.identify2);
        //装修图纸
        List<String> drawingList = applyResponse.getDrawingList();
        // Existing drawings become deletable adapter items and are joined into photo_drawings_str;
        // with no drawings the string stays "" and submit fails until drawings are added.
        if(drawingList != null && drawingList.size() > 0){
            List<PickPicEntity> dataList = new ArrayList<>();
            for(String url : drawingList){
                PickPicEntity pickPicEntity = new PickPicEntity();
                pickPicEntity.setImgUrl(url);
                pickPicEntity.setDeleteShow(true);
                dataList.add(pickPicEntity);
            }
            photoAdapter.setList(dataList, true);
            photoAdapter.notifyItemRangeInserted(0, dataList.size());
            photo_drawings_str = readImgPathListToString(drawingList);
        }
        //装修内容
        dataBinding.fmContent.setBodyDes(applyResponse.getDecorationContent());

        //装修类型（1=自主装修，2=装修公司装修）
        if(applyResponse.getDecorationType() == 2){
            dataBinding.fmType.setText("装修公司装修");
            //营业执照和资质证书
            dataBinding.selfDecorGroup.setVisibility(View.VISIBLE);
            dataBinding.companyName.setText(applyResponse.getDecorationCompany());
            dataBinding.fmDutyName.setText(applyResponse.getDecorationPrincipalName());
            dataBinding.fmDutyTel.setText(applyResponse.getDecorationPrincipalPhone());
            photo_license_1_str = applyResponse.getLicense();
            Glide.with(this).load(applyResponse.getLicense()).into(dataBinding.license1);
            photo_certificate_1_str = applyResponse.getCertificate();
            Glide.with(this).load(applyResponse.getCertificate()).into(dataBinding.credentials1);
        }else{
            dataBinding.fmType.setText("自主装修");
            dataBinding.selfDecorGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 选择装修类型
     */
    private void selectCompany() {
        // The picked name is shown as the type; only the exact self-decoration text hides the
        // company group, and any other name shows it.
        PickerStyle_1 companyPicker = new PickerStyle_1(this, 0, (bean) -> {
            String category = bean.getName();
            dataBinding.fmType.setText(category);
            if("自主装修".equals(category)){
                dataBinding.selfDecorGroup.setVisibility(View.GONE);
            }else{
                dataBinding.selfDecorGroup.setVisibility(View.VISIBLE);
            }
        });
        companyPicker.show();
    }

    /**
     * @Description 提交信息表单
     */
    private void submitForm() {
        // All values are read from the views at call time, so a re-entry from the batch-upload
        // observer checks the form again.
        String fmType = dataBinding.fmType.getText().toString();
        String roomCode = dataBinding.applyRoomCode.getText().toString();
        String roomName = dataBinding.applyRoomName.getText().toString();
        String roomTel = dataBinding.applyRoomTel.getText().toString();
        String startTime = dataBinding.startTimeTxt.getText().toString();
        String endTime = dataBinding.endTimeTxt.getText().toString();
        String companyName = dataBinding.companyName.getText().toString();
        String companyDuty = dataBinding.fmDutyName.getText().toString();
        String companyDutyTel = dataBinding.fmDutyTel.getText().toString();
        String fmContent = dataBinding.fmContent.getBodyDes();

        // Checks run in order and stop at the first failure with an error toast.
        if(TextUtils.isEmpty(fmType)){
            ToastUtil.showError(this, "请选择装修类型");
            return;
        }
        if(TextUtils.isEmpty(roomCode)){
            ToastUtil.showError(this, "暂无申请房号");
            return;
        }
        if(TextUtils.isEmpty(roomName)){
            ToastUtil.showError(this, "暂无申请人");
            return;
        }
        if(TextUtils.isEmpty(roomTel)){
            ToastUtil.showError(this, "暂无申请电话");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            ToastUtil.showError(this, "请选开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            ToastUtil.showError(this, "请选结束时间");
            return;
        }

        if(TextUtils.isEmpty(fmContent)){
            ToastUtil.showError(this, "请填写装修内容");
            return;
        }

        // Company name, principal, phone and the licence and certificate photos are required only
        // while the company group is visible.
        if(dataBinding.selfDecorGroup.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(companyName)){
                ToastUtil.showError(this, "请填写装修公司名称");
                return;
            }
            if(TextUtils.isEmpty(companyDuty)){
                ToastUtil.showError(this, "请填写装修负责人");
                return;
            }
            // The phone must be non-empty and also pass CheckAccountUtils.checkPhone2.
            if(TextUtils.isEmpty(companyDutyTel) || !CheckAccountUtils.checkPhone2(companyDutyTel)){
                ToastUtil.showError(this, "请填写联系电话");
                return;
            }
            // A photo slot counts as filled by either a compressed local file list or an existing
            // URL string.
            if(photo_license_1 == null && TextUtils.isEmpty(photo_license_1_str)){
                ToastUtil.showError(this, "请上传营业执照");
                return;
            }
            if(photo_certificate_1 == null && TextUtils.isEmpty(photo_certificate_1_str)){
                ToastUtil.showError(this, "请上传资质证书");
                return;
            }
        }

        if(photo_idCard_1 == null && TextUtils.isEmpty(photo_idCard_1_str)){
            ToastUtil.showError(this, "请上传身份证正面照");
            return;
        }
        if(photo_idCard_2 == null && TextUtils.isEmpty(photo_idCard_2_str)){
            ToastUtil.showError(this, "请上传身份证反面照");
            return;
        }
        if(photo_drawings == null && TextUtils.isEmpty(photo_drawings_str)){
            ToastUtil.showError(this, "请上传装修图纸");
            return;
        }

        // 提交过去 --------------------------------------------------
        FMApplySaveRequest fmApplySaveRequest = new FMApplySaveRequest();
        // The type code follows the shown text: self decoration maps to "1", anything else to "2".
        if("自主装修".equals(fmType)){
            fmApplySaveRequest.setDecorationType("1");
        }else{
            fmApplySaveRequest.setDecorationType("2");
        }
        fmApplySaveRequest.setRoomFullName(roomCode);
        fmApplySaveRequest.setUserName(roomName);
        fmApplySaveRequest.setUserPhone(roomTel);
        fmApplySaveRequest.setStartDate(startTime);
        fmApplySaveRequest.setEndDate(endTime);
        // Company fields are sent even for self decoration, holding whatever text the hidden views
        // contain.
        fmApplySaveRequest.setDecorationCompany(companyName);
        fmApplySaveRequest.setDecorationPrincipalName(companyDuty);
        fmApplySaveRequest.setDecorationPrincipalPhone(companyDutyTel);
        fmApplySaveRequest.setDecorationContent(fmContent);

        // 1.重新编辑 或 2.已经上传照片 ==> 直接提交到“服务器”
        if(applyResponse != null || uploadPhotoTag){
            fmApplySaveRequest.setIdCardBack(photo_idCard_2_str);
            fmApplySaveRequest.setIdCardFront(photo_idCard_1_str);
            fmApplySaveRequest.setLicense(photo_license_1_str);
            fmApplySaveRequest.setCertificate(photo_certificate_1_str);
            fmApplySaveRequest.setDrawings(photo_drawings_str);

            if(!TextUtils.isEmpty(recordIdValue)){
                fmApplySaveRequest.setRecordId(recordIdValue);
            }
            // 开始 调用 “装修申请”接口
            viewModel.doAddApply(fmApplySaveRequest);
        }else{
            // 没有上传过，先上传照片
            if(dataBinding.selfDecorGroup.getVisibility() == View.VISIBLE){
                // Five lists when the company group is visible, otherwise three without the
                // licence and certificate.
                viewModel.multiUpload5(photo_idCard_1,photo_idCard_2, photo_license_1,photo_certificate_1,photo_drawings );
            }else {
                viewModel.multiUpload3(photo_idCard_1,photo_idCard_2,photo_drawings );
            }
        }
    }

    /**
     * 选择开始时间  结束时间
     * @param selectTimeType : 0是开始时间 1结束时间
     */
    private void selectTime(int selectTimeType) {
        // Year, month and day columns only; the hour, minute and second columns are off.
        boolean[] selectType = {true, true, true, false, false, false};
        TimePickerView timePickerView = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is formatted by DateOldUtil and written to the start or
                        // end field chosen by selectTimeType.
                        String time = DateOldUtil.getDataString(date);
                        if(selectTimeType == 0){
                            dataBinding.startTimeTxt.setText(time);
                        }else{
                            dataBinding.endTimeTxt.setText(time);
                        }
                    }
                }).setType(selectType)
                .setContentSize(22)
                .setSubmitColor(Color.parseColor("#FF8008"))
                .setCancelColor(Color.parseColor("#F7F7F7"))
                .isCenterLabel(false).build();
        // The picker opens on the current date each time, not on the date already in the field.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Shows the picked image in the slot's ImageView, then starts compression with this activity
     * as listener, so the result arrives in compressSuccess or compressFail; toastShow here pairs
     * with their toastDismiss.
     */
    private void setSelectPhotoType(String path){
        Log.e("TAG", "onActivityResult: "+path);
        switch (selectPhotoType){
            case 1001:
                Glide.with(this).load(path).into(dataBinding.identify1);
                break;
            case 1002:
                Glide.with(this).load(path).into(dataBinding.identify2);
                break;
            case 1003:
                Glide.with(this).load(path).into(dataBinding.license1);
                break;
            case 1004:
                Glide.with(this).load(path).into(dataBinding.credentials1);
                break;
            default:
                break;
        }
        PicsManager.compressSingle(this,path, this);
        toastShow();
    }


    /**
     * 页面跳转 - 带参数
     * @param context 上下文
     * @param applyResponse 装修详情，新申请时为 null
     */
    public static void startMe(Context context, FMApplyDetailResponse.DetailDataBean applyResponse) {
        // The detail goes under "response", the key initData reads; passing null starts a new
        // application.
        Intent intent = new Intent(context, FMAddApplyActivity.class);
        intent.putExtra("response", applyResponse);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public FMViewModel getViewModel() {
        // Scoped to this activity, so the observers in initData and the calls in submitForm share
        // one FMViewModel.
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_m_add_apply;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A slot code means a single-photo pick, handled here with an early return; -1 sends the
        // result to the drawings adapter below.
        if(selectPhotoType != -1) {
            switch (requestCode) {
                // 从相册选择
                case 23:
                    if (data != null) {
                        // Gallery: only the first chosen path is used, as each single slot holds
                        // one image.
                        List<String> selectList = Matisse.obtainPathResult(data);
                        if (selectList != null && selectList.size() > 0) {
                            setSelectPhotoType(selectList.get(0));
                        }
                    }
                    break;
                // 拍照
                case 22:
                    // Camera: the photo is taken from the file PicsManager holds, and only on
                    // RESULT_OK.
                    if (resultCode == RESULT_OK) {
                        String path = null;
                        File photoFile = PicsManager.getPhotoFile();
                        if (photoFile != null) {
                            path = photoFile.getPath();
                            setSelectPhotoType(path);
                        }
                    }
                    break;
            }
            return;
        }
        // Drawings: the adapter takes the result, then the loading toast is shown before it
        // compresses.
        photoAdapter.onActivityResult(requestCode, resultCode, data);
        toastShow();
        photoAdapter.compressImg();
    }


    @Override
    public void compressFail(String message) {
        // The slot keeps its earlier value and selectPhotoType is left unchanged.
        toastDismiss();
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        List<File> files = compressImgBean.getCompressFiles();
        toastDismiss();
        // Edit mode uploads at once and leaves selectPhotoType set for the path-list observer to
        // read; a new application only keeps the files for the batch upload at submit.
        if(applyResponse != null){
            viewModel.uploadImg(files);
        }else{
            // Null or empty results leave the slot's earlier files in place.
            switch (selectPhotoType){
                case 1001:
                    if(files != null && files.size() > 0){
                        photo_idCard_1 = files;
                    }
                    break;
                case 1002:
                    if(files != null && files.size() > 0){
                        photo_idCard_2 = files;
                    }
                    break;
                case 1003:
                    if(files != null && files.size() > 0){
                        photo_license_1 = files;
                    }
                    break;
                case 1004:
                    if(files != null && files.size() > 0){
                        photo_certificate_1 = files;
                    }
                    break;
                default:
                    if(files != null && files.size() > 0){
                        photo_drawings = files;
                    }
                    break;
            }
            // Cleared only on the new-application path.
            selectPhotoType = -1;
        }
    }

    @Override
    public void onChoosePhoto(int position) {
        // -1 routes the dialog's result to the adapter in onActivityResult and to the drawings
        // slot in the callbacks.
        selectPhotoType = -1;
        selectPhoto(9, photoAdapter);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }
}
