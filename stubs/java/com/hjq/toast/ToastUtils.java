// Stand-in for hjq Toast's ToastUtils (com.hjq.toast, not served here): only the members this app calls.
// It shows a plain android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application == null || text == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }
}
