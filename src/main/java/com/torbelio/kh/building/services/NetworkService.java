/*
 * Watches connectivity changes while the service runs and rebroadcasts them as one custom action
 * carrying an integer state. onCreate registers the receiver for CONNECTIVITY_ACTION and onDestroy
 * unregisters it, so the two must stay paired. The receiver maps the active network to -1 (no
 * manager or no network), 1 (Wi-Fi) or 2 (mobile), and networkBroadCast sends the result.
 */
package com.torbelio.kh.building.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

public class NetworkService extends Service {
    private static final int GRAY_SERVICE_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, final Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                networkBroadCast(context, intent, -1);
                return;// 未连接
            }
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                networkBroadCast(context, intent, -1);
                return;// 未连接
            }
            int type = networkInfo.getType();
            // Other network types, such as Ethernet, fall through to default and send no broadcast
            // at all.
            switch (type) {
                case ConnectivityManager.TYPE_WIFI:
                    networkBroadCast(context, intent, 1);// WiFi
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    networkBroadCast(context, intent, 2);// 移动网络
                    break;
                default:
                    break;
            }
        }
    };

    //发送网络状态广播（复用收到的广播Intent）
    private void networkBroadCast(Context context, Intent intent, int netState) {
        // The incoming system Intent is reused, so its original extras travel along with
        // network_state.
        intent.setAction("com.network.state.action");
        intent.putExtra("network_state", netState);
        context.sendBroadcast(intent);
    }
}
