/*
 * Builds an explicit Intent for PhotoPreviewActivity, putting the photo list, starting index and
 * guide flag into extras under fixed keys that the receiving screen must read by the same names.
 */
package com.torbelio.kh.old.preview;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    public void setPhotoPath(String path) {
        // One path is still wrapped in a list, so the receiver always reads photos from the same
        // key.
        ArrayList<String> photoPaths = new ArrayList<>();
        photoPaths.add(path);
        putStringArrayListExtra("extra_photos", photoPaths);
    }

    public void setPhotoPaths(List<String> photoPaths) {
        putStringArrayListExtra("extra_photos", new ArrayList<>(photoPaths));
    }

    public void setCurrentItem(int currentItem) {
        putExtra("extra_current_item", currentItem);
    }

    public void setShowGuide(boolean showGuide) {
        putExtra("show_guide", showGuide);
    }

}
