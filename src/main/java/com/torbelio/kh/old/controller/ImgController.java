/*
 * Uploads a list of image files as one multipart request and reports the server's reply to a
 * UIDisplayer. uploadImg checks connectivity and wraps each file as a part. It sends the parts
 * through the API object from NetManager.uploadImage() rather than createApi(). In the async
 * callback it parses the reply as ImgBean. Result "01" delivers pd's list of strings, "05" shows a
 * dialog on the held activity, and any other code or error goes to onFailure.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;
import android.app.Dialog;

import com.torbelio.kh.old.bean.ImgBean;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgController extends BaseController {
    private ArrayList<File> alFile;
    private UIDisplayer uiDisplayer;
    private Activity activity;

    public ImgController(UIDisplayer uiDisplayer, ArrayList<File> alFile, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.alFile = alFile;
        this.activity = activity;
    }

    public void uploadImg() {
        if (isNetworkConnected()) {

            // With an empty alFile the loop adds nothing, and the request still goes out with zero
            // parts.
            List<MultipartBody.Part> parts = new ArrayList<>();

            for (int i = 0; i < alFile.size(); i++) {
                // Each file is labelled image/jpeg whatever its real format. OkHttp reads the file
                // when the request is written, so a file deleted before then fails the call
                // through onFailure.
                RequestBody requestBodys = RequestBody.create(MediaType.parse("image/jpeg"), alFile.get(i));
                // The index makes both the form field and the filename distinct. For example,
                // "a.jpg" at position 0 becomes field "file0" with filename "a.jpg0", so two files
                // with the same name still get separate parts.
                MultipartBody.Part sd = MultipartBody.Part.createFormData("file" + i, alFile.get(i).getName() + i, requestBodys);
                parts.add(sd);
            }

            Call<ResponseBody> loginInfoCall = NetManager.getInstance().uploadImage().uploadImg(parts);
            loginInfoCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx reply has a null body(), so this throws and the catch reports
                        // the generic failure.
                        String responseResult = response.body().string();
                        ImgBean imgBean = GsonUtil.getInstance().toBean(responseResult, ImgBean.class);
                        if (imgBean == null) {
                            uiDisplayer.onFailure("获取数据失败");
                            return;
                        }
                        if ("01".equals(imgBean.getResult())) {
                            List<String> pd = imgBean.getPd();
                            uiDisplayer.onSuccess(pd);
                        } else if ("05".equals(imgBean.getResult())) {
                            // Result "05" shows only the dialog; uiDisplayer gets no callback in
                            // this branch.
                            Dialog dialog = TokenFailurePrompt.newTokenFailurePrompt(activity, imgBean.getMessage() + " 必须重启app");
                            dialog.show();
                        } else {
                            uiDisplayer.onFailure(imgBean.getMessage());
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
