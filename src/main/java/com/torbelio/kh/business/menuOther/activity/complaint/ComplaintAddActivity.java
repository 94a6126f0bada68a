/*
 * Runs a complaint form screen: the user picks one of eight complaint categories, writes a
 * description, attaches photos from the camera or gallery against a limit of three, and submits.
 * Photos live in two parallel lists, one of bitmaps and one of "0"/"1" flags, where a trailing "1"
 * entry marks the add-photo tile; showImg and showImg2 swap that tile for new photos and put it
 * back while slots remain. On submit, attached bitmaps are written to files and uploaded through
 * UpLoadFileViewModel, whose returned URLs fill img1 to img3 before submitFormal sends the request
 * through MenuOtherViewModel; without photos the request is sent directly. The camera output file
 * is kept in a field and in saved instance state so onActivityResult can find it after the camera
 * app returns.
 */
package com.torbelio.kh.business.menuOther.activity.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.menuOther.data.remote.ComplainAddRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.adapter.FindVoteTosayAdapter;
import com.torbelio.kh.old.adapter.ImgComplainAdapter;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.ZkylEditText;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 投诉界面View
 */
public class ComplaintAddActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ret;
    private TextView commit;
    private String roomName;
    private Dialog dialog_head;
    /**
     * Number of photos still allowed, 3 minus the photos already in the grid, set just before
     * opening the camera or gallery; showImg and showImg2 compare a result's size with it to
     * decide whether the add tile comes back.
     */
    private int photoSlots;
    /**
     * Trimmed description captured at submit time and sent by submitFormal.
     */
    private String trim;
    /**
     * Target of the current camera capture, set by createImagePathFile or createImagePathUri and
     * read in onActivityResult; saved across recreation under the key cameraFile.
     */
    private File file;
    private ZkylEditText contentEdit;
    /**
     * Grid bitmaps, index-aligned with al2; the add-photo tile bitmap sits at the end while fewer
     * than three photos are attached.
     */
    public ArrayList<Bitmap> al1;
    private LoadingView loadingView;
    /**
     * complaintTypes holds the eight category labels; status holds one "0"/"1" flag per label at
     * the same index, with at most one "1".
     */
    private ArrayList<String> complaintTypes, status;
    /**
     * Flags parallel to al1: "0" for a photo, "1" for the add tile, which is the last entry
     * whenever it is present.
     */
    public ArrayList<String> al2;
    private String complaintType;
    private ImgComplainAdapter imgSuggestAdapter;
    /**
     * Uploaded image URLs written by the upload observer; an empty value leaves the matching
     * request field unset.
     */
    private String img1 = "", img2 = "", img3 = "";
    private TextView paizhao, xiangce;
    /**
     * Request code for the camera capture, matched in onActivityResult.
     */
    public final int GET_IMAGE_BY_CAMERA_U = 5001;
    /**
     * The add-photo tile bitmap decoded in initView and re-appended by showImg and showImg2 while
     * slots remain.
     */
    public Bitmap bitmap;
    public final String USER_IMAGE_NAME = "image.png";
    /**
     * Reused list holding the single camera image handed to the compressor.
     */
    ArrayList<TImage> selectedImages = new ArrayList<>();
    public Uri imageUriFromCamera;
    /**
     * Compression limits for camera photos, set in the instance initializer: at most 50 * 1024 =
     * 51200 bytes and 800 pixels for width and height.
     */
    CompressConfig compressConfig;
    private UpLoadFileViewModel upLoadFileViewModel;
    private MenuOtherViewModel menuOtherViewModel;

    {
        //保存图片的设置
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)//最大大小
                .setMaxPixel(800)//宽高像素
                .create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path when the activity was recreated while the camera app was
        // open, so the pending result can still be read.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            file = new File(savedInstanceState.getString("cameraFile"));
        }
        setContentView(R.layout.activity_complain);
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        // Observers are registered before any submit is possible, so upload and submit results are
        // handled from the first tap.
        observeViewModel();
        // roomName stays null when BaseActivity has no office set.
        if(office!=null) roomName=office.getRoomName();
        loadingView = new LoadingView(this);
        initView();
        // Extra taps within 5 seconds of a handled tap are dropped, so one press sends one
        // request.
        RxView.clicks(commit)
                .throttleFirst(5, TimeUnit.SECONDS).
                        subscribe(unit -> {
                    // Submit needs a chosen category: the index of the single "1" flag picks the
                    // label from complaintTypes.
                    if (status.contains("1")) {
                        int type = status.indexOf("1");
                        complaintType = complaintTypes.get(type);
                        trim = contentEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            ToastUtil.show(R.mipmap.et_delete, "请输入投诉内容");
                        } else {
                            int size;
                            // The photo count excludes the trailing add tile: two photos plus the
                            // tile give al2 size 3 and size 2; three photos and no tile give 3.
                            if (al2.contains("1")) {
                                size = al2.size() - 1;
                            } else {
                                size = al2.size();
                            }
                            if (size > 0) {
                                ArrayList<File> files = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    // Each photo bitmap is written to a file; null results are
                                    // skipped, so fewer files than photos can be uploaded.
                                    File file = Bitmap2ByteUtil.compressImage(al1.get(i));
                                    if (file != null) {
                                        files.add(file);
                                    }
                                }
                                // Submission continues in the upload success observer once URLs
                                // come back.
                                upLoadFileViewModel.uploadImg(files);
                            } else {
                                // Without photos the request is sent without any upload step.
                                loadingView.show();
                                submitFormal();
                            }
                        }
                    } else {
                        ToastUtil.show(R.mipmap.et_delete, "请选择投诉类型");
                    }
                });
    }

    //监听数据
    private void observeViewModel() {
        // Maps one to three returned URLs onto img1 to img3 in order; any other count leaves them
        // as they were, and submitFormal runs in every case.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, imgStrings -> {
            if (imgStrings.size() == 1) {
                img1 = imgStrings.get(0);
            } else if (imgStrings.size() == 2) {
                img1 = imgStrings.get(0);
                img2 = imgStrings.get(1);
            } else if (imgStrings.size() == 3) {
                img1 = imgStrings.get(0);
                img2 = imgStrings.get(1);
                img3 = imgStrings.get(2);
            }
            submitFormal();
        });
        // Upload failure stops the flow: the spinner is dismissed, the error shown, and no request
        // is sent.
        upLoadFileViewModel.getUploadPhotoFail().observe(this, errorResponse -> {
            if (loadingView != null) loadingView.dismiss();
            ToastUtil.showError(ComplaintAddActivity.this, errorResponse.getMessage());
        });
        menuOtherViewModel.getSubmitForm2SuccessLD().observe(this, baseResult -> {
            loadingView.dismiss();
            // Only code "01" counts as success and closes the screen; any other code just
            // dismisses the spinner.
            if("01".equals(baseResult.getCode())){
                ToastUtil.showSuccess(this, "提交成功");
                onBackPressed();
            }
        });
        // Submit errors from MenuOtherViewModel dismiss the spinner and show the message.
        menuOtherViewModel.getMsgListener().observe(this, errorResponse -> {
            if (loadingView != null) loadingView.dismiss();
            ToastUtil.showError(this, errorResponse.getMessage());
        });
    }

    private void initView() {
        ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        commit = findViewById(R.id.tv_commit);
        commit.setOnClickListener(this);
        TextView tv1 = findViewById(R.id.tv1);
        if (office != null) tv1.setText(office.getCommunityName() + " " + roomName);
        TextView tv2 = findViewById(R.id.tv2);
        tv2.setText(userStory.getUserModel().getUserName());
        TextView tv3 = findViewById(R.id.tv3);
        tv3.setText(userStory.getUserModel().getLoginPhone());
        MyGridView gv_complain = findViewById(R.id.m_gv_complain);

//        投诉类型，安全管理类、环境管理类、工程管理类、服务人员类、邻里纠纷类、地产相关类、综合管理类、其他类
        complaintTypes = new ArrayList<>();
        complaintTypes.add("安全管理类");
        complaintTypes.add("环境管理类");
        complaintTypes.add("工程管理类");
        complaintTypes.add("服务人员类");
        complaintTypes.add("邻里纠纷类");
        complaintTypes.add("地产相关类");
        complaintTypes.add("综合管理类");
        complaintTypes.add("其他类");
        // Eight "0" flags, one per category, so nothing is selected at first; the count must match
        // complaintTypes.
        status = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            status.add("0");
        }
        // The adapter gets the same lists, so rewriting status and notifying redraws the
        // selection.
        FindVoteTosayAdapter findVoteTosayAdapter = new FindVoteTosayAdapter(this, complaintTypes, status);
        gv_complain.setAdapter(findVoteTosayAdapter);

        gv_complain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rebuilding the flags makes selection single-choice: clicking position 2 gives
                // 0,0,1,0,0,0,0,0.
                status.clear();
                for (int j = 0; j < 8; j++) {
                    if (j == i) {
                        status.add("1");
                    } else {
                        status.add("0");
                    }
                }
                findVoteTosayAdapter.notifyDataSetChanged();
            }
        });
//        说点什么
        contentEdit = findViewById(R.id.et_say);
        TextView tv = findViewById(R.id.tv);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Shows the live character count, e.g. 42 characters give 42/300.
                tv.setText(length + "/300");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

//        照片
        MyGridView gv_suggest_img = findViewById(R.id.suggest_mgv_img);
        // The grid starts with only the add tile: one bitmap in al1 and a "1" in al2.
        al1 = new ArrayList<>();
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.add_img1);
        al1.add(bitmap);
        al2 = new ArrayList<>();
        al2.add("1");

        // The adapter shares al1 and al2, so the in-place edits in showImg and showImg2 appear
        // after notifyDataSetChanged.
        imgSuggestAdapter = new ImgComplainAdapter(this, al1, al2);
        gv_suggest_img.setAdapter(imgSuggestAdapter);
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here.
        switch (v.getId()) {
            //返回
            case R.id.ret:
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path so onCreate can rebuild file after recreation.
        if (file != null) outState.putString("cameraFile", file.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    //显示拍摄并压缩后的照片
    private void showImg(ArrayList<TImage> listImages) {
        // Compressed camera results arrive here. The add tile is removed first, then each
        // compressed file is decoded and appended as a photo; if the result fills every free slot
        // the tile stays off, otherwise it is appended again. Example: one photo attached,
        // photoSlots 2, one camera image: size 1 is not 2, so the grid becomes photo, photo, tile.
        int size = listImages.size();
        if (size == photoSlots) {//选照片的时候选满
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(listImages.get(i).getCompressPath());
                al1.add(bitmap);
                al2.add("0");
            }
            imgSuggestAdapter.notifyDataSetChanged();
        } else {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(listImages.get(i).getCompressPath());
                al1.add(bitmap);
                al2.add("0");
            }
            al1.add(this.bitmap);
            al2.add("1");
            imgSuggestAdapter.notifyDataSetChanged();
        }
    }

    //显示选取的照片
    private void showImg2(ArrayList<String> listImagePaths) {
        // Works like showImg but decodes gallery paths directly. Example: no photos, photoSlots 3,
        // three picked: the tile is removed and not restored, leaving three photos and no "1"
        // flag, which makes showSelectImg return early.
        int size = listImagePaths.size();
        if (size == photoSlots) {//选照片的时候选满
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(listImagePaths.get(i));
                al1.add(bitmap);
                al2.add("0");
            }
            imgSuggestAdapter.notifyDataSetChanged();
        } else {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(listImagePaths.get(i));
                al1.add(bitmap);
                al2.add("0");
            }
            al1.add(this.bitmap);
            al2.add("1");
            imgSuggestAdapter.notifyDataSetChanged();
        }
    }

    //    提交投诉
    private void submitFormal() {
        // Builds the request from the user model, the chosen category and the trimmed text; image
        // URLs are set only when non-empty, and kind and demandType are fixed values.
        ComplainAddRequest complainAddRequest = new ComplainAddRequest();
        complainAddRequest.setPersonnelId(userStory.getUserModel().getUserId());
        complainAddRequest.setPersonnelName(userStory.getUserModel().getUserName());
        complainAddRequest.setComplaintType(complaintType);
        complainAddRequest.setDescript(trim);
        if (!TextUtils.isEmpty(img1)) {
            complainAddRequest.setImageUrlOne(img1);
        }
        if (!TextUtils.isEmpty(img2)) {
            complainAddRequest.setImageUrlTwo(img2);
        }
        if (!TextUtils.isEmpty(img3)) {
            complainAddRequest.setImageUrlThree(img3);
        }
        complainAddRequest.setKind("3");
        complainAddRequest.setDemandType("02");
        menuOtherViewModel.doComplaintAdd(complainAddRequest);
    }

    //    Android 7.0 及以上
    public File createImagePathFile(Activity context) {
        // The name is the current milliseconds plus image.png in the external cache directory; the
        // field file is overwritten so onActivityResult reads this capture.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return file;
    }

    //    Android 7.0 以下
    public Uri createImagePathUri(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return Uri.fromFile(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves the grid unchanged.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            // 23 is the request code passed to PicsManager.openPhoto for gallery picks.
            case 23:
                List<String> listImagePaths = Matisse.obtainPathResult(data);
                showImg2((ArrayList<String>) listImagePaths);
                break;
            case GET_IMAGE_BY_CAMERA_U: {
                // The camera wrote to file, the path set before launch; it is wrapped as the only
                // entry for the compressor, whose success callback passes the compressed images to
                // showImg.
                selectedImages.clear();
                TImage image = TImage.of(file.getAbsolutePath(), TImage.FromType.CAMERA);
                selectedImages.add(image);

                CompressImageImpl.of(this, compressConfig, selectedImages, new CompressImage.CompressListener() {
                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        // On compression failure only a toast is shown, and the grid keeps its add
                        // tile.
                        ToastUtil.show(R.mipmap.et_delete, "图片压缩失败");
                    }

                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        showImg(images);
                    }
                }).compress();
            }
            break;

        }
    }

    public void showSelectImg() {
        // A trailing "0" means three photos and no add tile, so nothing more can be added.
        String last = al2.get(al2.size()-1);
        if ("0".equals(last)) {
            return;
        }

        // The dialog and its listeners are built once and reused on later calls.
        if (dialog_head == null) {
            dialog_head = new Dialog(this, R.style.headstyle);
            View view = LayoutInflater.from(this).inflate(R.layout.set_head, null);
            paizhao = view.findViewById(R.id.tv_paizhao);
            xiangce = view.findViewById(R.id.tv_xiangce);
            TextView dis_head = view.findViewById(R.id.tv_dis_head);
            dis_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                }
            });
            paizhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_head.dismiss();
                    // Photos in the grid are al2's size minus the add tile; with one photo the
                    // size is 2, giving photoSlots 2.
                    int size = al2.size() - 1;
                    photoSlots = 3 - size;

                    AndPermission.with(ComplaintAddActivity.this).runtime().permission(
                                    Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        //通过FileProvider创建一个content类型的Uri
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        File file = createImagePathFile(ComplaintAddActivity.this);
                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        // The authority must match a FileProvider declared under
                                        // this name.
                                        imageUriFromCamera = FileProvider.getUriForFile(ComplaintAddActivity.this, "com.torbelio.kh.FileProvider", file);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                        startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
                                    } else {
                                        imageUriFromCamera = createImagePathUri(ComplaintAddActivity.this);
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                        startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
                                    }
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                // When camera permission is denied nothing happens; the dialog was
                                // already dismissed.
                                @Override
                                public void onAction(List<String> permissions) {

                                }
                            }).start();

                }
            });
            xiangce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AndPermission.with(ComplaintAddActivity.this).runtime().permission(
                                    Permission.Group.STORAGE)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    int size = al2.size() - 1;
                                    photoSlots = 3 - size;
                                    // Opens the picker with photoSlots as its count and request
                                    // code 23, handled in onActivityResult.
                                    PicsManager.openPhoto(ComplaintAddActivity.this, photoSlots, 23);
                                    dialog_head.dismiss();
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                // On denial the dialog stays open, since it is dismissed only
                                // after the picker opens.
                                @Override
                                public void onAction(List<String> permissions) {

                                }
                            }).start();

                }
            });

            dialog_head.setContentView(view);
            Window window = dialog_head.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle); // 添加动画
            DisplayMetrics display = this.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // With bottom gravity, y is the offset from the bottom edge, lifting the dialog 20
            // pixels.
            lp.y = 20;
            // Leaves 80 pixels of margin in total: a 1080-pixel screen gives 1000.
            lp.width = display.widthPixels - 80; // 宽度为屏幕宽度减去 80
            // MeasureSpec.UNSPECIFIED lets the view measure to its natural
            // height, which the dialog then uses as its height.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            lp.height = view.getMeasuredHeight();
            lp.alpha = 0.9f; // 透明度
            window.setAttributes(lp);
        }
        // The dialog is shown on every call that passes the full-grid check.
        dialog_head.show();
    }

}
