// Stand-in for BGAQRCode 1.1/1.2 (cn.bingoogolapple.qrcode, not served by any registry): only the members this app calls.
// Decodes the luminance (Y) plane of a camera preview frame with zxing, as the library's ZXing view does.
package cn.bingoogolapple.qrcode.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

public final class QRCodeDecoder {
    private QRCodeDecoder() {
    }

    public static String decodeFrame(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) return null;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
