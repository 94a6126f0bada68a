/*
 * Lets the user write a reply of up to 200 counted characters to a complaint entry, attach up to
 * three pictures, and send it. Pictures come from the camera, compressed through the takephoto
 * library, or from a gallery picker. They are held in two parallel lists, al1 for bitmaps and al2
 * for flags, which back the grid adapter. Sending first uploads any pictures through ImgController
 * and stores the returned strings in list_all. addS2 then posts text, ids and that list through
 * SCListHfController, and a successful reply closes the screen. The loading view stays up from the
 * send tap until the last callback ends.
 */
package com.torbelio.kh.old.ui.activity;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.SChfImgAdapter;
import com.torbelio.kh.old.bean.postbean.SCListHfPostBean;
import com.torbelio.kh.old.controller.ImgController;
import com.torbelio.kh.old.controller.SCListHfController;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;

/**
 * Also acts as the click listener for the back icon and the send button; the photo dialog buttons
 * use their own listeners.
 */
public class SCDetailsHFActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as a string in the reply bean; it becomes -1 when the intent has no such extra.
     */
    private int complaintId;
    private TextView paizhao;
    private TextView xiangce;
    private Dialog dialog_head;
    /**
     * Set by createImagePathFile or createImagePathUri just before the camera starts, and read
     * back in onActivityResult, so a capture result depends on this field still holding that path.
     */
    private File file;
    public Uri imageUriFromCamera;
    public final int GET_IMAGE_BY_CAMERA_U = 5001;
    public final String USER_IMAGE_NAME = "image.png";
    /**
     * Reused for each camera result and cleared first, so only the latest shot is compressed.
     */
    ArrayList<TImage> takenImages = new ArrayList<>();
    private EditText replyEditText;
    /**
     * Computed when a dialog option is tapped; showImg and showImg2 compare the returned count
     * with it to decide whether the add placeholder comes back.
     */
    private int remainingImageCount;
    /**
     * Parallel to al1: "0" marks a chosen picture and "1" the add placeholder, which when present
     * is always the last entry.
     */
    public ArrayList<String> al2;
    /**
     * Same order as al2, so the bitmap at the placeholder's index is the add icon, not a picture.
     */
    public ArrayList<Bitmap> al1;
    /**
     * Add icon decoded once and re-appended whenever the placeholder is restored.
     */
    public Bitmap bitmap;
    private SChfImgAdapter imgSuggestAdapter;
    private LoadingView loadingView;
    private String feedbackParentId;
    private String namestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc_details_hf);
        loadingView=new LoadingView(this);
        complaintId=getIntent().getIntExtra("complaintId",-1);
        // Reads the extra as a plain Object so any stored type is accepted; an int 12 becomes
        // "12", and a missing extra leaves the id null.
        Object parentIdExtra=getIntent().getExtras()!=null?getIntent().getExtras().get("feedbackParentId"):null;
        feedbackParentId=parentIdExtra!=null?String.valueOf(parentIdExtra):null;
        namestr=getIntent().getStringExtra("namestr");
        initView();
    }

    private void initView() {
        ImageView ret=findViewById(R.id.ret);
        ret.setOnClickListener(this);
        replyEditText = findViewById(R.id.et_say);
        // The hint names the person being replied to, taken from the namestr extra.
        replyEditText.setHint("回复@"+namestr+"...");
        TextView countTextView = findViewById(R.id.tv);
        replyEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                int number = s.length();
                // Shows the live length, e.g. 37 typed characters gives "37/200"; nothing here
                // blocks longer text.
                countTextView.setText(number + "/200");
            }
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            public void afterTextChanged(Editable editable) {
            }
        });
        TextView tvc = findViewById(R.id.tvc);
        tvc.setOnClickListener(this);

        GridView mgv = (MyGridView) findViewById(R.id.mgv);
        al1 = new ArrayList<Bitmap>();
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.add_img1);
        al1.add(bitmap);
        al2 = new ArrayList<>();
        // The grid starts with only the placeholder, so al2 is ["1"] and no picture is counted.
        al2.add("1");
        imgSuggestAdapter = new SChfImgAdapter(this,al1,al2);
        mgv.setAdapter(imgSuggestAdapter);
    }

    /**
     * Returns early when the last flag is "0", meaning the placeholder is gone and no more
     * pictures may be added. The bottom dialog is built on first use and reused afterwards.
     */
    public void showSelectImg() {
        String str = al2.get(al2.size() - 1);
        if ("0".equals(str)) {
            return;
        }
        if (dialog_head == null) {
            dialog_head = new Dialog(SCDetailsHFActivity.this, R.style.headstyle);
            View view = LayoutInflater.from(SCDetailsHFActivity.this).inflate(R.layout.set_head, null);
            paizhao = view.findViewById(R.id.tv_paizhao);
            xiangce = view.findViewById(R.id.tv_xiangce);
            TextView tv_dis = view.findViewById(R.id.tv_dis_head);
            tv_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                }
            });
            paizhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                    // Subtracts the placeholder, e.g. al2 ["0","1"] gives 1 picture, so 2 more are
                    // allowed.
                    int currentCount  = al2.size() - 1;
                    remainingImageCount = 3 - currentCount;
                    Intent cameraIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        File file = createImagePathFile(SCDetailsHFActivity.this);
                        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageUriFromCamera = FileProvider.getUriForFile(SCDetailsHFActivity.this, "com.torbelio.kh.FileProvider", file);
                    } else {
                        imageUriFromCamera = createImagePathUri(SCDetailsHFActivity.this);
                        cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                    // The camera writes its full image to this Uri, the same path later read
                    // through the file field.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                    startActivityForResult(cameraIntent, GET_IMAGE_BY_CAMERA_U);
                }
            });
            xiangce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_head.dismiss();
                    int currentCount  = al2.size() - 1;
                    remainingImageCount = 3 - currentCount;
                    // Request code 23 must match the gallery case in onActivityResult; the picker
                    // is limited to the remaining count.
                    PicsManager.openPhoto(SCDetailsHFActivity.this,remainingImageCount,23);
                }
            });
            dialog_head.setContentView(view);
            Window window = dialog_head.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 20;
            // Dialog width is the screen width less 80 px, e.g. 1080 becomes 1000, and it sits 20
            // px above the bottom.
            lp.width = getResources().getDisplayMetrics().widthPixels - 80;
            // Measured unbounded so the window height is the content's natural height.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            lp.height = view.getMeasuredHeight();
            lp.alpha = 0.9f;
            window.setAttributes(lp);
        }
        dialog_head.show();//显示对话框
    }

    /**
     * Each capture gets a new file in the external cache named "<millis>image.png", and the field
     * keeps it for the result handler.
     */
    public File createImagePathFile(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return file;
    }

    public Uri createImagePathUri(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return Uri.fromFile(file);
    }

    /**
     * Drops the placeholder, appends each compressed image with flag "0", and restores the
     * placeholder only while fewer than remainingImageCount came back. Example: one picture with 2
     * remaining plus one shot gives ["0","0","1"]; with 1 remaining the list ends ["0","0","0"].
     */
    private void showImg(ArrayList<TImage> arrayList) {
        int length = arrayList.size();
        if (arrayList.size() == remainingImageCount) {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(arrayList.get(i).getCompressPath());
                al1.add(bitmap);
                al2.add("0");
            }
        } else {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(arrayList.get(i).getCompressPath());
                al1.add(bitmap);
                al2.add("0");
            }
            al1.add(this.bitmap);
            al2.add("1");
        }
        imgSuggestAdapter.notifyDataSetChanged();
    }

    /**
     * Compression target is at most 50 * 1024 = 51,200 bytes with an 800 pixel limit, and it is
     * used for camera shots only.
     */
    CompressConfig compressConfig = new CompressConfig.Builder()
            .setMaxSize(50 * 1024)
            .setMaxPixel(800)
            .create();
    /**
     * Same placeholder rule as showImg, but decodes the gallery paths directly without compressing
     * them first.
     */
    private void showImg2(ArrayList<String> pathList) {
        int length = pathList.size();
        if (pathList.size() == remainingImageCount) {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(i));
                al1.add(bitmap);
                al2.add("0");
            }
        } else {
            al1.remove(al1.size() - 1);
            al2.remove(al2.size() - 1);
            for (int i = 0; i < length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(i));
                al1.add(bitmap);
                al2.add("0");
            }
            al1.add(this.bitmap);
            al2.add("1");
        }
        imgSuggestAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled camera or picker leaves the lists untouched.
        if (resultCode == Activity.RESULT_CANCELED) return;            //屏蔽按返回键时的操作
        switch (requestCode){
            case GET_IMAGE_BY_CAMERA_U:
                takenImages.clear();
                // Builds the input from the file field, not from the returned intent, because the
                // camera wrote to EXTRA_OUTPUT.
                TImage image = TImage.of(file.getAbsolutePath(), TImage.FromType.CAMERA);
                takenImages.add(image);
                CompressImageImpl.of(SCDetailsHFActivity.this,compressConfig , takenImages, new CompressImage
                        .CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        // 压缩成功后调用，返回压缩后的图片地址
                        showImg(images);
                    }
                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        // 压缩失败,返回失败原因
                        ToastUtil.show(R.mipmap.et_delete,"图片压缩失败");
                    }
                }).compress();
                break;
            case 23:
                // Matisse returns the chosen file paths for request 23.
                ArrayList<String> resultList= (ArrayList<String>) Matisse.obtainPathResult(intent);
                showImg2(resultList);
                break;
        }
    }

    //多张图片位置列表
    private ArrayList<String> list_all=new ArrayList<>();
    /**
     * Dispatches the send button to addS1 and the back icon to onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvc:
                addS1();
                break;
            case R.id.ret:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Holds the trimmed reply so addS2 can still read it after the upload callback.
     */
    private String trim;
    /**
     * Rejects blank text, then counts real pictures by excluding the placeholder: ["0","0","1"]
     * gives 2 and ["0","0","0"] gives 3. Because the placeholder is last, the first size bitmaps
     * are all pictures.
     */
    private void addS1(){
        trim = replyEditText.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            ToastUtil.show(R.mipmap.et_delete,"请输入回复内容");
        }else{
            int size;
            if (al2.contains("1")) {                                 //选择图的位置,显示的是+图片
                size = al2.size() - 1;                               //图片的个数
            } else {
                size = al2.size();
            }
            if (size > 0) {                                                 //有图片
                ArrayList<File> files=new ArrayList<>();
                for (int i = 0; i <size; i++) {                             //遍历位图集合 压缩成文件
                    files.add(Bitmap2ByteUtil.compressImage(al1.get(i)));
                }
                // Upload results arrive in uploadDisplayer, which continues to addS2 on success.
                ImgController imgpc = new ImgController(uploadDisplayer,files,this);
                loadingView.show();
                imgpc.uploadImg();
            } else {
                loadingView.show();
                // With no pictures the reply is posted directly, and list_all is sent as it
                // currently stands.
                addS2();
            }
        }
    }
    /**
     * On success, the returned strings replace list_all before posting; a null or empty result
     * counts as an upload failure and hides the loading view.
     */
    UIDisplayer uploadDisplayer=new UIDisplayer() {
        @Override
        public void onSuccess(Object data) {
            ArrayList<String> datas= (ArrayList<String>) data;
            if (datas != null && datas.size() > 0) {
                list_all.clear();
                list_all.addAll(datas);
                addS2();
            }else{
                loadingView.dismiss();
                ToastUtil.show(R.mipmap.et_delete,"图片上传失败");
            }
        }

        @Override
        public void onFailure(String what) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,what);
        }
    };

    /**
     * Builds the reply from complaintId as text, the trimmed reply, the possibly null parent id
     * and list_all; replyDisplayer receives the outcome.
     */
    private void addS2(){
        SCListHfPostBean shflb=new SCListHfPostBean(complaintId+"",trim,feedbackParentId,list_all);
        SCListHfController shfc=new SCListHfController(replyDisplayer,shflb,this);
        shfc.toHf();
    }

    /**
     * Success closes the screen after a toast; failure only hides the loading view, so the user
     * can tap send again.
     */
    UIDisplayer replyDisplayer=new UIDisplayer() {
        @Override
        public void onSuccess(Object data) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.zan2,"回复成功");
            finish();
        }

        @Override
        public void onFailure(String what) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,what);
        }
    };
}
