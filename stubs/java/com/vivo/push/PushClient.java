// Stand-in for vivo push (com.vivo.push, not served by any registry): only the members this app calls.
// Turning push on succeeds (state 0) and gives a registration id that stays the same for the process.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private String regId;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        if (listener != null) listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
