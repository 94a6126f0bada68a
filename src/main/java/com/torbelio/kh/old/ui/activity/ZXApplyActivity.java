/*
 * Collects and submits a fitment application: a date range, the fitment company, contact name,
 * phone and description, four single-image slots and a grid of up to nine photos. On open it fills
 * the read-only fields from the stored user and community, and, when a "twodata" extra is present,
 * pre-fills the form and downloads its existing grid photos on a background thread. A slot image
 * (flag 1 to 4) is uploaded as soon as it is picked, and its returned name is kept in img1 to
 * img4. Grid photos (flag 5) stay as Bitmaps in bits until submit, when they are uploaded together
 * and their names, joined by commas, go to toCommit. The shared flag field decides where each
 * camera or gallery result goes, and imageFile carries the camera output path from launch to
 * onActivityResult.
 */
package com.torbelio.kh.old.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.old.adapter.ZxApplyAdapter;
import com.torbelio.kh.old.bean.ZxDetailsBean;
import com.torbelio.kh.old.bean.postbean.AddZxPostBean;
import com.torbelio.kh.old.controller.ImgController;
import com.torbelio.kh.old.controller.ZxAddController;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZXApplyActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Supplies the community name, room name and community id; read once in onCreate.
     */
    OfficeModel officeModel;
    /**
     * Set by createImagePathFile or createImagePathUri just before the camera starts, and read
     * back in onActivityResult to find the captured photo.
     */
    private File imageFile;
    private String communityName;
    private String userName;
    private String roomName;
    private String loginPhone;
    private String startDate;
    private String endDate;
    private String fitmentCompany;
    private String fitmentName;
    private String fitmentPhone;
    private String fitmentContent;
    private TextView tv4;
    private TextView tv5;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    /**
     * Grid contents shown by the adapter, index-aligned with bits_status; removals and additions
     * always touch both lists together.
     */
    public ArrayList<Bitmap> bits;
    /**
     * Per-entry marker: "0" is a real photo and "1" is the add placeholder. The code here only
     * ever puts the placeholder last, and at most once.
     */
    public ArrayList<String> bits_status;
    /**
     * Shared add-placeholder bitmap, re-appended whenever the grid has room for more photos.
     */
    public Bitmap bitmap;
    private LoadingView loadingView;
    private Dialog dialog_head;
    private Dialog dialog_head1;
    private TextView paizhao1;
    private TextView xiangce1;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;
    /**
     * Target of the next picked image: 1 to 4 select a slot and 5 selects the grid. It must be set
     * before the picker dialog opens, because results are routed on it.
     */
    private int flag;
    public Uri imageUriFromCamera;
    /**
     * Request code for camera captures; gallery picks use the literal 23.
     */
    public final int GET_IMAGE_BY_CAMERA_U = 5001;
    /**
     * Suffix appended to a millisecond timestamp to name each camera output file.
     */
    public final String USER_IMAGE_NAME = "image.png";
    /**
     * Reused input list for the compressor; cleared before each camera result.
     */
    ArrayList<TImage> tImages = new ArrayList<>();
    /**
     * Local path of the slot image being uploaded, decoded again for display once the upload
     * succeeds.
     */
    private String imagePath;
    private ZxApplyAdapter imgAdapter;
    /**
     * Compression limits for camera shots: 50 * 1024 (51200) for size and 800 for pixels. The 800
     * is also the sampling target for gallery grid photos.
     */
    CompressConfig compressConfig = new CompressConfig.Builder()
            .setMaxSize(50 * 1024)
            .setMaxPixel(800)
            .create();
    private TextView paizhao;
    private TextView xiangce;
    /**
     * Holds the single file for a slot upload; cleared before each use.
     */
    ArrayList<File> uploadFiles = new ArrayList<>();
    /**
     * Free grid places, 9 minus the photos already shown. Compared with the number of returned
     * images to decide whether the placeholder comes back.
     */
    private int remainingImgCount;
    /**
     * Server-side names of the four slot images; an empty string means no image and is posted as
     * is.
     */
    private String img1 ="";
    private String img2 ="";
    private String img3 ="";
    private String img4 ="";

    /**
     * Keeps the text after the last '/': "a/b/c.jpg" gives "c.jpg". With no slash, lastIndexOf
     * gives -1, so the start index is 0 and the whole string is returned.
     */
    private String getUrlStr(String url){
        return url.substring(url.lastIndexOf("/")+1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored user and community must be read before initView, because initView shows
        // communityName, roomName, userName and loginPhone.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx_apply);
        loadingView = new LoadingView(this);
        officeModel = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getCommunityModel();
        communityName = officeModel.getCommunityName();
        roomName = officeModel.getRoomName();
        userName = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName();
        loginPhone = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone();
        initView();
    }

    private void initView() {
        ImageView ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        TextView tv = findViewById(R.id.tv);
        tv.setOnClickListener(this);

        TextView tv1 = findViewById(R.id.tv1);
        // The address shown here is the same concatenation that toCommit posts.
        tv1.setText(communityName+roomName);

        TextView tv2 = findViewById(R.id.tv2);
        tv2.setText(userName);

        TextView tv3 = findViewById(R.id.tv3);
        tv3.setText(loginPhone);

        LinearLayout lltv4 = findViewById(R.id.lltv4);
        LinearLayout lltv5 = findViewById(R.id.lltv5);
        lltv4.setOnClickListener(this);
        lltv5.setOnClickListener(this);

        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);

        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);

        RelativeLayout rl1 = findViewById(R.id.rl1);
        rl1.setOnClickListener(this);
        iv1 = findViewById(R.id.rl1iv);
        RelativeLayout rl2 = findViewById(R.id.rl2);
        rl2.setOnClickListener(this);
        iv2 = findViewById(R.id.rl2iv);
        RelativeLayout rl3 = findViewById(R.id.rl3);
        rl3.setOnClickListener(this);
        iv3 = findViewById(R.id.rl3iv);
        RelativeLayout rl4 = findViewById(R.id.rl4);
        rl4.setOnClickListener(this);
        iv4 = findViewById(R.id.rl4iv);

        // The grid starts with one entry, the add placeholder, marked "1".
        GridView mgv = (MyGridView) findViewById(R.id.mgv);
        bits = new ArrayList<>();
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.add_img);
        bits.add(bitmap);
        bits_status = new ArrayList<>();
        bits_status.add("1");
        imgAdapter = new ZxApplyAdapter(this,bits,bits_status);
        mgv.setAdapter(imgAdapter);

        et4 = findViewById(R.id.et4);
        final TextView tvCount=findViewById(R.id.tv_et4);
        // Shows the live character count against 300; e.g. 42 typed characters display "42/300".
        // The watcher itself does not cut input.
        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvCount.setText(s.length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextView tvcommit = findViewById(R.id.tvcommit);
        tvcommit.setOnClickListener(this);

        // Present when editing an earlier application; absent for a new one, which leaves the form
        // empty.
        ZxDetailsBean.PdBean twodata = (ZxDetailsBean.PdBean) getIntent().getSerializableExtra("twodata");
        if (twodata!=null){
            tv4.setText(DateOldUtil.getDataString4(twodata.getStartDate()));
            tv5.setText(DateOldUtil.getDataString4(twodata.getEndDate()));
            et1.setText(twodata.getFitmentCompany());
            et2.setText(twodata.getFitmentName());
            et3.setText(twodata.getFitmentPhone());
            et4.setText(twodata.getFitmentContent());
            String idCardIs = twodata.getIdCardIs();
            // The image URL is shown with Glide, but only its last path segment is kept in img1.
            // An untouched slot therefore resubmits its existing name.
            if (!TextUtils.isEmpty(idCardIs)){
                Glide.with(this).load(idCardIs).into(iv1);
                img1 = getUrlStr(idCardIs);
            }
            String idCardThe = twodata.getIdCardThe();
            if (!TextUtils.isEmpty(idCardThe)){
                Glide.with(this).load(idCardThe).into(iv2);
                img2 = getUrlStr(idCardThe);
            }
            String business = twodata.getBusiness();
            if (!TextUtils.isEmpty(business)){
                Glide.with(this).load(business).into(iv3);
                img3 = getUrlStr(business);
            }
            String certificate = twodata.getCertificate();
            if (!TextUtils.isEmpty(certificate)){
                Glide.with(this).load(certificate).into(iv4);
                img4 = getUrlStr(certificate);
            }

            List<String> photos = twodata.getPhotos();
            // The placeholder is removed before the asynchronous download. returnBitMap appends
            // the downloaded photos and then puts the placeholder back, so it stays last.
            if (photos!=null && photos.size()>0){
                bits.remove(bits.size()-1);//移除最后一张加号占位
                bits_status.remove(bits_status.size()-1);
                // Dismissed in one of returnBitMap's UI-thread callbacks.
                loadingView.show();
                returnBitMap(photos);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.tv:
                // Opens ZXXYActivity with the "have" flag extra.
                Intent intent = new Intent(this, ZXXYActivity.class);
                intent.putExtra("flag", "have");
                startActivity(intent);
                break;
            case R.id.lltv4:


                // Year, month and day only. The formatted pick is written into tv4, and that text
                // is read back unchanged as startDate on submit.
                TimePickerView pvTime4 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv4.setText(DateOldUtil.getDataString(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setContentSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                // The picker opens on today, not on the date already shown.
                pvTime4.setDate(Calendar.getInstance());
                pvTime4.show();

                break;
            case R.id.lltv5:

                // Same picker as lltv4, but it writes into tv5, which becomes endDate.
                TimePickerView pvTime5 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv5.setText(DateOldUtil.getDataString(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setContentSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))//确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                        .isCenterLabel(false)
                        .build();
                pvTime5.setDate(Calendar.getInstance());
                pvTime5.show();

                break;
            case R.id.rl1:
                // Records which slot the dialog's camera or gallery result belongs to.
                flag = 1;
                showHeadDialog();
                break;
            case R.id.rl2:
                flag = 2;
                showHeadDialog();
                break;
            case R.id.rl3:
                flag =3;
                showHeadDialog();
                break;
            case R.id.rl4:
                flag = 4;
                showHeadDialog();
                break;
            case R.id.tvcommit:
                // Checks run in form order, and the first empty field shows a toast and stops the
                // submit. The date texts are not trimmed; the text fields are.
                startDate = tv4.getText().toString();
                if (TextUtils.isEmpty(startDate)){
                    ToastUtil.show(R.mipmap.et_delete,"请选择开始时间");
                    return;
                }
                endDate = tv5.getText().toString();
                if (TextUtils.isEmpty(endDate)){
                    ToastUtil.show(R.mipmap.et_delete,"请选择结束时间");
                    return;
                }
                fitmentCompany = et1.getText().toString().trim();
                if (TextUtils.isEmpty(fitmentCompany)){
                    ToastUtil.show(R.mipmap.et_delete,"请输入装修公司名字");
                    return;
                }
                fitmentName =  et2.getText().toString().trim();
                if (TextUtils.isEmpty(fitmentName)){
                    ToastUtil.show(R.mipmap.et_delete,"请输入装修负责人姓名");
                    return;
                }
                fitmentPhone =  et3.getText().toString().trim();
                if (TextUtils.isEmpty(fitmentPhone)){
                    ToastUtil.show(R.mipmap.et_delete,"请输入负责人联系电话");
                    return;
                }
                fitmentContent = et4.getText().toString().trim();
                if (TextUtils.isEmpty(fitmentContent)){
                    ToastUtil.show(R.mipmap.et_delete,"请输入装修内容");
                    return;
                }
                int loadImgCount;
                // When the placeholder is present it is the last entry and is excluded: 3 photos
                // plus the placeholder give size 4, so 3 are uploaded. A full grid of 9 has no
                // placeholder, so all 9 are uploaded.
                if (bits_status.contains("1")){//展示的是图片才上传
                    loadImgCount = bits_status.size()-1;//传最后一张图片需要过滤
                }else {
                    loadImgCount = bits_status.size();//传所有图片
                }
                if (loadImgCount>0){
                    ArrayList<File> files = new ArrayList<>();
                    for (int i = 0; i < loadImgCount; i++) {
                        // Each displayed Bitmap is re-encoded into a File; the index order matches
                        // the grid order, so the joined names keep that order.
                        File file = Bitmap2ByteUtil.compressImage(bits.get(i));
                        files.add(file);

                    }
                    // On success, commitImgCallback joins the returned names and calls toCommit,
                    // so the form is posted only after the photos upload.
                    ImgController imgController = new ImgController(commitImgCallback, files, this);
                    loadingView.show();
                    imgController.uploadImg();
                }else {
                    loadingView.show();
                    // With no grid photos the form is posted at once with an empty photo list.
                    toCommit("");
                }
                break;
        }
    }

    /**
     * Handles the grid photo upload; on success it leaves the loading view open, because
     * submitCallback dismisses it after the post.
     */
    UIDisplayer commitImgCallback = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }

        @Override
        public void onSuccess(Object data) {
            // Joins the names with commas and then drops the trailing comma: ["a","b"] builds
            // "a,b," and yields "a,b".
            ArrayList<String> imgPaths = (ArrayList<String>) data;
            String img="";
            for (int i = 0; i < imgPaths.size(); i++) {
                img+= imgPaths.get(i)+",";
            }
            String substring = img.substring(0, img.length() - 1);
            toCommit(substring);
        }
    };

    /**
     * Handles the final form post; on failure the toast shows the returned message and the form
     * stays open for another try.
     */
    UIDisplayer submitCallback = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }

        @Override
        public void onSuccess(Object data) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,"提交成功");
            // Opens the list screen after a successful submit and closes this form.
            startActivity(new Intent(ZXApplyActivity.this,ZXListActivity.class));
            finish();
        }
    };

    private void toCommit(String imgPaths) {
        // Relies on startDate to fitmentContent having been set by the validation in onClick; the
        // community id is turned into a string by concatenation.
        AddZxPostBean addZxPostBean = new AddZxPostBean(communityName + roomName, startDate, endDate, fitmentCompany, fitmentName, fitmentPhone, fitmentContent, officeModel.getCommunityId()+"", img1, img2, img3, img4, imgPaths);
        new ZxAddController(submitCallback,addZxPostBean,this).zxAdd();
    }

    /**
     * The dialog is built on first use and reused. The caller sets flag first, and both camera and
     * gallery results are routed on it later.
     */
    private void showHeadDialog() {
        if (null == dialog_head) {
            dialog_head = new Dialog(this, R.style.headstyle);
            View view = LayoutInflater.from(this).inflate(R.layout.set_head, null);
            paizhao = view.findViewById(R.id.tv_paizhao);
            xiangce = view.findViewById(R.id.tv_xiangce);
            TextView tv_dis_head = view.findViewById(R.id.tv_dis_head);
            tv_dis_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                }
            });
            paizhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                    // The camera starts only after the camera permission group is granted; a
                    // denial does nothing.
                    AndPermission.with(ZXApplyActivity.this)
                            .runtime()
                            .permission(Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    Intent intent_tp;
                                    // From Android N onward, a file Uri cannot be handed to
                                    // another app, so a content Uri is built through FileProvider
                                    // with this authority. Older versions use the plain file Uri.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent_tp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        File fc = createImagePathFile(ZXApplyActivity.this);
                                        intent_tp.setAction("android.media.action.IMAGE_CAPTURE");
                                        intent_tp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        imageUriFromCamera = FileProvider.getUriForFile(ZXApplyActivity.this, "com.torbelio.kh.FileProvider",fc);
                                    } else {
                                        imageUriFromCamera = createImagePathUri(ZXApplyActivity.this);
                                        intent_tp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    }
                                    intent_tp.putExtra( MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                    // The capture is saved to imageFile, whose path
                                    // onActivityResult reads.
                                    startActivityForResult(intent_tp, GET_IMAGE_BY_CAMERA_U);               //启动照相
                                }
                            })
                            .onDenied(new Action<List<String>>() { // 如果权限被拒绝，回调这个方法。
                                @Override
                                public void onAction(List<String> permissions) {

                                }
                            })
                            .start();
                }
            });

            xiangce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                    // Allows at most one image for a slot; the result comes back under request
                    // code 23.
                    PicsManager.openPhoto(ZXApplyActivity.this, 1, 23);
                }
            });

            dialog_head.setContentView(view);
            Window window = dialog_head.getWindow();
            // The dialog sits at the bottom of the screen, so the y of 20 lifts it above the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle); // 添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = 20; // 新位置Y坐标
            // Width is the screen width minus 80 px, e.g. 1080 gives 1000. Measuring UNSPECIFIED
            // makes the height the content's natural height.
            lp.width = getResources().getDisplayMetrics().widthPixels - 80; // 宽度
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            lp.height = view.getMeasuredHeight();
            // Makes the dialog window slightly translucent.
            lp.alpha = 0.9f; // 透明度
            window.setAttributes(lp);
        }
        dialog_head.show();
    }

    /**
     * Builds "<millis>image.png" in the app's external cache directory and also stores it in
     * imageFile as a side effect; the timestamp keeps each capture's name distinct.
     */
    public File createImagePathFile(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        imageFile = new File(context.getExternalCacheDir(),
                timeStamp + USER_IMAGE_NAME);
        return imageFile;
    }

    /**
     * The pre-N variant of createImagePathFile: it sets imageFile the same way and returns a file
     * Uri for it.
     */
    public Uri createImagePathUri(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        imageFile = new File(context.getExternalCacheDir(),timeStamp + USER_IMAGE_NAME);
        return Uri.fromFile(imageFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery return changes nothing.
        if (resultCode!=Activity.RESULT_CANCELED){
            // Camera shots are compressed first; gallery paths are used as returned.
            switch (requestCode) {
                case GET_IMAGE_BY_CAMERA_U:
                    tImages.clear();
                    // The camera writes no data Intent path here, so the file is found through
                    // imageFile.
                    TImage tImage = TImage.of(imageFile.getAbsolutePath(), TImage.FromType.CAMERA);
                    tImages.add(tImage);
                    CompressImageImpl.of(this, compressConfig, tImages, new CompressImage.CompressListener() {
                        @Override
                        public void onCompressSuccess(ArrayList<TImage> images) {
                            // Flag 5 adds the compressed photo to the grid; any other flag uploads
                            // it to the chosen slot.
                            if (flag == 5){
                                showImg1(images);
                            }else {
                                showImg(images);
                            }
                        }
                        @Override
                        public void onCompressFailed(ArrayList<TImage> images, String msg) {
                            ToastUtil.show(R.mipmap.et_delete,"图片压缩失败");
                        }
                    }).compress();
                    break;
                case 23:
                    // Matisse returns the picked file paths, cast to ArrayList for the helpers
                    // below.
                    List<String> strings = Matisse.obtainPathResult(data);
                    if (flag == 5){
                        showImg1_2((ArrayList<String>) strings);
                    }else {
                        showImg_2((ArrayList<String>) strings);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads only the first compressed image, and keeps its path so singleImgCallback can show it
     * once the server accepts it.
     */
    private void showImg(ArrayList<TImage> tImages) {
        uploadFiles.clear();
        imagePath = tImages.get(0).getCompressPath();
        uploadFiles.add(new File(imagePath));
        ImgController imgController = new ImgController(singleImgCallback, uploadFiles, this);
        loadingView.show();
        imgController.uploadImg();
    }

    /**
     * Replaces the placeholder with the new photos. When their count equals remainingImgCount the
     * grid is full and the placeholder is not re-added: with 8 photos shown, remaining is 1, so
     * one new shot fills all 9.
     */
    private void showImg1(ArrayList<TImage> tImages) {
        int size = tImages.size();
        if (size==remainingImgCount){
            bits.remove(bits.size()-1);//移除最后一张加号占位
            bits_status.remove(bits_status.size()-1);
            String compressPath;
            Bitmap decodeFile;
            for (int i = 0; i < size; i++) {
                compressPath = tImages.get(i).getCompressPath();
                decodeFile = BitmapFactory.decodeFile(compressPath);
                bits.add(decodeFile);
                bits_status.add("0");
            }
        }else {
            bits.remove(bits.size()-1);//移除最后一张加号占位
            bits_status.remove(bits_status.size()-1);
            String compressPath;
            Bitmap decodeFile;
            for (int i = 0; i < size; i++) {
                compressPath = tImages.get(i).getCompressPath();
                decodeFile = BitmapFactory.decodeFile(compressPath);
                bits.add(decodeFile);
                bits_status.add("0");
            }
            bits.add(bitmap);//重新添加加号占位
            bits_status.add("1");
        }
        // Redraws the grid after both lists change.
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the uploaded slot image and stores its first returned name under the slot chosen by
     * flag; a flag outside 1 to 4 changes nothing.
     */
    UIDisplayer singleImgCallback = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }

        @Override
        public void onSuccess(Object data) {
            loadingView.dismiss();
            ArrayList<String> stringList = (ArrayList<String>) data;
            if (flag==1) {
                // The image shown is decoded from the local file, not downloaded from the server.
                Bitmap bitmap1 = BitmapFactory.decodeFile(imagePath);
                iv1.setImageBitmap(bitmap1);
                img1 = stringList.get(0);
            } else if (flag==2) {
                Bitmap bitmap2 = BitmapFactory.decodeFile(imagePath);
                iv2.setImageBitmap(bitmap2);
                img2 = stringList.get(0);
            } else if (flag==3) {
                Bitmap bitmap3 = BitmapFactory.decodeFile(imagePath);
                iv3.setImageBitmap(bitmap3);
                img3 = stringList.get(0);
            } else if (flag==4) {
                Bitmap bitmap4 = BitmapFactory.decodeFile(imagePath);
                iv4.setImageBitmap(bitmap4);
                img4 = stringList.get(0);
            }
        }
    };

    @Override
    public void onBackPressed() {
      // Also calls finish after the default back handling.
      super.onBackPressed();
        finish();
    }

    public void showSelectImg() {
        // flag is set to 5 before the full-grid check, so even an early return leaves grid routing
        // in place.
        flag = 5;
        String s = bits_status.get(bits_status.size() - 1);
        // A last marker of "0" means there is no placeholder, so the grid holds 9 photos and
        // nothing more can be added.
        if ("0".equals(s)){
            return;
        }
        if (null == dialog_head1) {
            dialog_head1 = new Dialog(this, R.style.headstyle);
            View view = LayoutInflater.from(this).inflate(R.layout.set_head, null);
            paizhao1 = view.findViewById(R.id.tv_paizhao);
            xiangce1 = view.findViewById(R.id.tv_xiangce);
            TextView tv_dis_head1 = view.findViewById(R.id.tv_dis_head);
            tv_dis_head1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head1.dismiss();
                }
            });
            paizhao1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head1.dismiss();
                    // The photo count excludes the placeholder: 3 photos plus the placeholder give
                    // size 4, so i is 3 and 6 places remain. The count is computed at click time,
                    // not when the dialog was built.
                    int i = bits_status.size() - 1;
                    remainingImgCount = 9 - i;
                    //跳转页面前校验权限
                    AndPermission.with(ZXApplyActivity.this)
                            .runtime()
                            .permission(Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    Intent intent_tp;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent_tp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        File fc = createImagePathFile(ZXApplyActivity.this);
                                        intent_tp.setAction("android.media.action.IMAGE_CAPTURE");
                                        intent_tp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        imageUriFromCamera = FileProvider.getUriForFile(ZXApplyActivity.this, "com.torbelio.kh.FileProvider",fc);
                                    } else {
                                        imageUriFromCamera = createImagePathUri(ZXApplyActivity.this);
                                        intent_tp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    }
                                    intent_tp.putExtra( MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                    startActivityForResult(intent_tp, GET_IMAGE_BY_CAMERA_U);               //启动照相
                                }
                            })
                            .onDenied(new Action<List<String>>() { // 如果权限被拒绝，回调这个方法。
                                @Override
                                public void onAction(List<String> permissions) {

                                }
                            })
                            .start();
                }
            });

            xiangce1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head1.dismiss();
                    int i = bits_status.size() - 1;
                    remainingImgCount = 9 - i;
                    // Lets the gallery pick as many images as there are free places, under request
                    // code 23.
                    PicsManager.openPhoto(ZXApplyActivity.this, remainingImgCount, 23);
                }
            });

            dialog_head1.setContentView(view);
            Window window = dialog_head1.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle); // 添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            lp.y = 20; // 新位置Y坐标
            lp.width = getResources().getDisplayMetrics().widthPixels - 80; // 宽度
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            lp.height = view.getMeasuredHeight();
            lp.alpha = 0.9f; // 透明度
            window.setAttributes(lp);
        }
        dialog_head1.show();
    }
    /**
     * The gallery counterpart of showImg1. The same full-grid rule decides whether the placeholder
     * returns, and each file is sample-decoded toward the 800-pixel limit.
     */
    private void showImg1_2(ArrayList<String> compressPaths) {
        int size = compressPaths.size();
        if (size==remainingImgCount){
            bits.remove(bits.size()-1);//移除最后一张加号占位
            bits_status.remove(bits_status.size()-1);
            Bitmap decodeFile;
            for (int i = 0; i < size; i++) {
                decodeFile = Bitmap2ByteUtil.decodeSampled(compressPaths.get(i), compressConfig.getMaxPixel());
                bits.add(decodeFile);
                bits_status.add("0");
            }
        }else {
            bits.remove(bits.size()-1);//移除最后一张加号占位
            bits_status.remove(bits_status.size()-1);
            Bitmap decodeFile;
            for (int i = 0; i < size; i++) {
                decodeFile = Bitmap2ByteUtil.decodeSampled(compressPaths.get(i), compressConfig.getMaxPixel());
                bits.add(decodeFile);
                bits_status.add("0");
            }
            bits.add(bitmap);//重新添加加号占位
            bits_status.add("1");
        }
        imgAdapter.notifyDataSetChanged();
    }
    /**
     * Uploads the first gallery path directly, without the compressor used for camera shots; the
     * path is kept for display on success.
     */
    private void showImg_2(ArrayList<String> compressPaths) {
        uploadFiles.clear();
        imagePath = compressPaths.get(0);
        uploadFiles.add(new File(imagePath));
        ImgController imgController = new ImgController(singleImgCallback, uploadFiles, this);
        loadingView.show();
        imgController.uploadImg();
    }
    /**
     * Downloads the URLs one after another off the UI thread. The grid lists and the adapter are
     * changed only inside runOnUiThread, after the whole loop or after a failure.
     */
    private void returnBitMap(List<String> urlList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                final ArrayList<Bitmap> loaded = new ArrayList<>();
                try {
                    // The first failing URL ends the loop, so later photos are not fetched.
                    for (int i = 0; i < urlList.size(); i++) {
                        URL myFileUrl = new URL(urlList.get(i));
                        HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                        try {
                            conn.setDoInput(true);
                            conn.connect();
                            is = conn.getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            loaded.add(bitmap);
                            // The finally block closes the stream and disconnects even when
                            // reading throws. Resetting is to null keeps a later failure from
                            // closing an earlier stream again.
                            is.close();
                        } finally {
                            try {
                                if (is != null) is.close();
                            } catch (IOException ignored) {
                            }
                            is = null;
                            conn.disconnect();
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (Bitmap b : loaded) {
                                bits.add(b);
                                bits_status.add("0");
                            }
                            // Nine photos fill the grid, so the placeholder is added only when
                            // there are fewer.
                            if (urlList.size() != 9) {
                                bits.add(bitmap);     //最后添加展示加号图片
                                bits_status.add("1");
                            }
                            imgAdapter.notifyDataSetChanged();
                            loadingView.dismiss();
                        }
                    });
                } catch (Exception e) {
                    // Keeps the photos fetched before the error, appends the placeholder, shows a
                    // failure toast and hides the loading view.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (Bitmap b : loaded) {
                                bits.add(b);
                                bits_status.add("0");
                            }
                            bits.add(bitmap);
                            bits_status.add("1");
                            imgAdapter.notifyDataSetChanged();
                            ToastUtil.show(R.mipmap.et_delete,"图片回显失败");
                            loadingView.dismiss();
                        }
                    });
                }
            }
        }).start();
    }
}
