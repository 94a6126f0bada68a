// Stand-in for TakePhoto's CompressImageImpl (com.jph.takephoto, not served by any registry): it does not shrink
// anything, each image's compressed path is its own file; a missing file reports failure as the library does.
package com.jph.takephoto.compress;

import android.content.Context;

import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;

public class CompressImageImpl implements CompressImage {
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images, CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    @Override
    public void compress() {
        if (images == null || images.isEmpty()) {
            listener.onCompressFailed(images, " images is null");
            return;
        }
        for (TImage image : images) {
            if (image == null || image.getOriginalPath() == null || !new File(image.getOriginalPath()).exists()) {
                listener.onCompressFailed(images, " There are pictures of compress  is null.");
                return;
            }
            image.setCompressPath(image.getOriginalPath());
        }
        listener.onCompressSuccess(images);
    }
}
