/*
 * Scans QR codes with the camera and either returns the text to the caller or shows it in a web
 * view. launchMe starts the screen for a result with request code 200 and a scanType extra.
 * onStart asks for camera permission before starting preview and detection, onStop stops the
 * camera and onDestroy releases it. A torch button toggles the flashlight and its label.
 */
package com.torbelio.kh.business.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.ScanAdapter;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class RXScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ScanAdapter mQRCodeView;
    private String scanType;
    /**
     * True while the flashlight is on; it is flipped together with the label text and the
     * flashlight call.
     */
    private boolean isSwitch;
    @BindView(R.id.switch_message)
    TextView switchMessage;

    public static void launchMe(AppCompatActivity activity, String scanType){
        Intent intent=new Intent(activity,RXScanActivity.class);
        intent.putExtra("scanType",scanType);
        activity.startActivityForResult(intent,200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rx_scan);
        ButterKnife.bind(this);
        mQRCodeView = findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
        scanType=getIntent().getStringExtra("scanType");
        findViewById(R.id.ret).setOnClickListener((View v)-> finish());
        findViewById(R.id.light_layout).setOnClickListener((View v)-> {
            if (isSwitch){
                isSwitch=false;
                switchMessage.setText("打开手电筒");
                mQRCodeView.closeFlashlight();
            }else {
                isSwitch=true;
                switchMessage.setText("关闭手电筒");
                mQRCodeView.openFlashlight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on each successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Without a scanType the text opens in OtherWebViewActivity, and SHOPPING-SCAN returns it
        // to the caller. Any other type only vibrates and leaves the screen open.
        if (scanType==null){
            OtherWebViewActivity.Companion.launchMe(RXScanActivity.this,"扫码结果",result);
        }else {
            switch (scanType){
                case "SHOPPING-SCAN":
                    Intent intent=new Intent();
                    intent.putExtra("scan_result",result);
                    // Uses 200 as the result code rather than RESULT_OK, so callers must compare
                    // against 200.
                    setResult(200,intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.show(R.mipmap.et_delete, "无相机权限,打开相机出错");
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests permission on every start; if it is denied, nothing happens and the preview
        // stays off.
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA).onGranted((Action<List<String>>) permissions -> {
            mQRCodeView.startCamera();
            mQRCodeView.startSpotAndShowRect();
        }).onDenied((Action<List<String>>) permissions -> {

        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera whenever the screen stops, which is why onStart starts it again.
        mQRCodeView.stopCamera();
    }
}
