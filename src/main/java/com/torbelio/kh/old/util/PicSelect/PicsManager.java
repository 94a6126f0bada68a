/*
 * Starts the two ways of getting a picture and shrinks picked files before upload. openCream
 * stores a fresh cache file in the shared static photoFile before launching the camera, so only
 * the latest shot is remembered. compressSingle wraps one path in a list and passes it to
 * compressMulti, which runs the TakePhoto compressor and reports through CompressPhotoListener.
 */
package com.torbelio.kh.old.util.PicSelect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos from the album (Matisse) or the camera and compresses them before upload. The
 * picked paths come back in the caller's onActivityResult under the request code it gave; a
 * camera shot is in getPhotoFile().
 */
public class PicsManager {

    public interface CompressPhotoListener {
        void compressSuccess(CompressImgBean compressImgBean);

        void compressFail(String message);
    }

    /**
     * Shared by every caller, so a second openCream before the first result is read replaces the
     * earlier file.
     */
    private static File photoFile;

    /**
     * The file the last camera shot was written to.
     */
    public static File getPhotoFile() {
        return photoFile;
    }

    /**
     * Images only, with numbered selection, at most maxCount of them, and thumbnails at 85% scale
     * loaded with Glide.
     */
    public static void openPhoto(Activity activity, int maxCount, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(maxCount)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    public static void openCream(Activity activity, int requestCode) {
        // Prefers the external cache and falls back to the internal cache when there is no
        // external one.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes into this uri, hence the read and write grants on the intent
        // below. The authority must match a FileProvider declared for the app whose paths cover
        // the cache directory.
        Uri uri = FileProvider.getUriForFile(activity, "com.torbelio.kh.FileProvider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void compressSingle(Context context, String path, CompressPhotoListener listener) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        compressMulti(context, paths, listener);
    }

    /**
     * Compresses the pictures in list order; the listener gets the compressed files with the
     * original paths, or the reason it failed.
     */
    public static void compressMulti(Context context, List<String> paths, CompressPhotoListener listener) {
        ArrayList<TImage> images = new ArrayList<>();
        for (String path : paths) {
            images.add(TImage.of(path, TImage.FromType.OTHER));
        }
        // The limits are 200 * 1024 = 204800 bytes and 1200 px, as TakePhoto's CompressConfig
        // reads them.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(1200).create();
        CompressImageImpl.of(context, config, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> result) {
                List<File> files = new ArrayList<>();
                List<String> origin = new ArrayList<>();
                // Builds two parallel lists in result order, so files.get(i) is the compressed
                // copy of origin.get(i).
                for (TImage image : result) {
                    files.add(new File(image.getCompressPath()));
                    origin.add(image.getOriginalPath());
                }
                CompressImgBean bean = new CompressImgBean();
                bean.setCompressFiles(files);
                bean.setImgPath(origin);
                listener.compressSuccess(bean);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> result, String msg) {
                // Only the message is passed on; the result list given with the failure is
                // dropped.
                listener.compressFail(msg);
            }
        }).compress();
    }
}
