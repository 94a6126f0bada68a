/*
 * Submits a renovation acceptance request for a record: a description plus photos. The record id
 * comes from the launching intent. On a throttled submit tap, the photos are compressed by
 * PhotoAdapter, compressSuccess uploads them via FMViewModel.uploadImg, and the returned path list
 * is joined with commas and passed to submitForm, which sends an FMVerifySaveRequest through
 * doAddVerify. Photo picking opens a DialogStyle_7 from onChoosePhoto, and onActivityResult passes
 * every result to the adapter. The reply comes back on the message LiveData, where code "01"
 * finishes the screen.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifySaveRequest;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityFMAddVerifyBinding;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FMAddVerifyActivity extends BaseActivity<ActivityFMAddVerifyBinding, FMViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {
    private PhotoAdapter photoAdapter;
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
        return R.layout.activity_f_m_add_verify;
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

    /**
     * 初始化照片控件
     */
    private void initRV() {
        // Photos are laid out in a three-column vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        dataBinding.photoRv.setLayoutManager(layoutManager);
        // The activity supplies itself in the callback positions, because it implements both
        // IChoosePhotoCallback and CompressPhotoListener.
        photoAdapter = new PhotoAdapter(this, 9, this, this);
        dataBinding.photoRv.setAdapter(photoAdapter);
    }

    private void initView(){
        dataBinding.title.titleName.setText("装修验收申请");
        dataBinding.editTxt.setBodyMaxLength(200);
        dataBinding.editTxt.setBodyHint("请输入申请内容...");
        //照片上传初始化
        initRV();

        // This may be null when the extra is absent. submitForm then returns silently, even after
        // the photos have been uploaded.
        recordId = getIntent().getStringExtra("recordIdKey");

        //提交验收信息
        add3CompositeDisposable(RxView.clicks(dataBinding.btnLayout).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // Submitting requires at least one photo. The description and record id are checked
            // only after compression and upload finish.
            if(photoAdapter.getList().size() > 0){
                photoAdapter.compressImg();
            }else{
                ToastUtil.showError(FMAddVerifyActivity.this,"请上传验收图片");
            }
        }));
        // Builds the comma-separated url string. For example, ["x.jpg","y.jpg","z.jpg"] becomes
        // "x.jpg,y.jpg,z.jpg,", and the trailing comma is then removed.
        viewModel.getPhotoPathListSuccess().observe(this, pathList -> {
            StringBuffer buffer = new StringBuffer();
            for (String path : pathList) {
                buffer.append(path).append(",");
            }
            buffer.deleteCharAt(buffer.length() - 1);
            submitForm(buffer.toString());
        });

        // A failed upload shows its message and sends no request; the next tap restarts
        // compression.
        viewModel.getUploadPhotoFail().observe(this, errorResponse -> {
            ToastUtil.showError(FMAddVerifyActivity.this,errorResponse.getMessage());
        });

        // The reply is toasted either way. Only "01" closes the activity, so on other codes the
        // text and photos stay for a retry.
        viewModel.getMsgListener().observe(this,response -> {
            ToastUtil.showToast(this,response);
            if("01".equals(response.getCode())){
                finish();
            }
        });
    }

    /**
     * 提交表单
     */
    private void submitForm(String imgStrUrl){
        String bodyDes = dataBinding.editTxt.getBodyDes();

        if(TextUtils.isEmpty(bodyDes)){
            ToastUtil.showError(FMAddVerifyActivity.this,"请输入申请内容");
            return;
        }

        // The photo list is checked again here because it could have been emptied while the upload
        // was in progress.
        if(photoAdapter.getList().size() == 0){
            ToastUtil.showError(FMAddVerifyActivity.this,"请上传整改图片");
            return;
        }

        FMVerifySaveRequest fmVerifySaveRequest = new FMVerifySaveRequest();

        // With no record id the request is dropped silently, with no toast.
        if(TextUtils.isEmpty(recordId)){
            return;
        }
        fmVerifySaveRequest.setRecordId(recordId);
        // The joined url string goes into a single field rather than a list.
        fmVerifySaveRequest.setUrl(imgStrUrl);
        fmVerifySaveRequest.setContent(bodyDes);

        viewModel.doAddVerify(fmVerifySaveRequest);
    }

    @Override
    public void onChoosePhoto(int viewPosition) {
        // The null guard covers a callback that arrives before initRV has created the adapter.
        if(photoAdapter != null){
            new DialogStyle_7(this,9,photoAdapter).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the adapter, whatever its request code.
        if (photoAdapter != null) {
            photoAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void compressFail(String error) {
        // A compression error is shown and nothing is uploaded.
        ToastUtil.showError(FMAddVerifyActivity.this,error);
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        // The compressed files are uploaded; the paths returned by the server come back through
        // getPhotoPathListSuccess.
        List<File> compressFiles = compressImgBean.getCompressFiles();
        //上传图片
        viewModel.uploadImg(compressFiles);
    }
}
