package com.torbelio.kh.old.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torbelio.kh.old.appliction.SampleApplication;

/**
 * The shared base of the older screens' controllers: each one checks the network here before it
 * sends its post bean through {@link com.torbelio.kh.old.net.NetManager}.
 */
public class BaseController {

    /**
     * True when the device has a connected network.
     */
    protected boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) SampleApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 0 with no connected network, 1 on WiFi, 4 on any other connected network (mobile data).
     */
    protected int getNetWorkStatus() {
        if (!isNetworkConnected()) {
            return 0;
        }
        ConnectivityManager manager = (ConnectivityManager) SampleApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI ? 1 : 4;
    }
}
