/*
 * Lets a WebView page pick images through a system chooser and returns the picked URIs to the
 * page. onShowFileChooser stores the page's callback and starts the chooser with request code
 * 1000. The hosting activity must pass its activity results to processResult, which hands them to
 * onActivityResultAboveL. The stored callback is the only state: it is answered once and then
 * cleared.
 */
package com.torbelio.kh.business.serviceReport;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class MyWebChromeClient extends WebChromeClient{

    /**
     * Weak, so this client does not keep the activity from being collected.
     */
    private WeakReference<Activity> activityWeakReference;

    private ValueCallback<Uri[]> callback;

    private static final int FILE_CHOOSER_RESULT_CODE = 1000;

    public MyWebChromeClient(Activity activity)
    {
        activityWeakReference = new WeakReference<>(activity);
    }



    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || callback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any clip-data URIs, so a result carrying three clip items
                // plus a data URI delivers one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled or failed pick sends null, which still answers the page's request.
        callback.onReceiveValue(results);
        // Cleared so that a later result cannot answer the same request a second time.
        callback = null;
    }


    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activityWeakReference.get().startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        callback = filePathCallback;
        openImageChooserActivity();
        // Returning true tells the WebView that this client will answer filePathCallback itself.
        return true;
    }

    /**
     * RESULT_OK for request 1000 delivers the chosen URIs to the callback. Other results for
     * request 1000 answer it with null.
     */
    public void processResult(int requestCode, int resultCode, Intent data){
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                data.getData();
                if (callback != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                }
            }
        } else {
            // Non-OK results for any request code end up here; onActivityResultAboveL ignores
            // codes other than 1000.
            onActivityResultAboveL(requestCode, resultCode, data);
        }
    }

}
