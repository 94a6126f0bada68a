/*
 * A feedback form: the user picks one of three types, writes up to 300 characters and may attach
 * photos, then submits. Submitting without photos goes straight to submitData; with photos, the
 * adapter compresses them, compressSuccess uploads the files, and the uploaded path list arrives
 * through an UpLoadFileViewModel observer, which calls submitData. submitData checks the type and
 * the text and sends the request through AccountViewModel. The reply observer shows the message
 * and closes the screen on success. The "我的反馈" title button opens SuggestionCallBackNoteActivity.
 */
package com.torbelio.kh.business.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.OkAndSuggestion.adapger.OkSuggestionTypeAdapter;
import com.torbelio.kh.business.OkAndSuggestion.data.bean.TypeEntity;
import com.torbelio.kh.business.account.model.CallBackAddResponse;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityCallbackSuggestionAddReplyBinding;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SuggestionCallBackActivity extends BaseActivity<ActivityCallbackSuggestionAddReplyBinding, AccountViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {

    /**
     * Holds the three type entries built in initTypeRV; submitData reads their selected flags to
     * find the chosen type.
     */
    private OkSuggestionTypeAdapter typeAdapter;
    /**
     * Source of the chosen photos; created in initPhotoRV, so it exists only after initData has
     * run.
     */
    private PhotoAdapter2 photoAdapter2;
    /**
     * Created in initData; compressSuccess depends on it, so compression callbacks must not arrive
     * before initData.
     */
    private UpLoadFileViewModel upLoadFileViewModel;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_callback_suggestion_add_reply;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @NonNull
    @Override
    public AccountViewModel getViewModel() {
        return new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the photo adapter unfiltered, whatever its request code.
        photoAdapter2.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("意见反馈");
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        dataBinding.title.titleName.setTypeface(typeface);
        dataBinding.title.titleBtn.setText("我的反馈");
        dataBinding.title.titleBtn.setTextColor(Color.parseColor("#FF8008"));
        dataBinding.title.titleBtn.setVisibility(View.VISIBLE);
        dataBinding.title.titleBtn.setOnClickListener(view -> startActivity(new Intent(this,SuggestionCallBackNoteActivity.class)));

        initTypeRV();
        initPhotoRV();
        dataBinding.editContent.setBodyMaxLength(300);
        dataBinding.editContent.setBodyHint("您想吐槽功能使用的不爽，或者发现还有缺少的功能，一定要告诉我，我会认真阅读每一条，感谢您的反馈");

        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        // Uploaded paths feed directly into submitData, so the photo path goes through the same
        // type and content checks as the no-photo path, but only after the upload has finished.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, photoPathList -> submitData(photoPathList));
        upLoadFileViewModel.getUploadPhotoFail().observe(this, errorResponse -> ToastUtil.showError(this,errorResponse.getMessage()));
        viewModel.getBaseResultMutableLiveData().observe(this,baseResultResponse -> {
            // Only code "01" counts as success and closes the screen; any other code leaves the
            // form open with its message shown.
            if ("01".equals(baseResultResponse.getCode())){
                ToastUtil.showSuccess(SuggestionCallBackActivity.this,baseResultResponse.getMsg());
                finish();
            } else ToastUtil.showError(this,baseResultResponse.getMsg());
        });
        // With an empty photo list the request is sent at once with a null file list; otherwise
        // submission continues asynchronously through compressSuccess and the upload observer.
        dataBinding.sureSubmit.setOnClickListener(view -> {
            //提交
            if(photoAdapter2.getList().size() == 0){
                submitData(null);
            }else photoAdapter2.compressImg();
        });
    }

    /**
     * Takes the first selected entry's id, so if several were flagged the earliest in list order
     * wins. -1 marks "none selected" and stops with an error, as does empty text. Nothing is sent
     * in either case, even when photos were already uploaded.
     */
    private void submitData(List<String> photoPathList) {
        int type = -1;
        for (TypeEntity item : typeAdapter.getList()){
            if(item.isSelected()){
                type = item.getId();
                break;
            }
        }
        if(type == -1){
            ToastUtil.showError(this,"请选择类型");
            return;
        }
        String content = dataBinding.editContent.getBodyDes();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showError(this,"请输入内容");
            return;
        }

        CallBackAddResponse callBackAddResponse = new CallBackAddResponse();
        callBackAddResponse.content = content;
        // Null when no photos were attached, a list of uploaded paths otherwise.
        callBackAddResponse.fileList = photoPathList;
        callBackAddResponse.type = type;
        viewModel.doCallBackSuggestionAdd(callBackAddResponse);
    }

    private void initTypeRV() {
        List<TypeEntity> list = new ArrayList<>();
        // Ids 1, 2 and 3 are the values sent as the request type; all start unselected.
        list.add(new TypeEntity(false,"吐槽现有功能",1));
        list.add(new TypeEntity(false,"需要新功能",2));
        list.add(new TypeEntity(false,"其他",3));

        // Three columns, so the three types sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        dataBinding.typeRv.setLayoutManager(gridLayoutManager);
        typeAdapter = new OkSuggestionTypeAdapter();
        dataBinding.typeRv.setAdapter(typeAdapter);
        typeAdapter.setList(list);
    }

    private void initPhotoRV() {
        //photo
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        dataBinding.photoRv.setLayoutManager(gridLayoutManager);
        // The activity itself is passed as callback target, which routes photo-choose and
        // compression events back to onChoosePhoto, compressSuccess and compressFail.
        photoAdapter2 = new PhotoAdapter2(this, 3, this,this);
        dataBinding.photoRv.setAdapter(photoAdapter2);
    }


    /**
     * Opens the photo-source dialog with the adapter and a maximum count of photos.
     */
    private void selectPhoto(int photoMaxSize, PhotoAdapter2 adapter2) {
        DialogStyle_7 style_7 = new DialogStyle_7(this,photoMaxSize,adapter2);
        style_7.show();
    }

    @Override
    public void compressFail(String msg) {
        ToastUtil.showError(this,msg);
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        // Hands the compressed files to the upload view model; success and failure come back
        // through the observers set in initData.
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    public void onChoosePhoto(int type) {
        selectPhoto(3,photoAdapter2);
    }
}
