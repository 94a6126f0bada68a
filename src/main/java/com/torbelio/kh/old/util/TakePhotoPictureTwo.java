package com.torbelio.kh.old.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.torbelio.kh.App;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.old.util.PicSelect.PicsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 报事新增的拍照、相册和图片上传: the camera shot is written to {@link #file}, the album opens Matisse, and
 * commitReport uploads the picked pictures to the app server (common/upload/files), answering the screen
 * through {@link HttpUploadDataCallBack}.
 */
public class TakePhotoPictureTwo {

    public interface HttpUploadDataCallBack {
        void uploadfail();

        void uploadCallBack(List<String> data);
    }

    /**
     * The file the last camera shot goes to; null until the camera was opened.
     */
    public File file;
    private final Activity activity;
    private final HttpUploadDataCallBack callBack;

    public TakePhotoPictureTwo(Activity activity, HttpUploadDataCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void openCarmeraTakePicture(int requestCode, String authority) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public void openAlbumChoosePicture(int maxCount, int requestCode) {
        PicsManager.openPhoto(activity, maxCount, requestCode);
    }

    /**
     * Uploads the pictures at these paths as the parts "file0", "file1"…; the type of the report (1) is not
     * part of the upload.
     */
    public void commitReport(List<String> paths, int type) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File picture = new File(paths.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), picture);
            parts.add(MultipartBody.Part.createFormData("file" + i, picture.getName(), body));
        }
        App.getInstance().getDataManager().getApi_3_service().appUploadFile(parts)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(urls -> callBack.uploadCallBack(urls), error -> callBack.uploadfail());
    }
}
