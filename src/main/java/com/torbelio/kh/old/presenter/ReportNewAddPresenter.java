/*
 * Drives a repair-request form kept in the shared itemList. initData fills it with five labelled
 * rows (ids 0–4), a fault-content row (id 5) and a picture row (id 6). Row 3 opens a bottom dialog
 * for choosing outdoor or indoor, and row 4 opens a time picker. check validates the rows in list
 * order and copies their values into formData. If there are local pictures it compresses them and
 * uploads them first, and the upload-success observer then calls uploadContent; otherwise it calls
 * uploadContent directly. A success code from the submit observer closes the activity.
 */
package com.torbelio.kh.old.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportNewAddActivity;
import com.torbelio.kh.business.menuOther.data.remote.FixThingAddRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.GridPictureBean;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.commonadilog.ButtomDialog;
import com.torbelio.kh.old.commonadilog.CommonDialogInterFace;
import com.torbelio.kh.old.itemlayout.PictureCommenItem;
import com.torbelio.kh.old.mvpview.ReportNewAddView;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportNewAddPresenter extends BasePresenter<ReportNewAddView, MainUIBean> implements CommonDialogInterFace, View.OnClickListener, PicsManager.CompressPhotoListener {
    List<MainUIBean> itemList;
    ReportNewAddActivity activity;
    private ButtomDialog mButtomDialog;
    OfficeModel officeModel;
    private UserModel userModel;
    private UpLoadFileViewModel upLoadFileViewModel;
    private MenuOtherViewModel menuOtherViewModel;

    public ReportNewAddPresenter(ReportNewAddActivity activity, List<MainUIBean> itemList, OfficeModel officeModel, UserModel userModel) {
        this.activity = activity;
        this.itemList = itemList;
        this.officeModel = officeModel;
        this.userModel = userModel;
        // The dialog gets this presenter as its callback; getContentView attaches onClick to the
        // dialog's two kind buttons and its dismiss button.
        mButtomDialog= new ButtomDialog(activity, ReportNewAddPresenter.class,this,"mButtomDialog");

        menuOtherViewModel = new ViewModelProvider(activity).get(MenuOtherViewModel.class);
        upLoadFileViewModel = new ViewModelProvider(activity).get(UpLoadFileViewModel.class);
        //文件上传成功,返回图片集合
        upLoadFileViewModel.getPhotoPathListSuccess().observe(activity, stringList->{
            uploadContent(stringList);
        });
        //文件上传失败回调
        upLoadFileViewModel.getUploadPhotoFail().observe(activity, errorResponse->{
            ToastUtil.showError(activity,errorResponse.getMessage());
        });
        //提交报修结果回调
        menuOtherViewModel.getSubmitForm2SuccessLD().observe(activity, baseResult->{
            // Only code "01" counts as success. Any other code shows an error and leaves the form
            // open, so the user can resubmit.
            if ("01".equals(baseResult.getCode())){
                //提交成功
                ToastUtil.showSuccess(activity,"提交成功！");
                activity.finishActiVity();
            }else {//提交失败
                ToastUtil.showError(activity,"提交失败！");
            }
        });

    }

    MainUIBean selectedItem;
    @Override
    public void onItemClick(final int position, final MainUIBean bean) {
        // Rows are dispatched by their id, not by position. Clicks on ids 0–2, 5 and 6 do nothing
        // here.
        switch ((int) bean.id){
            case 3:
                // The clicked row is remembered so that onClick can write the chosen kind into it.
                selectedItem=bean;
                mButtomDialog.show();
                //选择报修类型
                break;
            case 4:
                //预约时间
                TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date dates, View v) {//选中事件回调
                        // Only a time strictly after now is accepted. An earlier or equal time
                        // leaves the row text unchanged and shows a toast.
                        if (dates.after(new Date())) {
                            bean.tv_Content = DateOldUtil.getDataString1(dates);
                            if (mView != null) {
                                mView.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.show(R.mipmap.et_delete, "您选择的时间不对,请重新选择");
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setContentSize(22).setSubmitColor(Color.parseColor("#ff8008")).setCancelColor(Color.parseColor("#333333")).isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    @Override
    public void getContentView(View view) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv_dis = view.findViewById(R.id.tv_dis);
        tv_dis.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
    }
    /**
     * The value stays 0 until a kind is chosen: 1 means outdoor and 2 means indoor. It is sent as
     * a string, with no other check.
     */
    int incidentKind;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1://户外报修
                incidentKind=1;
                selectedItem.tv_Content = "户外报修";
                mButtomDialog.dismiss();
                // Choosing outdoor also pre-fills the appointment row with the current time. After
                // initData the list holds seven rows, so index 4 is that row, and the size check
                // guards shorter lists.
                if (itemList!=null&&itemList.size()>4){
                    itemList.get(4).tv_Content= DateOldUtil.getDataString1(new Date());
                }
                if (mView != null) {
                    mView.notifyDataSetChanged();
                }
                    break;
            case R.id.tv2://室内报修
                incidentKind=2;
                selectedItem.tv_Content = "室内报修";
                mButtomDialog.dismiss();
                if (mView != null) {
                    mView.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dis:
                mButtomDialog.dismiss();
                break;
        }
    }

    /**
     * Rows are appended, not replaced, so a second call adds a second set. Row 0 uses the
     * userModel argument, while uploadContent uses the field.
     */
    public void initData(UserModel userModel) {
        for (int i = 0; i < 5; i++) {
            MainUIBean bean = new MainUIBean();
            bean.TYPE = 1;
            switch (i) {
                case 0:
                    bean.label = "业主姓名:";
                    if (userModel!=null){
                        bean.tv_Content = userModel.getUserName();
                    }else {
                        bean.tv_Content="";
                    }
                    bean.id = i;
                    break;
                case 1:
                    bean.label = "业主房号:";
                    bean.tv_Content = officeModel.getRoomName();
                    bean.id = i;
                    break;
                case 2:
                    bean.label = "联系方式:";
                    bean.tv_Content = userModel.getLoginPhone();
                    bean.id = i;
                    break;
                case 3:
                    bean.label = "报修类型:";
                    bean.tv_Content = "请选择报修类型";
                    bean.id = i;
                    break;
                case 4:
                    //添加预约时间
                    bean.label = "预约时间:";
                    bean.tv_Content = "请选择上门时间";
                    bean.id = i;
                    break;
            }
            // On an empty list each row's index equals its id, which onClick relies on when it
            // uses index 4.
            itemList.add(bean);
        }
        {//故障内容
            MainUIBean bean = new MainUIBean();
            bean.TYPE = 2;
            bean.id = 5;
            itemList.add(bean);
        }
        MainUIBean item;
        {//添加报修图片
            item = new MainUIBean();
            item.TYPE = 3;
            item.itemPicName = "添加图片:";
            item.TYPEREMARK = 1;
            item.id = 6;
            // The picture row starts with one entry of TYPE 1. check uploads only TYPE 2 entries,
            // so this seed is never uploaded.
            item.mPirctureList.add(new GridPictureBean("", 1));
            itemList.add(item);
        }
        if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }

    @Override
    public void compressSuccess(CompressImgBean bean) {
        // The compressed files go to the upload view model, and the result comes back through the
        // observers registered in the constructor.
        upLoadFileViewModel.uploadImg(bean.getCompressFiles());
    }

    @Override
    public void compressFail(String msg) {
        ToastUtil.showError(activity,msg);
    }

    /**
     * Unset rows are detected by comparing their text with the placeholder strings set in
     * initData. The first missing value shows a toast and returns before anything is submitted.
     * Row 3's text is only checked; the submitted kind comes from incidentKind.
     */
    public void check(PictureCommenItem pictureCommenItem) {
        for (MainUIBean bean:itemList){
            switch ((int) bean.id){
                case 3:
                    if ("请选择报修类型".equals(bean.tv_Content)){
                        ToastUtil.show(R.mipmap.et_delete,"请选择报修类型");
                        return;
                    }
                    break;
                case 4:
                    if ("请选择上门时间".equals(bean.tv_Content)){
                        ToastUtil.show(R.mipmap.et_delete,"请选择上门时间");
                        return;
                    }
                    formData.appointmentTime=bean.tv_Content;
                    break;
                case 5:
                    if (TextUtils.isEmpty(bean.tv_Content)){
                        ToastUtil.show(R.mipmap.et_delete, "请输入报修内容");
                        return;
                    }
                    formData.descript=bean.tv_Content;
                    break;
                case 6:
                    // The list is cleared first so that pressing submit again does not pile up
                    // pictures from earlier attempts.
                    formData.mPirctureList.clear();
                    formData.mPirctureList.addAll(bean.mPirctureList);
                    break;
            }
        }
        //拍摄的本地拍照图片要上传
        List<String> paths = new ArrayList<>();
        // Only TYPE 2 entries count as local files to upload. For example, a list holding the seed
        // plus two TYPE 2 photos yields two paths.
        for (GridPictureBean gridPictureBean:formData.mPirctureList){
            if (gridPictureBean.TYPE==2) {
                paths.add(gridPictureBean.url);
            }
        }
        //上传报修图片
        if (paths.size()>0){
            //先压缩再上传
            PicsManager.compressMulti(activity,paths,this);
        }else {
            // Without local pictures the request is sent with a null photo list.
            uploadContent(null);
        }
    }
    /**
     * Shared scratch holder filled by check and read by uploadContent, so uploadContent expects
     * check to have run first.
     */
    MainUIBean formData = new MainUIBean();
    //提交报修内容
    public void uploadContent(List<String> stringList) {
        FixThingAddRequest request = new FixThingAddRequest();
        // The stored time text ends at minutes, so a value ending in 09:30 is sent ending in
        // 09:30:00.
        request.setAppointmentTime(formData.appointmentTime+":00");
        request.setPhotos(stringList);
        request.setDescript(formData.descript);
        request.setIncidentKind(incidentKind+"");
        // The source is fixed at "2", and the contact name and phone come from the userModel
        // field.
        request.setIncidentSource("2");
        request.setContacts(userModel.getUserName());
        request.setContactPhone(userModel.getLoginPhone());
        menuOtherViewModel.doFixThingAdd(request);
    }
    /**
     * Forwards picture-selection results to the picture item, which handles the request codes
     * itself.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, PictureCommenItem picture) {
            picture.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Base-class callbacks with no body. This presenter's requests and results go through the
     * view-model observers instead.
     */
    @Override
    public void initRequestData(HashMap<String, Object> params) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(String errorMsg) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
