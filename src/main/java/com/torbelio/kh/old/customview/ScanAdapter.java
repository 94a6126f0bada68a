/*
 * Extends the ZXing scanner view but decodes camera frames with an internal ZBar view by default.
 * processData sends each frame to the ZBar view while the mode is ZBAR and to the inherited ZXing
 * decoder otherwise. setMode switches between the two at any time.
 */
package com.torbelio.kh.old.customview;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class ScanAdapter extends ZXingView {

    private ZBarView mZBarView;
    private Mode scanMode = Mode.ZBAR;

    public ScanAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScanAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Built with the same attributes and used only for its decoder; it is not added to any
        // layout.
        mZBarView = new ZBarView(context, attrs);

    }


    @Override
    public String processData(byte[] data, int width, int height,
                              boolean isRetry) {
        // The mode defaults to ZBAR, so ZXing decodes only after setMode(Mode.ZXING).
        if (scanMode == Mode.ZBAR) {
            return mZBarView.processData(data,width,height,isRetry);
        } else {
            return super.processData(data, width, height, isRetry);
        }
    }


    public void setMode(Mode mode) {
        scanMode = mode;
    }

    public static enum Mode {
        ZXING, ZBAR,
    }
}
