// Stand-in for BGAQRCode 1.1/1.2 (cn.bingoogolapple.qrcode, not served by any registry): only the members this app calls.
// No image decoding here: a fed frame carries the code's text (UTF-8).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.nio.charset.StandardCharsets;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        return data == null || data.length == 0 ? null : new String(data, StandardCharsets.UTF_8);
    }
}
