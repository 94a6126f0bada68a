/*
 * Collects rectification details for a check: a text description plus photos. On submit, the
 * photos are compressed through PhotoAdapter, compressSuccess uploads them through
 * FMViewModel.uploadImg, and the returned paths are joined with commas and passed to submitForm,
 * which calls doAddCheck. Photo picking starts in onChoosePhoto with a DialogStyle_7, and
 * onActivityResult hands every result to the adapter. The server reply arrives on the message
 * LiveData, where code "01" finishes the screen.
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
import com.torbelio.kh.business.fixRoom.data.remote.FMCheckSaveRequest;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityFMReformBinding;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FMAddReformActivity extends BaseActivity<ActivityFMReformBinding, FMViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {
    private PhotoAdapter photoAdapter;
    private int checkId;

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
        return R.layout.activity_f_m_reform;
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
        // The photo grid has three columns and scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        dataBinding.photoRv.setLayoutManager(layoutManager);
        // The activity is passed in the callback positions; it implements both
        // IChoosePhotoCallback and CompressPhotoListener.
        photoAdapter = new PhotoAdapter(this, 9, this, this);
        dataBinding.photoRv.setAdapter(photoAdapter);
    }

    private void initView() {
        dataBinding.title.titleName.setText("提交整改信息");
        //整改说明
        dataBinding.editTxt.setBodyMaxLength(200);
        dataBinding.editTxt.setBodyHint("请输入整改说明...");

        //照片上传初始化
        initRV();

        // If the extra is missing, checkId falls back to 0. There is no empty check here, so 0
        // would be sent as the check id.
        checkId = getIntent().getIntExtra("checkIdKey", 0);

        //提交整改完成信息
        add3CompositeDisposable(RxView.clicks(dataBinding.btnLayout).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // Only the photo count is checked before compression. The description is validated
            // later in submitForm, after compression and upload have already run.
            if (photoAdapter.getList().size() > 0) {
                photoAdapter.compressImg();
            } else {
                ToastUtil.showError(FMAddReformActivity.this,"请上传整改图片");
            }
        }));

        viewModel.getPhotoPathListSuccess().observe(this, pathList -> {
            // Joins the uploaded paths into one string. For example, ["a.jpg","b.jpg"] becomes
            // "a.jpg,b.jpg," and removing the last character leaves "a.jpg,b.jpg".
            StringBuffer buffer = new StringBuffer();
            for (String path : pathList) {
                buffer.append(path).append(",");
            }
            buffer.deleteCharAt(buffer.length() - 1);

            submitForm(buffer.toString());
        });

        // An upload failure shows the error and submits nothing, so the user can tap submit again
        // and repeat compression and upload.
        viewModel.getUploadPhotoFail().observe(this, errorResponse -> {
            ToastUtil.showError(FMAddReformActivity.this,errorResponse.getMessage());
        });


        // Each reply is toasted. Code "01" closes the screen; other codes keep the entered data.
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
    private void submitForm(String imgStrUrl) {
        String bodyDes = dataBinding.editTxt.getBodyDes();

        if(TextUtils.isEmpty(bodyDes)){
            ToastUtil.showError(FMAddReformActivity.this,"请输入整改说明");
            return;
        }

        // Re-checks the photos because the adapter's list may have changed while the upload was
        // running.
        if(photoAdapter.getList().size() == 0){
            ToastUtil.showError(FMAddReformActivity.this,"请上传整改图片");
            return;
        }

        FMCheckSaveRequest fmCheckSaveRequest = new FMCheckSaveRequest();
        // The int is turned into a string by concatenation, e.g. 12 becomes "12".
        fmCheckSaveRequest.setCheckId(checkId + "");
        fmCheckSaveRequest.setImageUrls(imgStrUrl);
        fmCheckSaveRequest.setContent(bodyDes);

        viewModel.doAddCheck(fmCheckSaveRequest);
    }

    @Override
    public void onChoosePhoto(int viewPosition) {
        // The null guard covers calls that arrive before initRV has created the adapter.
        if(photoAdapter != null){
            new DialogStyle_7(this,9,photoAdapter).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the adapter; this activity handles none of them
        // itself.
        if (photoAdapter != null) {
            photoAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void compressFail(String error) {
        // A compression failure stops the flow before any upload starts.
        ToastUtil.showError(FMAddReformActivity.this,error);
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        // Only the compressed files are uploaded. Their server paths return through
        // getPhotoPathListSuccess, which then calls submitForm.
        List<File> compressFiles = compressImgBean.getCompressFiles();
        viewModel.uploadImg(compressFiles);
    }
}
