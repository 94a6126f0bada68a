/*
 * Walks the internal and external cache directories recursively, either to sum their file sizes
 * into readable text or to delete their contents. Either directory may be null or missing, which
 * counts as empty. The top directories themselves are kept, and only what they hold is removed.
 */
package com.torbelio.kh.old.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // A plain file contributes its length. For a directory, listFiles returns null on an
            // I/O error, which counts as zero.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Contents go first because File.delete fails on a non-empty directory; a
                    // failed delete is silently ignored.
                    deleteDir(f);
                }
                f.delete();
            }
        }
    }

    /**
     * Bytes as "0K" below a kilobyte, else as KB, MB or GB with two decimals.
     */
    private static String formatSize(long bytes) {
        // For example, 3,145,728 bytes gives 3072 KB, which is divided once to "3.00MB". Below
        // 1024 bytes, kb is under 1 and the text is "0K".
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = kb;
        int unit = 0;
        // The unit index stops at GB, so larger totals stay in GB, e.g. "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
