package com.torbelio.kh.old.util;

import android.os.Build;

/**
 * Facts about the phone.
 */
public class PhoneUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
