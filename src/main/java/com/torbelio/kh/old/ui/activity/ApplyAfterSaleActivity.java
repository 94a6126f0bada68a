/*
 * Lets the user file an after-sale request for one order line. initData fills the product, contact
 * and order fields from intent extras, and the two option tiles set type to 1 or 2. The picture
 * grid collects pictures from the camera or the gallery into the parallel lists bits and
 * bits_status, where a trailing "1" entry is the add-picture tile and each "0" entry is a real
 * picture; their file paths are kept in url for preview. On submit, JudgeData checks the form,
 * commitReport uploads any real pictures through ImgController, and UpLoadData sends the joined
 * picture list and the typed reason through ApplyAfterSaleBeanContriller. A success opens
 * NicerDialog2, whose finish callback may post a MessageEvent before the screen closes.
 */
package com.torbelio.kh.old.ui.activity;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.ImgAddReportAdapter2;
import com.torbelio.kh.old.bean.ApplyAfterSale;
import com.torbelio.kh.old.controller.ApplyAfterSaleBeanContriller;
import com.torbelio.kh.old.controller.ImgController;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.customview.NicerDialog2;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyAfterSaleActivity extends BaseActivity  implements NicerDialog2.NicerDialogClick, ImgAddReportAdapter2.OnItemClickListenet, TextWatcher{

    public static final int RESULTCODE = 2;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.return_of_goods)
    LinearLayout returnOfGoods;
    @BindView(R.id.return_of_goods_tv1)
    TextView returnOfGoodsTv1;
    @BindView(R.id.return_of_goods_tv2)
    TextView returnOfGoodsTv2;
    @BindView(R.id.update_of_goods)
    LinearLayout updateOfGoods;
    @BindView(R.id.update_of_goods_tv1)
    TextView updateOfGoodsTv1;
    @BindView(R.id.update_of_goods_tv2)
    TextView updateOfGoodsTv2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.commodityicon)
    ImageView commodityicon;
    @BindView(R.id.commodityname)
    TextView commodityname;
    @BindView(R.id.commodityprice)
    TextView commodityprice;
    @BindView(R.id.commoditynorm)
    TextView commoditynorm;
    @BindView(R.id.commodityquantity)
    TextView commodityquantity;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.applyquantity)
    TextView applyquantity;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.LinearLayout2)
    LinearLayout LinearLayout2;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.LinearLayout3)
    LinearLayout LinearLayout3;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.LinearLayout4)
    LinearLayout LinearLayout4;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.et)
    EditText etContent;
    @BindView(R.id.minputsize)
    TextView minputsize;
    @BindView(R.id.LinearLayout5)
    LinearLayout LinearLayout5;
    @BindView(R.id.mgv_img)
    MyGridView mgvImg;
    @BindView(R.id.LinearLayout6)
    LinearLayout LinearLayout6;
    @BindView(R.id.commitdata)
    Button commitdata;
    /**
     * Decoded add-picture icon; the same instance is appended again whenever the add tile is
     * restored at the end of bits.
     */
    public Bitmap bitmap;
    /**
     * Bitmaps shown in the grid, index-aligned with bits_status; the add tile, when present, is
     * the last element.
     */
    public ArrayList<Bitmap> bits;
    /**
     * Per-item flags for bits: "1" marks the add tile and "0" marks a real picture. commitReport
     * relies on the add tile being last when it counts real pictures.
     */
    public ArrayList<String> bits_status;
    /**
     * File paths of real pictures only, in the order they were added; handed to the preview screen
     * in onItemClick.
     */
    public ArrayList<String> url = new ArrayList<>();

    private String accessToken;
    LoadingView loadingView;
    private ImgAddReportAdapter2 mReportAdapter;
    NicerDialog2 nicerDialog;

    /**
     * Order status taken from the intent (default 0); finishActivity posts an event only when it
     * is 1 or 4.
     */
    private int status;

    private String mOrderid;
    /**
     * After-sale type: 0 until a tile is tapped, 1 after the return_of_goods tile, 2 after the
     * update_of_goods tile. JudgeData rejects 0.
     */
    private int type;

    public Uri imageUriFromCamera;
    public final int GET_IMAGE_BY_CAMERA_U = 5001;
    public final String USER_IMAGE_NAME = "image.png";
    /**
     * Target file for the camera picture. It is set by createImagePathFile or createImagePathUri,
     * saved in onSaveInstanceState, and read back in onActivityResult, because the camera writes
     * to this file instead of returning data.
     */
    private File file;

    //照片选择个数 如果已经选满一次性写入
    private int remainingImageSlots;

    // 输入前的文本
    private CharSequence temp;
    // 光标开始位置
    private int editStart;
    // 光标结束未知
    private int editEnd;

    /**
     * Reused holder for the single camera picture passed to the compressor; it is cleared before
     * each use.
     */
    ArrayList<TImage> compressImages = new ArrayList<>();
    /**
     * Compression limits for camera pictures: max size 50 * 1024 = 51200 and max pixel 800. The
     * gallery path reuses only the 800 pixel limit, through decodeSampled.
     */
    CompressConfig compressConfig = new CompressConfig.Builder()
            .setMaxSize(50 * 1024)
            .setMaxPixel(800)
            .create();
    /**
     * Maximum reason length, enforced in afterTextChanged and shown in the counter as "n/200".
     */
    private final int charMaxNum = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path if the activity is recreated while the camera is open, so
        // onActivityResult can still find the picture.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            file = new File(savedInstanceState.getString("cameraFile"));
        }
        setContentView(R.layout.activity_apply_after_sale);
        ButterKnife.bind(this);
        initData();
        // The token is read after initData, but it is only used when UpLoadData builds the
        // request, so the order does not matter.
        accessToken = App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();
    }


    /**
     * Returns true only when a type has been chosen and the reason text is not empty; otherwise it
     * shows the matching toast and returns false. The type check comes first.
     */
    private boolean JudgeData()
    {
        if (type==0)
        {
            ToastUtil.show(R.mipmap.et_delete,"请选择售后类型");
            return false;
        }
        else if (!TextUtils.isEmpty(etContent.getText().toString()))
        {
            return true;
        }
        ToastUtil.show(R.mipmap.et_delete,"请选择申请原因");
        return false;
    }

    /**
     * Handles the picture upload. On success the result is cast to a list of strings and passed on
     * to UpLoadData, so the request is only sent after the upload has finished. On failure the
     * loading view is dismissed and the message is shown.
     */
    UIDisplayer uploadCallback = new UIDisplayer() {
        @Override
        public void onSuccess(Object result) {
            loadingView.dismiss();
            ArrayList<String> list = (ArrayList<String>) result;
            UpLoadData(list);
        }

        @Override
        public void onFailure(String message) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,message);
        }
    };
    /**
     * 提交售后申请，有图片时先上传图片
     */
    private void commitReport() {
        // Counts the real pictures: one entry fewer than bits_status when the add tile is present.
        // For example, two pictures plus the tile gives a size of 3 and a count of 2. When the
        // grid is full, the tile has been removed and every entry counts.
        int size = 0;
        if(bits_status.contains("1")){
            size=bits_status.size()-1;
        }else{
            size=bits_status.size();
        }
        if (size>0){
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Only the first size bitmaps are compressed to files, which skips the trailing
                // add tile.
                files.add(Bitmap2ByteUtil.compressImage(bits.get(i)));
            }
            ImgController imgController = new ImgController(uploadCallback,files,ApplyAfterSaleActivity.this);
            loadingView.show();
            imgController.uploadImg();
        }
        else
        {
            loadingView.show();
            // With no pictures the upload step is skipped and the request is sent directly, with
            // an empty picture field.
            UpLoadData(null);
        }
    }

    /**
     * Handles the submit result. On success it opens the result dialog and labels it by type; a
     * type other than 1 or 2 leaves the dialog text unset. It then dismisses the loading view and
     * toasts the result's string form.
     */
    UIDisplayer submitCallback = new UIDisplayer() {
        @Override
        public void onSuccess(Object result) {
            //申请售后成功后的弹框
            nicerDialog.show();
            if (type==1)
            {
                nicerDialog.setText("申请时间："+ DateOldUtil.getDataString(new Date()),"申请类型：退货");
            }else if (type==2)
            {
                nicerDialog.setText("申请时间："+ DateOldUtil.getDataString(new Date()),"申请类型：换货");
            }
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,result.toString());
        }

        @Override
        public void onFailure(String message) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete,message);
        }
    };
    private void UpLoadData(List<String> list)
    {
        // A null list means no pictures. Otherwise each entry is appended with a trailing comma,
        // so ["a","b"] becomes "a,b,".
        if (list!=null)
        {
            StringBuffer stringBuffer = new StringBuffer();
            for (String url : list)
            {
                stringBuffer.append(url).append(",");
            }
            ApplyAfterSale applyAfterSale = new ApplyAfterSale("REJ_ANDROID_APP",accessToken,mOrderid,type,stringBuffer.toString(),etContent.getText().toString());
            new ApplyAfterSaleBeanContriller(submitCallback,applyAfterSale,this).applyAfter();
            Log.d("UpLoadData",stringBuffer.toString());
        }
        else
        {
            ApplyAfterSale applyAfterSale = new ApplyAfterSale("REJ_ANDROID_APP",accessToken,mOrderid,type,"",etContent.getText().toString());
            new ApplyAfterSaleBeanContriller(submitCallback,applyAfterSale,this).applyAfter();
            Log.d("UpLoadData","无图片");
        }

    }




    private void initData() {
        String name = getIntent().getStringExtra("commodityname");
        String icon = getIntent().getStringExtra("url");
        String price = getIntent().getStringExtra("commodityprice");
        String norm = getIntent().getStringExtra("commoditynorm");
        String number = getIntent().getStringExtra("commodityquantity");
        String person = getIntent().getStringExtra("person");
        String phone = getIntent().getStringExtra("phonenumber");
        // Status and order id are kept in fields for later use in finishActivity and in the
        // request; the other extras are only displayed.
        status = getIntent().getIntExtra("status",0);
        mOrderid = getIntent().getStringExtra("orderid");
        Glide.with(this).load(icon).placeholder(R.mipmap.home_zxhd).into(commodityicon);
        commodityname.setText(name);
        commodityprice.setText("￥"+price);
        commoditynorm.setText(norm);
        commodityquantity.setText("x"+number);
        applyquantity.setText(number);
        this.person.setText(person);
        phonenumber.setText(phone);
        loadingView = new LoadingView(this);
        nicerDialog = new NicerDialog2(this);
        nicerDialog.setmNicerDialogClick(this);
        // 图片item
        bits = new ArrayList<Bitmap>();
        bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.addpictureicon);
        bits.add(bitmap);
        bits_status = new ArrayList<String>();
        bits_status.add("1");
        mReportAdapter = new ImgAddReportAdapter2(this, bits, bits_status,this);
        mgvImg.setAdapter(mReportAdapter);
        // The activity is its own TextWatcher, which drives the character counter and the length
        // limit below.
        etContent.addTextChangedListener(this);

    }


    /**
     * 选中退货控件刷新
     */
    private void selectControl(boolean isReturn)
    {
        // Highlights the chosen tile and greys out the other one; only the visuals change, while
        // the caller sets type.
        if (isReturn)
        {
            returnOfGoods.setBackground(getResources().getDrawable(R.drawable.radiusslelectbutton));
            returnOfGoodsTv1.setTextColor(Color.parseColor("#ff8008"));
            returnOfGoodsTv2.setTextColor(Color.parseColor("#ff8008"));
            updateOfGoods.setBackground(getResources().getDrawable(R.drawable.radiusunslelectbutton));
            updateOfGoodsTv1.setTextColor(Color.parseColor("#222222"));
            updateOfGoodsTv2.setTextColor(Color.parseColor("#c8c8c8c8"));
        }
        else
        {
            updateOfGoods.setBackground(getResources().getDrawable(R.drawable.radiusslelectbutton));
            updateOfGoodsTv1.setTextColor(Color.parseColor("#ff8008"));
            updateOfGoodsTv2.setTextColor(Color.parseColor("#ff8008"));
            returnOfGoods.setBackground(getResources().getDrawable(R.drawable.radiusunslelectbutton));
            returnOfGoodsTv1.setTextColor(Color.parseColor("#222222"));
            returnOfGoodsTv2.setTextColor(Color.parseColor("#c8c8c8c8"));
        }
    }




    @OnClick({R.id.ret, R.id.commitdata,R.id.return_of_goods,R.id.update_of_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.return_of_goods:
                type=1;
                selectControl(true);
                break;
            case R.id.update_of_goods:
                type=2;
                selectControl(false);
                break;
            case R.id.commitdata:

                // Submission runs only after validation passes; commitReport then chooses between
                // the upload path and the direct submit.
                if (JudgeData())
                {
                    commitReport();
                }

                break;
        }
    }

    // 图片弹出框
    public void showMenue() {
        final Dialog dialog = new Dialog(ApplyAfterSaleActivity.this,
                R.style.headstyle);
        View view = LayoutInflater.from(ApplyAfterSaleActivity.this).inflate(
                R.layout.set_head, null);
        // 照相
        TextView pz = view.findViewById(R.id.tv_paizhao);
        // 相册
        TextView xc = view.findViewById(R.id.tv_xiangce);
        // 取消
        TextView dis = view.findViewById(R.id.tv_dis_head);
        //拍照或者相机提示
        TextView tPS = view.findViewById(R.id.mTextView);
        tPS.setVisibility(View.GONE);
        dialog.setContentView(view);

        pz.setOnClickListener(new View.OnClickListener() {// 拍照

            @SuppressLint("IntentReset")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // remainingImageSlots = 5 - (real pictures). With only the add tile (size 1) that
                // is 5; with four pictures (size 5) it is 1. showImg compares against this value
                // to decide whether the grid is now full.
                int imgSize = bits_status.size(); // 选择的图片size

                remainingImageSlots = 5 - (imgSize - 1); // 还可选择的图片数量
                Intent intent;
                //兼容7.0相机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // This local file shadows the field, but createImagePathFile also stores the
                    // same file in the field, which onActivityResult reads.
                    File file = createImagePathFile(ApplyAfterSaleActivity.this);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    //声明URI的访问权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    imageUriFromCamera = FileProvider.getUriForFile(ApplyAfterSaleActivity.this, "com.torbelio.kh.FileProvider", file);

                } else {
                    imageUriFromCamera = createImagePathUri(ApplyAfterSaleActivity.this);
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                }
                //获取图片路径，回调传入
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                startActivityForResult(intent, GET_IMAGE_BY_CAMERA_U);
            }
        });
        // 相册
        xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int imgSize = bits_status.size(); // 选择的图片size

                remainingImageSlots = 5 - (imgSize - 1);
                // Lets the gallery picker select at most the remaining slot count; 23 is the
                // request code that onActivityResult matches for gallery results.
                PicsManager.openPhoto(ApplyAfterSaleActivity.this, remainingImageSlots,23);
            }
        });
        // 取消
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 20; // 新位置Y坐标
        // The dialog spans the screen width minus 80 pixels and is anchored at the bottom, 20
        // pixels up.
        lp.width = getResources().getDisplayMetrics().widthPixels - 80; // 宽度
        // Measuring unspecified gives the menu's natural height, which is then used
        // for the window height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel is processed, so neither branch checks for RESULT_OK.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case GET_IMAGE_BY_CAMERA_U:
                    compressImages.clear();

                    // The camera wrote to the file given as EXTRA_OUTPUT, so the picture is read
                    // from the file field and data is not used.
                    TImage image = TImage.of(file.getAbsolutePath(), TImage.FromType.CAMERA);
                    compressImages.add(image);
                    CompressImageImpl.of(this, compressConfig, compressImages, new CompressImage.CompressListener() {
                        @Override
                        public void onCompressSuccess(ArrayList<TImage> images) {
                            // Compressed pictures are shown through their compressed paths in
                            // showImg.
                            showImg(images);
                        }

                        @Override
                        public void onCompressFailed(ArrayList<TImage> images, String msg) {
                            ToastUtil.show(R.mipmap.et_delete,"图片压缩失败");
                        }
                    }).compress();

                    break;
                case 23://相册获取图片
                    // Matisse returns the selected file paths, which are decoded directly without
                    // the compression step.
                    ArrayList<String> select = (ArrayList<String>) Matisse.obtainPathResult(data);
                    showImg2(select);
                    break;
            }
        }
    }

    // 回调显示图片
    private void showImg(ArrayList<TImage> select) {

        int i;
        int imgSize = select.size(); // 选择的图片size
        // If the number of new pictures equals the remaining slots, the grid becomes full and the
        // add tile is dropped without being re-added. Otherwise the tile is removed, the pictures
        // are appended, and the tile is put back at the end so it stays last. Example: four
        // pictures leave 1 slot, so one camera picture fills the grid.
        if (imgSize == remainingImageSlots) {
            bits.remove(bits.size() - 1);
            bits_status.remove(bits_status.size() - 1);
            for (i = 0; i < imgSize; i++) {
                Bitmap bmImg = BitmapFactory.decodeFile(select.get(i).getCompressPath());
                bits.add(bmImg);
                bits_status.add("0");
                // Paths are added to url in step with bits, so grid positions and preview
                // positions line up while the add tile is last.
                url.add(select.get(i).getCompressPath());
            }
        } else {
            bits.remove(bits.size() - 1);
            bits_status.remove(bits_status.size() - 1);
            for (i = 0; i < imgSize; i++) {
                Bitmap bmImg = BitmapFactory.decodeFile(select.get(i).getCompressPath());
                bits.add(bmImg);
                bits_status.add("0");
                url.add(select.get(i).getCompressPath());
            }
            bits.add(bitmap);
            bits_status.add("1");
        }
        // Refreshes the grid after bits and bits_status have both been updated.
        mReportAdapter.notifyDataSetChanged();

    }
    /**
     * Same slot logic as showImg, but for gallery paths. Each path is decoded with a sample limit
     * of 800 pixels and stored as-is in url.
     */
    private void showImg2(ArrayList<String> select) {

        int i;
        int imgSize = select.size(); // 选择的图片size
        if (imgSize == remainingImageSlots) {
            bits.remove(bits.size() - 1);
            bits_status.remove(bits_status.size() - 1);
            for (i = 0; i < imgSize; i++) {
                Bitmap bmImg = Bitmap2ByteUtil.decodeSampled(select.get(i), compressConfig.getMaxPixel());
                bits.add(bmImg);
                bits_status.add("0");
                url.add(select.get(i));
            }
        } else {
            bits.remove(bits.size() - 1);
            bits_status.remove(bits_status.size() - 1);
            for (i = 0; i < imgSize; i++) {
                Bitmap bmImg = Bitmap2ByteUtil.decodeSampled(select.get(i), compressConfig.getMaxPixel());
                bits.add(bmImg);
                bits_status.add("0");
                url.add(select.get(i));
            }
            bits.add(bitmap);
            bits_status.add("1");
        }
        mReportAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target path so that onCreate can rebuild it if the activity is
        // destroyed while the camera is in the foreground.
        if (file != null) {
            outState.putString("cameraFile", file.getAbsolutePath());
        }
    }

    @Override
    public void onClickPress() {
        // Dialog button callback; it only closes the result dialog and leaves the activity open.
        nicerDialog.dismissAnimator();
    }


    @Override
    public void finishActivity() {
        // Statuses 1 and 4 notify EventBus subscribers of this status before the activity closes;
        // any other status just finishes.
        switch (status)
        {
            case 1:
                EventBus.getDefault().post(new MessageEvent(status));
                break;
            case 4:
                EventBus.getDefault().post(new MessageEvent(status));
                break;
        }
        finish();
    }



    /**
     * Creates the file in the external cache that receives the camera picture.
     */
    public File createImagePathFile(Activity context) {
        // A timestamp prefix makes each capture a new file in the external cache. The file is also
        // stored in the field, so onActivityResult can use it.
        String filename = String.valueOf(System.currentTimeMillis()) + USER_IMAGE_NAME;
        file = new File(context.getExternalCacheDir(), filename);
        return file;
    }

    /**
     * Creates the file in the external cache for the camera picture and returns its uri.
     */
    public Uri createImagePathUri(Activity context) {
        String filename = String.valueOf(System.currentTimeMillis()) + USER_IMAGE_NAME;
        file = new File(context.getExternalCacheDir(), filename);
        return Uri.fromFile(file);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the preview at the tapped grid position, over the list of real picture paths.
        PhotoPreviewIntent intent = new PhotoPreviewIntent(ApplyAfterSaleActivity.this);
        //设置当前预览的图片
        intent.setCurrentItem(position);
        //设置预览的图片的地址
        intent.setPhotoPaths(url);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the text as it was before the edit, for the length check in afterTextChanged.
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates the counter as "length/200" on every change.
        minputsize.setText(s.length()+"/"+charMaxNum);
    }

    @Override
    public void afterTextChanged(Editable s) {
        editStart = etContent.getSelectionStart();
        editEnd = etContent.getSelectionEnd();
        // When the saved text is longer than 200 characters, the range from one before the
        // selection start to the selection end is deleted. The text is then reset and the cursor
        // is put back at the old selection start.
        if (temp.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete,"你输入的字数已经超过了限制");
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            etContent.setText(s);
            etContent.setSelection(tempSelection);
        }
    }
}
