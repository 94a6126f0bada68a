/*
 * Shows a visitor QR pass and shares it as an image. onCreate reads the address, QR text, visitor
 * name, expiry and share code from the intent, registers an observer on DoorViewModel's callback
 * LiveData, then initView fills the screen. Tapping share renders the jp layout into a compressed
 * file on the first tap only, then reports the share with sharecode and "WEIXIN"; the actual share
 * through ShareUtil happens only in the observer, when the reply code is "01" and a file exists.
 * Reporting therefore always comes before sharing, and each tap can lead to one share.
 */
package com.torbelio.kh.business.door.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.utils.ShareUtil;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.Bitmap2ByteUtil;
import com.torbelio.kh.old.util.LogUtils;
import com.torbelio.kh.old.util.QRUtil;

import java.io.File;
import java.util.HashMap;

public class DoorShareActivity extends BaseActivity implements View.OnClickListener{

    private String address;
    private String qrcode;
    private String name1;
    private String time1;
    private String sharecode;
    private int index = 0;

    private DoorViewModel doorViewModel;
    /**
     * 0 until the first share tap, then 1 for the life of the activity, so the pass image is
     * rendered once.
     */
    private int shareImageReady = 0;
    private ShareCallback callback = new ShareCallback();
    /**
     * Written once with the compressed pass image; if compression returned null it stays null and
     * the observer shares nothing.
     */
    private File file;
    private void doorShare(String qrCode,String shareType) {
        doorViewModel.doDoorQRShareUpdate(qrCode,shareType);
    }
    private void initView() {
        findViewById(R.id.iv_such).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv)).setText(address);
        ImageView imv = findViewById(R.id.iv);
        // The image view is only filled for a non-null, unrecycled bitmap; otherwise it keeps
        // whatever the layout gave it.
        Bitmap map = QRUtil.createQRImage(qrcode);
        if (map != null && !map.isRecycled()) {
            imv.setImageBitmap(map);
        }
        ((TextView)findViewById(R.id.tv_name)).setText("访客:" + name1);
        ((TextView)findViewById(R.id.tv_time)).setText("有效期至:" + time1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_such:
                finish();
                break;
            case R.id.iv_share:
                // 分享图片只生成一次，之后上报分享，成功回调后再分享
                if (shareImageReady == 0) {
                    shareImageReady = 1;
                    LinearLayout layout = findViewById(R.id.jp);
                    // The cache must be enabled before building it so getDrawingCache returns the
                    // layout as drawn; the layout is on screen, so it already has a size.
                    layout.setDrawingCacheEnabled(true);
                    layout.buildDrawingCache();
                    File file = Bitmap2ByteUtil.compressImage(layout.getDrawingCache());
                    this.file = file;
                }
                // Every tap sends a report, including taps after the image was made.
                doorShare(sharecode,"WEIXIN");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_door);
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        doorViewModel.getCallBackLD().observe(this,(BaseResult baseResult) -> {
            // Replies with any other code are ignored without a message.
            if("01".equals(baseResult.getCode())){
                if (file!=null){
                    ShareUtil.shareImage(this,file);
                }
            }
        });
        qrcode = getIntent().getStringExtra("qrcode");
        name1 = getIntent().getStringExtra("name");
        time1 = getIntent().getStringExtra("time");
        sharecode = getIntent().getStringExtra("sharecode");
        address = getIntent().getStringExtra("address");
        // Must run after the extras are read, because it only copies these fields into the views.
        initView();

    }

    /**
     * Only logs the outcome of a share action with its action code; onError also prints the stack
     * trace before logging.
     */
    private static class ShareCallback implements PlatformActionListener {

        @Override
        public void onCancel(Platform arg0, int arg1) {
            LogUtils logUtils =LogUtils.INSTANCE;
            logUtils.logE("取消分享："+arg1) ;
        }

        @Override
        public void onComplete(Platform arg0, int arg1,
                               HashMap<String, Object> arg2) {
            LogUtils logUtils =LogUtils.INSTANCE;
            logUtils.logE("分享成功: "+arg1) ;
        }

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            arg2.printStackTrace();
            LogUtils logUtils =LogUtils.INSTANCE;
            logUtils.logE("分享失败："+arg1) ;
        }

    }

}
