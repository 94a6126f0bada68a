/*
 * Uploads image files as multipart JPEG parts and reports the path lists the server returns
 * through LiveData. uploadImg sends one batch and posts the list to photoPathListSuccess.
 * uploadImg2 only builds the request Flowable, so multiUpload3 and multiUpload5 can zip several
 * batches into one UploadPhotoBean5. Each subscriber's onError goes through postUploadFail, and
 * each subscription is registered with addDisposable so the base class can dispose of it.
 */
package com.torbelio.kh.business.common.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.common.model.UploadPhotoBean5;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadFileViewModel extends BaseViewModel {
    private MutableLiveData<ArrayList<String>> photoPathListSuccess = new MutableLiveData<>();
    private MutableLiveData<UploadPhotoBean5> uploadPhotoBean5MutableLiveData = new MutableLiveData<>();
    /**
     * Created only by getUploadPhotoFail; until then postUploadFail has nowhere to post, and
     * errors are dropped.
     */
    private MutableLiveData<ErrorResponse> uploadPhotoFail;

    public MutableLiveData<ArrayList<String>> getPhotoPathListSuccess() {
        return photoPathListSuccess;
    }
    public MutableLiveData<UploadPhotoBean5> getUploadPhotoBean5MutableLiveData() {
        if (uploadPhotoBean5MutableLiveData == null){
            uploadPhotoBean5MutableLiveData =new MutableLiveData<>();
        }
        return uploadPhotoBean5MutableLiveData;
    }
    public MutableLiveData<ErrorResponse> getUploadPhotoFail() {
        if (uploadPhotoFail == null){
            uploadPhotoFail =new MutableLiveData<>();
        }
        return uploadPhotoFail;
    }

    /**
     * Zip waits until each of the three uploads has emitted one path list, then combines them. The
     * first paths of batches one and two go to keys 1 and 2, and all paths of batch three are
     * joined into key 5, so [a, b] becomes "a,b". An empty first or second result, or an empty
     * third one (deleteCharAt(-1)), throws inside the zipper and fails the stream.
     */
    public void multiUpload3(List<File> file1, List<File> file2, List<File> file3){
        addDisposable(Flowable.zip(uploadImg2(file1), uploadImg2(file2), uploadImg2(file3), (s1, s2,  s3) -> {
            UploadPhotoBean5 uploadPhotoBean5 =new UploadPhotoBean5();
            uploadPhotoBean5.setParamKey_1(s1.get(0));
            uploadPhotoBean5.setParamKey_2(s2.get(0));
            StringBuffer stringBuffer =new StringBuffer();
            for (String value : s3) {
                stringBuffer.append(value);
                stringBuffer.append(",");
            }
            // Removes the trailing comma left by the loop.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            uploadPhotoBean5.setParamKey_5(stringBuffer.toString());
            return uploadPhotoBean5;
        }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<UploadPhotoBean5>() {
            @Override
            public void onError(ErrorResponse errorResponse) {
                postUploadFail(errorResponse);
            }
            @Override
            public void onSuccess(UploadPhotoBean5 uploadPhotoBean5) {
                uploadPhotoBean5MutableLiveData.setValue(uploadPhotoBean5);
            }
        }));

    }

    /**
     * Uses the same combination as multiUpload3, except that batches three and four are also
     * reduced to their first path, for keys 3 and 4, and batch five is comma-joined into key 5.
     */
    public void multiUpload5(List<File> file1, List<File> file2, List<File> file3,List<File> file4,List<File> file5){
        addDisposable(Flowable.zip(uploadImg2(file1), uploadImg2(file2), uploadImg2(file3), uploadImg2(file4),uploadImg2(file5),( s1, s2,  s3,s4, s5) -> {
            UploadPhotoBean5 uploadPhotoBean5 =new UploadPhotoBean5();
            uploadPhotoBean5.setParamKey_1(s1.get(0));
            uploadPhotoBean5.setParamKey_2(s2.get(0));
            uploadPhotoBean5.setParamKey_3(s3.get(0));
            uploadPhotoBean5.setParamKey_4(s4.get(0));
            StringBuffer stringBuffer =new StringBuffer();
            for (String value : s5) {
                stringBuffer.append(value);
                stringBuffer.append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            uploadPhotoBean5.setParamKey_5(stringBuffer.toString());
            return uploadPhotoBean5;
        }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<UploadPhotoBean5>() {
            @Override
            public void onError(ErrorResponse errorResponse) {
                postUploadFail(errorResponse);
            }
            @Override
            public void onSuccess(UploadPhotoBean5 uploadPhotoBean5) {
                uploadPhotoBean5MutableLiveData.setValue(uploadPhotoBean5);
            }
        }));
    }

    /**
     * 通用上传图片
     * @param files 待上传的文件
     */
    public void uploadImg(List<File> files){

        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), files.get(i));
            // Each part is named "file" plus its index, and its filename gets the index appended,
            // so a.jpg at index 1 is sent as part file1 with filename a.jpg1.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file" + i, files.get(i).getName() + i,requestBody);
            parts.add(part);
        }
        Disposable disposable = apiServiceProvider.getApi_3_service().appUploadFile(parts)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ArrayList<String>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        postUploadFail(errorResponse);
                    }
                    @Override
                    public void onSuccess(ArrayList<String> strings) {
                        // Success results go to photoPathListSuccess, which is created eagerly and
                        // needs no prior getter call.
                        photoPathListSuccess.setValue(strings);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 通用上传图片
     * @param files 待上传的文件
     */
    public Flowable<ArrayList<String>> uploadImg2(List<File> files){

        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file" + i, files.get(i).getName() + i,requestBody);
            parts.add(part);
        }
        // Nothing is sent until the caller subscribes. subscribeOn(io) starts each upload on an IO
        // scheduler thread, so the batches zipped by the multiUpload methods run concurrently.
        return apiServiceProvider.getApi_3_service().appUploadFile(parts)
                .compose(RxUtils.handleResult()).subscribeOn(Schedulers.io());
    }

    private void postUploadFail(ErrorResponse errorResponse) {
        if (uploadPhotoFail != null) {
            // A null error is replaced by a default with code "400" and an upload-failed message,
            // so observers still receive a value.
            if(errorResponse!=null){
                uploadPhotoFail.setValue(errorResponse);
            }else {
                ErrorResponse defaultError =new ErrorResponse();
                defaultError.setCode("400");
                defaultError.setMessage("图片上传失败");
                uploadPhotoFail.setValue(defaultError);
            }
        }
    }
}
