// Stand-in for the XLink SDK's capture screen base (com.xlink.ext, not served by any registry): only the members this app
// calls. There is no camera here, so no frame is ever decoded and onScanResult is only called by a subclass.
package com.xlink.ext;

import android.app.Activity;
import android.view.SurfaceView;

public abstract class CaptureBaseActivity extends Activity {
    protected abstract SurfaceView getPreviewSurface();

    protected abstract void onScanResult(int resultCode, String result);

    public abstract int getContainerHeight();

    public abstract int getContainerWidth();

    public abstract int getScanAreaHeight();

    public abstract int getScanAreaPointX();

    public abstract int getScanAreaPointY();

    public abstract int getScanAreaWidth();

    public void restartScan() {
    }
}
