/*
 * Shows a camera QR scanner on top of CaptureBaseActivity, which pulls the preview surface and the
 * scan-crop geometry from this class's getters and reports decoded text to onScanResult. Each
 * result is posted on EventBus as a ScanQrcodeResultEvent carrying the isFromH5 flag read from the
 * launching intent, and the screen then closes. Two tabs swap between the camera panel and a
 * pay-code panel, though initView hides the tab strip. A light button toggles the torch. EventBus
 * registration spans onStart to onStop, so a sticky PayEvent can arrive while the screen is
 * visible.
 */
package cn.aldevia.h5container.common.helper.qrscan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.aldevia.h5container.R;
import cn.aldevia.h5container.common.eventbus.PayEvent;
import cn.aldevia.h5container.common.eventbus.ScanQrcodeResultEvent;
import cn.aldevia.h5container.common.utils.IntentUtil;
import cn.aldevia.h5container.common.utils.LightStatusBarUtils;
import cn.aldevia.h5container.common.utils.LogUtil;
import cn.aldevia.h5container.common.widgets.CustomerToolBar;

import com.xlink.ext.CaptureBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动扫码页面
 */
public class ScanActivity extends CaptureBaseActivity implements View.OnClickListener {

    TextView scanTab, payTab;
    View scanTabLayout;
    SurfaceView previewSurface;
    ImageView scanLineView;
    RelativeLayout scanCropLayout;
    RelativeLayout captureContainer;
    TextView payChannelText;
    /**
     * 0 means the scan panel and 1 the pay-code panel; setSelectTypeUi reads it to pick the tab
     * icons and colours.
     */
    private int selectType = 0;
    /**
     * isClick is true while the pay panel is up and blocks repeated pay taps; isTurnOnLight tracks
     * the torch icon state and starts false.
     */
    private boolean isClick, isTurnOnLight;
    private TranslateAnimation mAnimation;
    CustomerToolBar toolBar;
    RelativeLayout payCodeLayout;
    ImageView payCodeImage;
    TextView lightButton;
    LinearLayout payChannelLayout;
    TextView bottomBgView;
    /**
     * Intent extra key for the boolean that open(Context, boolean) sets and onCreate reads into
     * isFromH5.
     */
    public static final String IS_FROM_H5 = "IS_FROM_H5";
    private String channelType;
    private boolean isFromH5 = false;

    /**
     * Must run after setContentView, since every lookup here resolves against that layout. It
     * wires the click handlers, applies the initial scan-tab look, attaches the scan-line
     * animation and asks for camera access.
     */
    private void initView() {
        scanTab = findViewById(R.id.iv_scan);
        payTab = findViewById(R.id.iv_pay);
        scanTabLayout = findViewById(R.id.tab_scan);
        previewSurface = findViewById(R.id.capture_preview);
        scanLineView = findViewById(R.id.capture_scan_line);
        scanCropLayout = findViewById(R.id.capture_crop_layout);
        captureContainer = findViewById(R.id.capture_containter);
        payChannelText = findViewById(R.id.tv_pay_channel);
        toolBar = findViewById(R.id.top_toolbar);
        payCodeLayout = findViewById(R.id.ly_paycode);
        payCodeImage = findViewById(R.id.iv_paycode);
        lightButton = findViewById(R.id.tv_light);
        payChannelLayout = findViewById(R.id.ll_pay_channel);
        bottomBgView = findViewById(R.id.tv_bottom_bg);
        payTab.setOnClickListener(this);
        scanTab.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        payChannelLayout.setOnClickListener(this);
        selectType = 0;
        setSelectTypeUi();
        // Moves the line vertically from the top of its parent to 90% of the parent's height, with
        // no horizontal shift; in a 500 px tall parent it travels 450 px.
        mAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(1500);
        // -1 repeats forever and REVERSE makes every other pass run backwards, so the line sweeps
        // down and up, each leg taking 1.5 s.
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        scanLineView.setAnimation(mAnimation);

        // Runtime permission checks apply from API 23; below that the manifest grant is enough.
        // The request (code 2) asks for camera and storage together but is sent only when camera
        // is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //进入到这里代表没有权限.
                requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
        // Hides the tab strip, so the scan panel set up above stays the one on screen.
        scanTabLayout.setVisibility(View.GONE);
    }

    /**
     * Launches without the extra, so onCreate falls back to isFromH5 = false.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ScanActivity.class);
    }
    public static void open(Context context, boolean isFromH5) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(IS_FROM_H5, isFromH5);
        context.startActivity(intent);
    }

    /**
     * Each drawable needs setBounds before setCompoundDrawables, which draws using the drawable's
     * own bounds; the minimum width and height give its intrinsic size.
     */
    private void setSelectTypeUi() {
        if (selectType == 0) {
            Drawable topDrawable = getResources().getDrawable(R.drawable.icon_scan_on_scan);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            scanTab.setCompoundDrawables(null, topDrawable, null, null);
            topDrawable = getResources().getDrawable(R.drawable.icon_pay_off);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            payTab.setCompoundDrawables(null, topDrawable, null, null);
            this.scanTab.setTextColor(getResources().getColor(R.color.color_82B935));
            this.payTab.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            Drawable topDrawable = getResources().getDrawable(R.drawable.icon_scan_off_scan);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            scanTab.setCompoundDrawables(null, topDrawable, null, null);
            topDrawable = getResources().getDrawable(R.drawable.icon_pay_on);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            payTab.setCompoundDrawables(null, topDrawable, null, null);
            this.scanTab.setTextColor(getResources().getColor(R.color.color_999999));
            this.payTab.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way out; it resumes scanning
     * through the base class's restartScan before closing.
     */
    private void showNormalDialog(String result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher_foreground);
        builder.setTitle("识别结果");
        builder.setMessage(result);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ScanActivity.this.restartScan();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected SurfaceView getPreviewSurface() {
        return previewSurface;
    }

    /**
     * resultCode is ignored. The decoded text is logged and broadcast with the H5 flag so
     * subscribers can tell which caller asked. The activity then finishes, so one scan yields at
     * most one event.
     */
    @Override
    protected void onScanResult(int resultCode, String result) {
        LogUtil.d(result);
        EventBus.getDefault().post(new ScanQrcodeResultEvent(result, isFromH5));
        finish();
    }

    /**
     * The container and crop getters return pixel sizes from the last layout pass, so they read 0
     * if the base class calls them before layout.
     */
    @Override
    public int getContainerHeight() {
        return captureContainer.getHeight();
    }

    @Override
    public int getContainerWidth() {
        return captureContainer.getWidth();
    }

    @Override
    public int getScanAreaHeight() {
        return scanCropLayout.getHeight();
    }

    /**
     * getLeft and getTop are offsets inside the crop layout's parent, not screen coordinates.
     */
    @Override
    public int getScanAreaPointX() {
        return scanCropLayout.getLeft();
    }

    @Override
    public int getScanAreaPointY() {
        return scanCropLayout.getTop();
    }

    @Override
    public int getScanAreaWidth() {
        return scanCropLayout.getWidth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_scan) {
            // Returning to scan clears the pay guard and restarts the sweep. It then shows the
            // camera container and hides the pay code.
            isClick = false;
            toolBar.setCenterText("扫码使用");
            toolBar.setBackgroundColor(getResources().getColor(R.color.color_black));
            bottomBgView.setBackgroundColor(getResources().getColor(R.color.color_black));
            mAnimation.start();
            payCodeLayout.setVisibility(View.GONE);
            captureContainer.setVisibility(View.VISIBLE);
            selectType = 0;
            setSelectTypeUi();
        } else if (viewId == R.id.iv_pay) {
            // Ignores the tap while the pay panel is already showing, so the title and colours are
            // not applied again.
            if(isClick) return;
            toolBar.setTitle("付款码");
            toolBar.setBackgroundColor(getResources().getColor(R.color.actionsheet_blue));
            bottomBgView.setBackgroundColor(getResources().getColor(R.color.actionsheet_blue));
            isClick = true;
            payCodeLayout.setVisibility(View.VISIBLE);
            captureContainer.setVisibility(View.GONE);
            selectType = 1;
            setSelectTypeUi();
        } else if (viewId == R.id.tv_light) {
            // The base class switches the torch; the flag then flips and picks the matching icon,
            // so the first tap shows icon_light_on.
            toggleLight();
            isTurnOnLight = !isTurnOnLight;
            Drawable topDrawable = null;
            if(isTurnOnLight) {
                topDrawable = getResources().getDrawable(R.drawable.icon_light_on);

            } else {
                topDrawable =  getResources().getDrawable(R.drawable.icon_light_off);
            }
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            lightButton.setCompoundDrawables(null, topDrawable, null, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, so the flag is in place before any scan result can be posted.
        isFromH5 = getIntent().getBooleanExtra(IS_FROM_H5, false);

        LightStatusBarUtils.setLightStatusBar(this, false);
        setContentView(R.layout.dsbrige_activity_scan);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Sticky delivery hands over the last PayEvent posted, even one posted before registration. 00
     * is the int literal zero; an event of that type is removed from the sticky store so it is not
     * delivered again on the next onStart, while other types stay stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayEvent(PayEvent payEvent) {
        if (payEvent.type == 00) {
            EventBus.getDefault().removeStickyEvent(payEvent);
            return;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so no event reaches a stopped activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
