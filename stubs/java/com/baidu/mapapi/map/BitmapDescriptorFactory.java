// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** No context is passed here, as in the SDK; the resource is left to be read when drawn, which this stand-in never does. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null);
    }
}
