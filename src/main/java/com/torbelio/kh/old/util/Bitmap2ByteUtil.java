package com.torbelio.kh.old.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torbelio.kh.old.appliction.SampleApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture to a JPEG file in the app's cache, lowering the quality until it is at most
 * 500 KB, for upload or sharing; and decodes a picture file at a reduced size.
 */
public class Bitmap2ByteUtil {
    private static final int MAX_BYTES = 500 * 1024;

    public static File compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > MAX_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = SampleApplication.applicationContext.getExternalCacheDir();
        if (dir == null) {
            dir = SampleApplication.applicationContext.getCacheDir();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /** Decodes the file halving its size until its longer side is below twice maxPixel. */
    public static Bitmap decodeSampled(String path, int maxPixel) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= maxPixel) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }
}
