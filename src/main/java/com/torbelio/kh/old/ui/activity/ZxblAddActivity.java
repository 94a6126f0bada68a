/*
 * Runs a form for sending a service request. It fills the room, name and phone from `userStory`
 * and lets the user toggle service types in a seven-cell grid, which the intent extra "t" can
 * preselect. The user also picks a future appointment time, writes a description and attaches up
 * to three photos from the camera or the gallery. Photos live in two parallel lists: `al1` holds
 * the bitmaps and `al2` holds flags, where "0" marks a photo and "1" marks the trailing plus
 * placeholder. The placeholder is present only while slots remain. On commit the input is checked,
 * then the photos are either uploaded through `ImgController` or skipped. Either path reaches
 * `submitForm`, which posts an `SqAddPostBean` through `SqAddController`; on success the list
 * screen opens and this one finishes.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.old.adapter.FindVoteTosayAdapter;
import com.torbelio.kh.old.adapter.ZxblAddAdapter;
import com.torbelio.kh.old.bean.postbean.SqAddPostBean;
import com.torbelio.kh.old.controller.ImgController;
import com.torbelio.kh.old.controller.SqAddController;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZxblAddActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Request code for the camera capture; `onActivityResult` matches on it to compress and add
     * the shot.
     */
    public final int GET_IMAGE_BY_CAMERA_U = 5001;
    /**
     * Suffix appended to a millisecond timestamp to name each camera file, giving names of the
     * form "<millis>image.png" in the external cache directory.
     */
    public final String USER_IMAGE_NAME = "image.png";
    private LoadingView loadingView;


//    地址，姓名，电话，所需服务（多选，7选），服务时间，部位描述，照片（多选，最多3张）
    private TextView appointmentTimeView;
    /**
     * Rebuilt on every commit as comma-joined 1-based type ids; `submitForm` relies on it ending
     * in a comma.
     */
    private String serviceTypes;
    private EditText descriptionEdit;

    /**
     * The numeric ids are held as strings here and parsed back to int in `submitForm`.
     */
    private String roomid;
    private String userid;
    private String communityid;
    private String name;
    private String phone;
    private String appointmentTime;
    private String content;
    private String roomname;
    /**
     * Target file of the latest camera capture, set just before the camera starts and read back
     * when its result arrives.
     */
    private File file;

//    图片
    public ArrayList<Bitmap> al1;
    public Bitmap bitmap;//图片加号
    /**
     * A trailing "1" means the placeholder is present and more photos may be added; an all-"0"
     * list means the grid is full.
     */
    public ArrayList<String> al2;//图片标识集合
    /**
     * Reused for each camera shot and cleared first, so only the new image is compressed.
     */
    ArrayList<TImage> tImages = new ArrayList<>();
    /**
     * Camera shots are compressed to a 50 * 1024 size cap and an 800-pixel limit before they are
     * shown.
     */
    CompressConfig compressConfig = new CompressConfig.Builder()
            .setMaxSize(50 * 1024)
            .setMaxPixel(800)
            .create();
    private ZxblAddAdapter imgSuggestAdapter;


    //	选择头像对话框
    private Dialog dialog_head;
    private TextView paizhao, xiangce;
    /**
     * One "1"/"0" string per service type, shared by the grid adapter, the click toggler and the
     * commit step.
     */
    private ArrayList<String> serviceTypeFlags;
    /**
     * Three minus the photos present, set when a dialog option is tapped; `showImg` and `showImg2`
     * compare the added count with it to decide whether the placeholder returns.
     */
    private int remainingImageSlots;

    OfficeModel communityModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxbl_add);
        loadingView = new LoadingView(this);
        // Expected to be a single index from 0 to 6 naming the preselected type; null or any other
        // value preselects nothing.
        String type = getIntent().getStringExtra("t");
        communityModel = userStory.getCommunityModel();
        roomname = communityModel.getRoomName();
        String communityName = communityModel.getCommunityName();

        name = userStory.getUserModel().getUserName();
        phone = userStory.getUserModel().getLoginPhone();
        // Ids are turned into strings by concatenation; `submitForm` parses `communityid` and
        // `userid` back to int.
        roomid = communityModel.getRoomId()+"";
        communityid = communityModel.getCommunityId()+"";
        userid = userStory.getUserModel().getUserId()+"";

        ImageView ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        TextView tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);

        TextView tv_room = findViewById(R.id.tv1);
        tv_room.setText(communityName+roomname);
        TextView tv_name = findViewById(R.id.tv2);
        tv_name.setText(name);
        TextView tv_phone = findViewById(R.id.tv3);
        tv_phone.setText(phone);

        appointmentTimeView = findViewById(R.id.tv4);
        appointmentTimeView.setOnClickListener(this);

//        服务类型
        MyGridView mgv = findViewById(R.id.mgv);
        ArrayList<String> serviceTypes = new ArrayList<>();
        serviceTypeFlags = new ArrayList<>();
        serviceTypes.add("阳台封包");
        serviceTypes.add("晾衣架");
        serviceTypes.add("隐形防盗网");
        serviceTypes.add("纱窗");
        serviceTypes.add("指纹锁");
        serviceTypes.add("铝合金");
        serviceTypes.add("家庭视频监控");

        // Builds the initial flags from `type`. For example, "2" gives 0,0,1,0,0,0,0.
        for (int i=0;i<7;i++){
            if ((i+"").equals(type)){
                serviceTypeFlags.add("1");
            }else {
                serviceTypeFlags.add("0");
            }
        }
        FindVoteTosayAdapter adapter = new FindVoteTosayAdapter(this, serviceTypes, serviceTypeFlags);
        mgv.setAdapter(adapter);
        mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped position is toggled between "1" and "0"; the loop covers seven
                // cells, so a position past 6 changes nothing.
                for (int i=0;i<7;i++){
                    if (i==position){
                        String flag = serviceTypeFlags.get(i);
                        if ("1".equals(flag)){
                            serviceTypeFlags.set(i,"0");
                        }else if ("0".equals(flag)){
                            serviceTypeFlags.set(i,"1");
                        }
                    }
                }
                // Redraws the grid so the adapter shows the flipped state from the shared flag
                // list.
                adapter.notifyDataSetChanged();
            }
        });
//        部位描述
        final EditText et = findViewById(R.id.et);
        descriptionEdit = et;
        final TextView tv = findViewById(R.id.tv);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 300; for example, 12 characters read "12/300".
                tv.setText(s.length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

//        照片
        MyGridView gv = findViewById(R.id.gv);

        // The grid starts with only the placeholder, flagged "1", so the photo count starts at
        // zero.
        al1 = new ArrayList<Bitmap>();
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.add_img1);
        al1.add(bitmap);//默认图片
        al2 = new ArrayList<String>();
        al2.add("1");//初始只有加号图片，标识为1

        imgSuggestAdapter = new ZxblAddAdapter(this, al1, al2);
        gv.setAdapter(imgSuggestAdapter);

    }

    @Override
    public void onClick(View v) {
        // Dispatches the back arrow, the time label and the commit button; other views fall
        // through unhandled.
        switch (v.getId()){
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.tv4:
                // The picker shows all six date and time fields. A pick not after the current
                // moment is rejected with a toast and leaves the label unchanged.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        boolean after = date.after(new Date());
                        if (!after) {
                            ToastUtil.show(R.mipmap.et_delete, "您选择的时间不对,请重新选择");
                            return;
                        }
                        // The label text itself is what commit later reads as the appointment
                        // time.
                        appointmentTimeView.setText(DateOldUtil.getDataString11(date));
                        appointmentTimeView.setTextColor(Color.parseColor("#333333"));
                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .setContentSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .isCenterLabel(false)
                        .build();
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the current date and time.
                pvTime.setDate(calendar);
                pvTime.show();
                break;
            case R.id.tv_commit:
                // If the label still shows the prompt text, no valid time was picked.
                appointmentTime = appointmentTimeView.getText().toString();
                if ("请选择预约时间".equals(appointmentTime)) {
                    ToastUtil.show(R.mipmap.et_delete, "请选择预约时间");
                    return;
                }
                serviceTypes = "";
                // Builds 1-based ids with a trailing comma, e.g. flags set at positions 0 and 3
                // give "1,4,". submitForm strips the final comma.
                for (int i=0;i<7;i++){
                    if ("1".equals(serviceTypeFlags.get(i))){
                        serviceTypes += (i+1) + ",";
                    }
                }
                // Empty here means no service type is flagged.
                if (TextUtils.isEmpty(serviceTypes))
                {
                    ToastUtil.show(R.mipmap.et_delete, "请选择诉求类型");
                    return;
                }

                content = descriptionEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content))
                {
                    ToastUtil.show(R.mipmap.et_delete, "请输入诉求内容");
                    return;
                }
                // Counts real photos by leaving out the placeholder. For example, flags 0,0,1 give
                // 2, and flags 0,0,0 give 3.
                int fiewSize;
                if (al2.contains("1")) {
                    fiewSize = al2.size() - 1;
                } else {
                    fiewSize = al2.size();
                }
                if (fiewSize > 0) {
                    ArrayList<File> fileList = new ArrayList<>();
                    for (int i = 0; i < fiewSize; i++) {
                        // Only the first `fiewSize` bitmaps are sent; the placeholder is always
                        // last, so it is never uploaded.
                        File file = Bitmap2ByteUtil.compressImage(al1.get(i));
                        fileList.add(file);
                    }
                    // The loading view stays up through the upload and the submit; a failure in
                    // either callback, or a successful submit, dismisses it.
                    ImgController controller = new ImgController(uploadCallback, fileList, this);
                    loadingView.show();
                    controller.uploadImg();
                }else {
                    // With no photos, the form is submitted directly with an empty picture path.
                    loadingView.show();
                    submitForm("");
                }
                break;
        }
    }
    /**
     * On success the bean is read as a list of URLs, joined with commas and stripped of the final
     * comma; for example, "a" and "b" give "a,b". The loading view stays shown for the submit
     * step.
     */
    UIDisplayer uploadCallback = new UIDisplayer() {
        @Override
        public void onSuccess(Object bean) {
            List<String> urls = (ArrayList<String>) bean;
            String url = "";
            for (int i = 0; i < urls.size(); i++) {
                url += urls.get(i) + ",";
            }
            String substring = url.substring(0, url.length() - 1);
            submitForm(substring);
        }

        @Override
        public void onFailure(String msg) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }
    };
    /**
     * Success shows a toast, opens the list screen and closes this form so it cannot be sent again
     * by going back.
     */
    UIDisplayer submitCallback = new UIDisplayer() {
        @Override
        public void onSuccess(Object bean) {
            ToastUtil.show(R.mipmap.et_delete, "提交成功");
            loadingView.dismiss();
            startActivity(new Intent(ZxblAddActivity.this,ZxblListActivity.class));
            finish();
        }

        @Override
        public void onFailure(String msg) {
            ToastUtil.show(R.mipmap.et_delete, msg);
            loadingView.dismiss();
        }
    };

    /**
     * Removes the trailing comma from the type ids, so "1,4," becomes "1,4", and passes the user
     * and community ids as ints.
     */
    private void submitForm(String picPath) {
         SqAddPostBean addBean = new SqAddPostBean(roomname,roomid,Integer.parseInt(communityid),Integer.parseInt(userid),name,phone,appointmentTime,serviceTypes.substring(0,serviceTypes.length()-1),content,picPath);
        SqAddController addController = new SqAddController(submitCallback, addBean, ZxblAddActivity.this);
        addController.sqAdd();
    }

    /**
     * Handles compressed camera images. It drops the placeholder, appends each decoded image
     * flagged "0", and re-adds the placeholder unless the added count equals
     * `remainingImageSlots`. For example, with one photo present there are 2 slots; one shot
     * leaves flags 0,0,1. With two present there is 1 slot, and one shot fills the grid as 0,0,0.
     */
    private void showImg(ArrayList<TImage> bitmaps ) {
        int size = bitmaps.size();
        if (size == remainingImageSlots){
            this.al1.remove(this.al1.size() - 1);
            this.al2.remove(this.al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmapMuti = BitmapFactory.decodeFile(bitmaps.get(i).getCompressPath());//获得图片的bitmap对象
                this.al1.add(bitmapMuti);
                al2.add("0");//0代表不是默认图片
            }
        }else {
            this.al1.remove(this.al1.size() - 1);
            this.al2.remove(this.al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmapMuti = BitmapFactory.decodeFile(bitmaps.get(i).getCompressPath());//获得图片的bitmap对象
                this.al1.add(bitmapMuti);
                al2.add("0");//0代表不是默认图片
            }
            this.al1.add(this.bitmap);//把默认图片加在集合之后
            this.al2.add("1");//最后一个 1代表是默认图片
        }
        imgSuggestAdapter.notifyDataSetChanged();

    }


    /**
     * The gallery counterpart of `showImg`, with the same placeholder rule, decoding bitmaps
     * straight from the returned file paths.
     */
    private void showImg2(ArrayList<String> bitmaps) {
        int size = bitmaps.size();
        if (size == remainingImageSlots){
            this.al1.remove(this.al1.size() - 1);
            this.al2.remove(this.al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmapMuti = BitmapFactory.decodeFile(bitmaps.get(i));
                this.al1.add(bitmapMuti);
                al2.add("0");//0代表不是默认图片
            }
        }else {
            this.al1.remove(this.al1.size() - 1);//去除提供图片之后的加号
            this.al2.remove(this.al2.size() - 1);
            for (int i = 0; i < size; i++) {
                Bitmap bitmapMuti = BitmapFactory.decodeFile(bitmaps.get(i));
                this.al1.add(bitmapMuti);
                al2.add("0");//0代表不是默认图片
            }
            this.al1.add(this.bitmap);//把默认图片加在集合之后
            this.al2.add("1");//最后一个 1代表是默认图片
        }

        imgSuggestAdapter.notifyDataSetChanged();
    }


    ///-------------------------------------------------------拍照代码----------------------------------------------------

//      创建照片名:file
    public Uri imageUriFromCamera;

    /**
     * Creates a timestamped file in the external cache directory and stores it in `file`, so the
     * camera result can find it again.
     */
    public File createImagePathFile(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return file;
    }
        /**
         * Used before Android N, where the camera receives a plain file Uri instead of a
         * FileProvider one.
         */
        public Uri createImagePathUri(Activity context) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        file = new File(context.getExternalCacheDir(), timeStamp + USER_IMAGE_NAME);
        return Uri.fromFile(file);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker adds nothing.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            // 23 is the same request code passed to `PicsManager.openPhoto` for the gallery.
            case 23:
                //图片选择完毕，回调给Activity
                List<String> paths = Matisse.obtainPathResult(data);
                showImg2((ArrayList<String>) paths);
                break;
            // Wraps the saved camera file as a camera-sourced `TImage` and compresses it. Success
            // adds it to the grid through `showImg`; failure only shows a toast and leaves the
            // grid as it was.
            case GET_IMAGE_BY_CAMERA_U:
                tImages.clear();
                TImage image = TImage.of(file.getAbsolutePath(), TImage.FromType.CAMERA);//照相图片
                tImages.add(image);
                CompressImageImpl.of(this, compressConfig, tImages, new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        showImg(images);
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        ToastUtil.show(R.mipmap.et_delete,"图片压缩失败");
                    }
                }).compress();
                break;
        }
    }

    /**
     * Opens the camera/gallery chooser. The dialog is built once on first use and then reused.
     */
    public void showSelectImg() {
        ArrayList<String> imgFlags = this.al2;
        // A trailing "0" means three photos are already present, so no chooser opens.
        if ("0".equals(imgFlags.get(imgFlags.size() - 1))) {
            return;
        }
        if (dialog_head == null) {
            dialog_head = new Dialog(this, R.style.headstyle);
            LayoutInflater inflater = LayoutInflater.from(this);
            //获得布局
            View v_dialog = inflater.inflate(R.layout.set_head, null);
            paizhao = v_dialog.findViewById(R.id.tv_paizhao);
            xiangce = v_dialog.findViewById(R.id.tv_xiangce);
            //dialog取消

            TextView tv_dis = v_dialog.findViewById(R.id.tv_dis_head);
            tv_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                }
            });
            //dailog开启相机的点击
            paizhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                    // The guard above ensures a trailing placeholder, so size minus one is the
                    // photo count. For example, flags 0,1 give 1 photo and 2 free slots.
                    int fiewSize = ZxblAddActivity.this.al2.size() - 1;
                    remainingImageSlots = 3 - fiewSize;
                    // Asks for camera permission at runtime; if it is denied, nothing happens.
                    AndPermission.with(ZxblAddActivity.this)
                            .runtime()
                            .permission(Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    Intent intent = null;
                                    // From Android N, the camera is given a content Uri from the
                                    // app's FileProvider authority, together with a read grant.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        File file=createImagePathFile(ZxblAddActivity.this);
                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        imageUriFromCamera = FileProvider.getUriForFile(ZxblAddActivity.this,"com.torbelio.kh.FileProvider",file);
                                    } else {
                                        imageUriFromCamera = createImagePathUri(ZxblAddActivity.this);
                                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    }
                                    // The camera writes its full image to this Uri, which points
                                    // at the file stored in `file`.
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                                    startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                }
                            })
                            .start();

                }
            });
            //dialog打开相册的点击
            xiangce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_head.dismiss();
                    int fiewSize = ZxblAddActivity.this.al2.size() -1;
                    remainingImageSlots = 3 - fiewSize;

                    // The gallery selection is capped at the free slots, and its result comes back
                    // with request code 23.
                    PicsManager.openPhoto(ZxblAddActivity.this, remainingImageSlots, 23);
                }
            });
            //给dialog设置布局
            dialog_head.setContentView(v_dialog);
            //获得dialog的window窗口
            Window window = dialog_head.getWindow();
            //设置dialog在底部
            window.setGravity(Gravity.BOTTOM);
            //设置动画
            window.setWindowAnimations(R.style.dialogstyle);
            //设置参数
            WindowManager.LayoutParams wl = window.getAttributes();
            //居中
            wl.x = 0;
            // The dialog sits at the bottom, raised 20 pixels.
            wl.y = 20;
            //设置宽度为屏幕宽减80
            wl.width = this.getResources().getDisplayMetrics().widthPixels - 80;
            // Measuring unconstrained gives the layout's natural height, which becomes the window
            // height.
            v_dialog.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            //设置高度为布局测量高度
            wl.height = v_dialog.getMeasuredHeight();
            //设置透明度
            wl.alpha = 0.9f;
            //设置属性
            window.setAttributes(wl);
        }
        // Shows the dialog whether it was just built or reused.
        dialog_head.show();

    }


    @Override
    public void onBackPressed() {
        // After the default back handling, `finish()` also closes this screen.
        super.onBackPressed();
        finish();
    }
}
