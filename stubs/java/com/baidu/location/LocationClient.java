// Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): only the members this app calls.
// start() hands the listeners the system's last known location (type 61 from GPS, 161 from the network), or type 62
// when there is none.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation result = lastKnown();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(result);
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation lastKnown() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[][] providers = {{LocationManager.GPS_PROVIDER, "61"}, {LocationManager.NETWORK_PROVIDER, "161"}};
        for (String[] provider : providers) {
            try {
                Location location = manager == null ? null : manager.getLastKnownLocation(provider[0]);
                if (location != null) {
                    result.setLatitude(location.getLatitude());
                    result.setLongitude(location.getLongitude());
                    result.setLocType(Integer.parseInt(provider[1]));
                    return result;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission or no such provider: try the next one
            }
        }
        return result;
    }
}
