/*
 * Sends an existing file to the system chooser as an image, passing a content URI rather than a
 * file path.
 */
package com.torbelio.kh.building.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a picture to the system share sheet.
 */
public class ShareUtil {

    public static void shareImage(Activity activity, File file) {
        // A null or missing file is ignored silently, so the caller gets no chooser.
        if (file == null || !file.exists()) {
            return;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(activity, "com.torbelio.kh.FileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the URI without needing storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
