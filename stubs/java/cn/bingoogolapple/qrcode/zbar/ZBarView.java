// Stand-in for BGAQRCode 1.1/1.2 (cn.bingoogolapple.qrcode, not served by any registry): only the members this app calls.
// A frame is decoded with zxing (ZBar's native decoder is not here either).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeDecoder;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        return QRCodeDecoder.decodeFrame(data, width, height);
    }
}
