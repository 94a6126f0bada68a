// Stand-in for MNUpdateAPK's InstallUtils (com.maning.updatelibrary, not served by any registry): only the members this
// app calls. It downloads the file to the app's cache on a worker thread and reports on the main thread; installing
// hands the file to the system's package installer.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Each startDownload call runs onStart on the calling thread, so setCallBack must come first, and
 * then writes to one fixed update.apk that every download overwrites. onLoading is skipped when
 * the server sends no content length. No download is ever cancelled here, so cancle is never
 * called.
 */
public class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        callBack.onStart();
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                long total = connection.getContentLengthLong();
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        long loaded = current;
                        if (total > 0) main.post(() -> callBack.onLoading(total, loaded));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> callBack.onComplete(file.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) callBack.onSuccess();
        } catch (Exception e) {
            if (callBack != null) callBack.onFail(e);
        }
    }
}
