// Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry): only the members this app calls.
// start() hands the picked image's address to whatever views images (ACTION_VIEW) in place of the library's pager.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public enum LoadStrategy { Default, AlwaysOrigin, AlwaysThumb, NetworkAuto }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private LoadStrategy loadStrategy = LoadStrategy.Default;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) { this.imageInfoList = imageInfoList; return this; }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) { this.loadStrategy = loadStrategy; return this; }

    /**
     * The display setters from here on ignore their arguments in this stub, unlike the library,
     * which applies them to its preview pager.
     */
    public ImagePreview setFolderName(String folderName) { return this; }

    public ImagePreview setScaleLevel(int min, int medium, int max) { return this; }

    public ImagePreview setZoomTransitionDuration(int duration) { return this; }

    public ImagePreview setEnableClickClose(boolean enable) { return this; }

    public ImagePreview setEnableDragClose(boolean enable) { return this; }

    public ImagePreview setShowCloseButton(boolean show) { return this; }

    public ImagePreview setCloseIconResId(int resId) { return this; }

    public ImagePreview setShowDownButton(boolean show) { return this; }

    public ImagePreview setDownIconResId(int resId) { return this; }

    public ImagePreview setShowIndicator(boolean show) { return this; }

    public void start() {
        if (context == null || imageInfoList == null || index < 0 || index >= imageInfoList.size()) return;
        ImageInfo info = imageInfoList.get(index);
        String url = loadStrategy == LoadStrategy.AlwaysThumb ? info.getThumbnailUrl() : info.getOriginUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
