// Stand-in for BGAQRCode 1.1/1.2 (cn.bingoogolapple.qrcode, not served by any registry): only the members this app calls.
// A frame is decoded with zxing (ZBar's native decoder is not here either).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeDecoder;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        return QRCodeDecoder.decodeFrame(data, width, height);
    }
}
