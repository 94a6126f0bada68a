/*
 * Scans a code with the camera, or takes typed text, and opens DeviceInfoActivity for the result.
 * The camera runs from onStart, once the camera permission is granted, until onStop, and onDestroy
 * releases the scan view. Each scan vibrates, starts spotting again and passes the text to
 * openDeviceInfo. openDeviceInfo reads a JSON payload of id and type, or falls back to the raw
 * text with type 3.
 */
package com.torbelio.kh.business.other;

import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.ScanAdapter;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private ScanAdapter mQRCodeView;
    @BindView(R.id.switch_image)
    ImageView switchImage;
    @BindView(R.id.switch_message)
    TextView switchMessage;
    @BindView(R.id.inputmessage)
    EditText inputmessage;
    @BindView(R.id.select_button)
    Button selectButton;
    /**
     * Tracks whether the flashlight was last switched on; it starts false.
     */
    private boolean isSwitch;

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a decoded scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        // The scan view is looked up by hand, not bound. The assignment fails if zxingview is not a
        // ScanAdapter.
        mQRCodeView = findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQRCodeView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        mQRCodeView.startSpot();
        openDeviceInfo(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The screen cannot work without the camera, so it shows a toast and closes.
        ToastUtil.show(R.mipmap.et_delete,"\u65e0\u76f8\u673a\u6743\u9650,\u6253\u5f00\u76f8\u673a\u51fa\u9519");
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The permission is requested on every start, so returning to the screen checks it again.
        // On denial nothing starts and the preview stays off.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        mQRCodeView.startCamera();
                        mQRCodeView.startSpotAndShowRect();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mQRCodeView.stopCamera();
    }

    @OnClick({R.id.switch_image, R.id.select_button,R.id.ret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_image:
                // isSwitch flips on each tap, and the label and the flashlight call follow the new
                // state, so two taps bring both back to where they began.
                if (isSwitch) {
                    isSwitch=false;
                    switchMessage.setText("\u6253\u5f00\u624b\u7535\u7b52");
                    mQRCodeView.closeFlashlight();
                } else {
                    isSwitch=true;
                    switchMessage.setText("\u5173\u95ed\u624b\u7535\u7b52");
                    mQRCodeView.openFlashlight();
                }
                break;
            case R.id.select_button:
                // Blank input is ignored; any other text goes through the same parsing as a scan.
                if(!TextUtils.isEmpty(inputmessage.getText().toString())){
                    openDeviceInfo(inputmessage.getText().toString());
                }
                break;
            case R.id.ret:
                finish();
                break;
        }
    }

    public void openDeviceInfo(String result){
        try {
            // Example: {"type":1,"id":"A7"} gives barcode A7 and type 1. Any JSONException sends
            // the raw text as the barcode with type 3 instead. That covers text that is not JSON,
            // a missing key and a type that cannot be read as a number.
            JSONObject jsonObject=new JSONObject(result);
            int type=jsonObject.getInt("type");
            // getString runs after build but before start. If it throws, this screen is never
            // started and only the fallback launch runs.
            IntentBuilder.build(this, DeviceInfoActivity.class)
                    .put("barcode",jsonObject.getString("id"))
                    .put("type", type)
                    .start();
        } catch (JSONException e) {
            e.printStackTrace();
            IntentBuilder.build(this, DeviceInfoActivity.class)
                    .put("barcode",result)
                    .put("type", 3)
                    .start();
        }
    }
}
