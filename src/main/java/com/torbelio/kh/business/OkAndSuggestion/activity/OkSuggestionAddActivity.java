/*
 * Lets the user submit a new suggestion or praise. The boolean "tag" extra chooses between them:
 * it sets the title and hint here, and adviceType 2 (praise) or 1 (suggestion) in the request. A
 * submit click with no photos calls submitData(null) straight away. Otherwise the photo adapter
 * compresses the images, compressSuccess uploads them through UpLoadFileViewModel, and that view
 * model's success LiveData calls submitData with the uploaded paths. submitData checks the type
 * and content, builds the request and calls doAddSuggestion. A result code of "01" shows a success
 * toast, opens the list screen and finishes.
 */
package com.torbelio.kh.business.OkAndSuggestion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.OkAndSuggestion.ViewModel.SuggestionViewModel;
import com.torbelio.kh.business.OkAndSuggestion.adapger.OkSuggestionTypeAdapter;
import com.torbelio.kh.business.OkAndSuggestion.data.bean.TypeEntity;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionAddRequest;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter2;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.databinding.ActivityOkSuggestionAddBinding;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/*
新增建议和表扬
 */
public class OkSuggestionAddActivity extends BaseActivity<ActivityOkSuggestionAddBinding, SuggestionViewModel> implements IChoosePhotoCallback, PicsManager.CompressPhotoListener {

    private PhotoAdapter2 photoAdapter2;
    /**
     * True means praise and false means suggestion. initView reads it once from the intent, and
     * submitData reads it again to choose adviceType.
     */
    private boolean tag;
    private OkSuggestionTypeAdapter typeAdapter;
    /**
     * Created in initData. Its success observer is where the photo path resumes into submitData.
     */
    private UpLoadFileViewModel upLoadFileViewModel;

    private void initPhotoRV(){
        GridLayoutManager layoutManager =new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        dataBinding.photoRv.setLayoutManager(layoutManager);
        // The adapter receives this activity for its callbacks. The 3 matches the selection limit
        // in onChoosePhoto and the three image fields the request can carry.
        photoAdapter2 = new PhotoAdapter2(this, 3, this, this);
        dataBinding.photoRv.setAdapter(photoAdapter2);
    }

    private void initTypeRV(){
        GridLayoutManager layoutManager =new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        dataBinding.typeRv.setLayoutManager(layoutManager);
        typeAdapter = new OkSuggestionTypeAdapter();
        dataBinding.typeRv.setAdapter(typeAdapter);
    }

    private void initView(){
        // The extra defaults to false when it is missing, so the screen then behaves as a
        // suggestion form.
        tag = getIntent().getBooleanExtra("tag", false);
        if (tag) {
            dataBinding.title.titleName.setText("我要表扬");
            dataBinding.editContent.setBodyHint("您简单的一句表扬，对我们是莫大的支持...");
        } else {
            dataBinding.title.titleName.setText("我要建议");
            dataBinding.editContent.setBodyHint("在这里写下您的建议内容，我们竭诚为您服务...");
        }

        initTypeRV();
        initPhotoRV();
        dataBinding.editContent.setBodyMaxLength(300);
        // throttleFirst lets through only the first click in each 3-second window, so fast
        // repeated taps do not start several submissions.
        this.add3CompositeDisposable(RxView.clicks(dataBinding.submitTxt).throttleFirst(3, TimeUnit.SECONDS).subscribe(object -> {
            // Type and content are checked only inside submitData. When photos are attached, that
            // check runs after compression and upload have finished.
            if (photoAdapter2.getList().size() == 0) {
                submitData(null);
            } else {
                photoAdapter2.compressImg();
            }
        }));

    }

    /**
     * 拎起选择照片窗口
     *
     * @param maxNum 最大选择图片张数
     */
    private void selectPhoto(int maxNum, PhotoAdapter2 Adapter2) {
        new DialogStyle_7(OkSuggestionAddActivity.this, maxNum, Adapter2).show();
    }

    @Override
    protected void initData() {
        super.initData();

        initView();
        // Uses the same ViewModelProvider scope as getViewModel, so the instance is tied to this
        // activity.
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, uploadPhotoItemRespons -> {
            submitData(uploadPhotoItemRespons);
        });
        upLoadFileViewModel.getUploadPhotoFail().observe(this, onErrorResponse -> {
            ToastUtil.showError(this,onErrorResponse.getMessage());
        });

        viewModel.getSuggestionSuccessLD().observe(this, result -> {
            // "01" is the only code treated as success. Any other code shows the server message
            // and leaves the form open.
            if ("01".equals(result.getCode())) {
                ToastUtil.showSuccess(this,result.getMsg());
                startActivity(new Intent(this,OkSuggestionListActivity.class));
                finish();
            } else {
                ToastUtil.showError(this,result.getMsg());
            }

        });

    }

    private void submitData(List<String> pictures) {
        // 建立请求
        UserModel userModel = userStoryBean.getUserModel();
        // Without a user model the method returns silently: no request is sent and no toast is
        // shown.
        if (userModel == null) return;
        OkSuggestionAddRequest addSuggestionRequest = new OkSuggestionAddRequest();
        if (tag) {
            addSuggestionRequest.setAdviceType(2);
        } else {
            addSuggestionRequest.setAdviceType(1);
        }
        String name = null;
        // The first selected type wins. If none is selected, name stays null and the "请选择类型" error
        // stops the submit.
        List<TypeEntity> typeEntityList = typeAdapter.getList();
        for (TypeEntity model : typeEntityList) {
            if (model.isSelected()) {
                name = model.getName();
                break;
            }
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showError(this,"请选择类型");
            return;
        }
        String content = dataBinding.editContent.getBodyDes();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showError(this,"请选输入提交内容");
            return;
        }
        addSuggestionRequest.setComplaintType(name);
        addSuggestionRequest.setDescript(content);


        // Image fields are filled according to the list size. For example, 2 paths set ImageUrlOne
        // and ImageUrlTwo and leave Three unset. A list longer than 3 matches none of the
        // branches, so no image is set.
        if (pictures != null && pictures.size() > 0) {
            if (pictures.size() == 1) addSuggestionRequest.setImageUrlOne(pictures.get(0));
            if (pictures.size() == 2) {
                addSuggestionRequest.setImageUrlOne(pictures.get(0));
                addSuggestionRequest.setImageUrlTwo(pictures.get(1));
            }
            if (pictures.size() == 3) {
                addSuggestionRequest.setImageUrlOne(pictures.get(0));
                addSuggestionRequest.setImageUrlTwo(pictures.get(1));
                addSuggestionRequest.setImageUrlThree(pictures.get(2));
            }
        }

        // demandType "01" and kind "3" are sent unchanged on every request from this screen.
        addSuggestionRequest.setDemandType("01");
        addSuggestionRequest.setKind("3");
        // The submitter's id and name come from the current user model checked above.
        addSuggestionRequest.setPersonnelId(userModel.getUserId());
        addSuggestionRequest.setPersonnelName(userModel.getUserName());
        viewModel.doAddSuggestion(addSuggestionRequest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ok_suggestion_add;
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
        // ViewModelProvider returns the same activity-scoped instance on repeated calls.
        return new ViewModelProvider(this).get(SuggestionViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Activity results are passed on to the photo adapter so that picked images reach its
        // list.
        photoAdapter2.onActivityResult(requestCode, resultCode,data);
    }


    @Override
    public void onChoosePhoto(int vType) {
        // vType is ignored here, and the picker dialog always allows up to 3 photos.
        selectPhoto(3, photoAdapter2);
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    public void compressFail(String fileUrl) {
        // The string from the compressor is shown directly as the error message.
        ToastUtil.showError(this,fileUrl);
    }
}
