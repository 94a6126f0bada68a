// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() { return bitmap; }

    public void recycle() {
        bitmap = null;
    }
}
