/*
 * Lets the user reply to a suggestion or praise, optionally with photos. The suggestion id, the id
 * of the reply being answered and a name for the hint all come from intent extras. A submit with
 * no photos calls submitData(null). Otherwise the photos are compressed, compressSuccess uploads
 * them, and the upload success LiveData calls submitData with the uploaded paths. submitData turns
 * both ids into strings, requires non-empty content and calls doReply. A result code of "01"
 * finishes the screen.
 */
package com.torbelio.kh.business.OkAndSuggestion.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.OkAndSuggestion.ViewModel.SuggestionViewModel;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionReplyRequest;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityOkSuggestionAddReplyBinding;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

/*
新增建议和表扬的回复
 */
public class OkSuggestionAddReplyActivity extends BaseActivity<ActivityOkSuggestionAddReplyBinding, SuggestionViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {

    private PhotoAdapter2 photoAdapter2;
    /**
     * Both ids default to 0 when their extras are missing, and are then sent as "0".
     */
    private int replyId, suggestionId;
    private UpLoadFileViewModel upLoadFileViewModel;

    private void initPhotoRV() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        dataBinding.photoRv.setLayoutManager(layoutManager);
        // This activity serves as both the photo-choose callback and the compression listener. The
        // 3 matches the limit passed in onChoosePhoto.
        photoAdapter2 = new PhotoAdapter2(this, 3, this, this);
        dataBinding.photoRv.setAdapter(photoAdapter2);
    }

    /**
     * 拎起选择照片窗口
     *
     * @param maxNum 最大选择图片张数
     */
    private void selectPhoto(int maxNum, PhotoAdapter2 Adapter2) {
        new DialogStyle_7(OkSuggestionAddReplyActivity.this, maxNum, Adapter2).show();
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("回复");
        Typeface tf_fat = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        dataBinding.title.titleName.setTypeface(tf_fat);
        initPhotoRV();

        suggestionId = getIntent().getIntExtra("suggestionId", 0);
        replyId = getIntent().getIntExtra("replyId", 0);
        // If the "name" extra is absent, the hint reads "回复@null...".
        String name = getIntent().getStringExtra("name");

        // Replies are limited to 200 characters.
        dataBinding.editContent.setBodyMaxLength(200);
        dataBinding.editContent.setBodyHint("回复@" + name + "...");
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        // Uploaded paths go straight into submitData. This only happens when photos were attached.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, this::submitData);
        upLoadFileViewModel.getUploadPhotoFail().observe(this, onErrorResponse -> {
            ToastUtil.showError(this, onErrorResponse.getMessage());
        });

        viewModel.getSuggestionSuccessLD().observe(this, result -> {
            // Only "01" closes the screen. Any other code shows the server message and keeps the
            // input.
            if ("01".equals(result.getCode())) {
                ToastUtil.showSuccess(this,result.getMsg());
                finish();
            } else {
                ToastUtil.showError(this,result.getMsg());
            }

        });

        // Every click starts a submission with no throttling. With photos, each click asks the
        // adapter to compress again.
        dataBinding.sureSubmit.setOnClickListener(view -> {
            if (photoAdapter2.getList().size() == 0) {
                submitData(null);
            } else {
                photoAdapter2.compressImg();
            }
        });
    }

    private void submitData(List<String> pics) {
        OkSuggestionReplyRequest request = new OkSuggestionReplyRequest();
        // String concatenation turns the int into its decimal form, so suggestionId 42 becomes
        // "42".
        request.setComplaintId("" + suggestionId);
        request.setFeedbackParentId("" + replyId);

        String content = dataBinding.editContent.getBodyDes();
        // The content check runs after any upload. An empty reply with photos still uploads them
        // first, then stops here.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showError(this,"请输入内容");
            return;
        }
        request.setContent(content);
        // pics is null when no photos were attached, and is passed on unchanged.
        request.setPhotos(pics);
        viewModel.doReply(request);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ok_suggestion_add_reply;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SuggestionViewModel getViewModel() {
        return new ViewModelProvider(this).get(SuggestionViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Activity results are passed to the photo adapter so that picked images are added to it.
        photoAdapter2.onActivityResult(requestCode, resultCode,data);
    }

    @Override
    public void onChoosePhoto(int vType) {
        // vType is ignored, and up to 3 photos may be chosen.
        selectPhoto(3, photoAdapter2);
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    public void compressFail(String fileUrl) {
        // The compressor's string is shown as the error toast.
        ToastUtil.showError(this,fileUrl);
    }
}
