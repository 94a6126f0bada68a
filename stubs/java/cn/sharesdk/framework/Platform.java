// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): only the members this app calls.
// No share client is reached from here: a share reports itself cancelled to the listener.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Names a share target; share ignores its ShareParams and calls onCancel at once on the calling
 * thread, where ShareSDK hands the share to the platform's client.
 */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) listener.onCancel(this, ACTION_SHARE);
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imagePath;
        private Bitmap imageData;

        public void setShareType(int shareType) { this.shareType = shareType; }

        public void setTitle(String title) { this.title = title; }

        public void setText(String text) { this.text = text; }

        public void setUrl(String url) { this.url = url; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public void setImagePath(String imagePath) { this.imagePath = imagePath; }

        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
