/*
 * A ZXingView whose frame decoding can be switched between ZBar and ZXing. Camera and preview
 * handling come from ZXingView, and processData routes each frame by scanMode. The ZBarView is
 * built from the same attributes but is only used as a decoder and is not added to the view
 * hierarchy here. setMode takes effect from the next frame.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class ScanAdapter extends ZXingView {
    /**
     * Frames go to the ZBar decoder until setMode(ZXING) is called.
     */
    private Mode scanMode = Mode.ZBAR; // 默认使用ZBAR
    private ZBarView mZBarView;

    public ScanAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScanAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mZBarView = new ZBarView(context, attrs);
    }

    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        if (scanMode == Mode.ZBAR) {
            // Delegates to the separate ZBarView's decoder, not to this view's ZXing path.
            return mZBarView.processData(data, width, height, isRetry);
        } else {
            return super.processData(data, width, height, isRetry);
        }
    }

    public void setMode(Mode scanMode) {
        this.scanMode = scanMode;
    }

    public enum Mode {
        ZXING, ZBAR
    }
}
