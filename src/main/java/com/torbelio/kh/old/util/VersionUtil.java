/*
 * Builds the app's versionName with a "V" prefix, using the package manager reached through
 * SampleApplication.applicationContext. If the lookup throws, the exception is swallowed and the
 * string stays empty.
 */
package com.torbelio.kh.old.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torbelio.kh.old.appliction.SampleApplication;

public class VersionUtil {


    /**

     * 获取app versionName

     *

     */

    public static String getVersionString() {

        String version="";

        try {

            // SampleApplication.applicationContext must already be set; if it is not, the catch
            // below swallows the failure.
            PackageManager pm=SampleApplication.applicationContext.getPackageManager();

            PackageInfo pi=pm.getPackageInfo(SampleApplication.applicationContext.getPackageName(), 0);

            version="V"+pi.versionName;

        } catch (Exception e) {

        }

        return version;

    }

}
