/*
 * Shows the stored door face photo and lets the user record a new one. Tapping take-photo calls
 * cameraTask. onCameraGranted then opens the camera with request code 22. The photo is then
 * compressed and uploaded through UpLoadFileViewModel. Finally the first returned URL goes to
 * DoorViewModel with a validity of one year. The loading dialog opens when compression starts and
 * closes at each end of that chain.
 */
package com.torbelio.kh.business.door.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.door.data.remote.DoorFaceUpRequest;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.io.File;
import java.util.Calendar;

/**
 * 人脸识别照片：显示已录入的照片，拍一张新照片上传后录入门禁。
 */
public class DoorFaceInputActivity extends BaseActivity implements View.OnClickListener, PicsManager.CompressPhotoListener {

    private DoorViewModel doorViewModel;
    private UpLoadFileViewModel upLoadFileViewModel;
    private ImageView faceIv;
    private TextView faceTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_face_input);
        ((TextView) findViewById(R.id.mTilte)).setText("人脸识别照片");
        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        faceIv = findViewById(R.id.iv_face);
        faceTip = findViewById(R.id.tv_face_tip);

        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);

        // 已录入的人脸照片
        doorViewModel.getFaceInfoLD().observe(this, result -> {
            String faceUrl = result.getData();
            // Only code "01" with a non-empty URL counts as a recorded photo. Any other code, or
            // an empty URL, shows the not-recorded text and leaves faceIv as it was.
            if ("01".equals(result.getCode()) && !TextUtils.isEmpty(faceUrl)) {
                faceTip.setText("已录入人脸照片");
                Glide.with(this).load(faceUrl).into(faceIv);
            } else {
                faceTip.setText("未录入人脸照片");
            }
        });
        // 录入结果
        doorViewModel.getCallBackLD().observe(this, result -> {
            loading.dismiss();
            if ("01".equals(result.getCode())) {
                ToastUtil.showSuccess(this, "人脸录入成功");
                // Reloads the stored photo so that faceIv shows the one just recorded.
                doorViewModel.doFaceInfoFind();
            } else {
                ToastUtil.showError(this, result.getMsg());
            }
        });
        // 照片上传成功后录入
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, photoPathList -> {
            if (photoPathList != null && photoPathList.size() > 0) {
                // Validity is set one calendar year after the current moment, then formatted by
                // DateOldUtil.
                Calendar validity = Calendar.getInstance();
                validity.add(Calendar.YEAR, 1);
                DoorFaceUpRequest request = new DoorFaceUpRequest();
                // Only the first returned URL is sent, even if more come back.
                request.setFaceUrl(photoPathList.get(0));
                request.setValidityDate(DateOldUtil.getDataString(validity.getTime()));
                doorViewModel.doFaceInfoUpload(request);
            } else {
                // A null or empty list ends the chain here, so the dialog closes without a
                // recording request.
                loading.dismiss();
            }
        });
        upLoadFileViewModel.getUploadPhotoFail().observe(this, errorResponse -> {
            loading.dismiss();
            ToastUtil.showError(this, errorResponse.getMessage());
        });

        // The first load. Later loads happen only after a successful recording.
        doorViewModel.doFaceInfoFind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.tv_take_photo:
                cameraTask();
                break;
        }
    }

    @Override
    protected void onCameraGranted() {
        super.onCameraGranted();
        // Request code 22 must match the one checked in onActivityResult.
        PicsManager.openCream(this, 22);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == RESULT_OK) {
            // The photo comes from the file PicsManager holds, not from the result Intent.
            File photoFile = PicsManager.getPhotoFile();
            if (photoFile != null) {
                // The dialog opened here is closed by whichever later step ends the chain:
                // compress failure, upload failure, an empty upload list or the recording result.
                loading.show();
                PicsManager.compressSingle(this, photoFile.getPath(), this);
            }
        }
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        // Starts the upload, and its outcome arrives through the two upload observers set up in
        // onCreate.
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    public void compressFail(String message) {
        loading.dismiss();
        ToastUtil.showError(this, message);
    }
}
