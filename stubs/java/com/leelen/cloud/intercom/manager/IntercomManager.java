// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
// No door station is reached: a started call rings at once as an incoming call from the device named in the call data,
// and answering, video and door opening are acknowledged as done (1) to the listeners.
package com.leelen.cloud.intercom.manager;

import android.content.Context;

import com.leelen.cloud.intercom.entity.EventInfo;
import com.leelen.cloud.intercom.listener.IntercomListener;

import java.util.ArrayList;
import java.util.List;

public class IntercomManager {
    private static final int SUCCESS = 1;
    private static final List<IntercomListener> listeners = new ArrayList<>();

    public static void initIntercom(Context context, String server) {
    }

    public static void addListener(IntercomListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeListener(IntercomListener listener) {
        listeners.remove(listener);
    }

    private static List<IntercomListener> each() {
        return new ArrayList<>(listeners);
    }

    /** data: door number-station id-device type and number-..., as pushed to the app. */
    public static void startCall(String data, String account) {
        EventInfo info = new EventInfo();
        info.deviceName = data;
        for (IntercomListener listener : each()) listener.deviceCallSuccess(info);
    }

    public static void answerCall() {
        for (IntercomListener listener : each()) listener.answerAck(SUCCESS);
    }

    public static void openVideoCall() {
        for (IntercomListener listener : each()) listener.openVideoAck(SUCCESS);
    }

    public static void openAudioCall() {
    }

    public static void videoChange(boolean on) {
        for (IntercomListener listener : each()) {
            if (on) listener.openVideoAck(SUCCESS);
            else listener.closeVideoAck(SUCCESS);
        }
    }

    public static void openDoor() {
        for (IntercomListener listener : each()) listener.openAck(SUCCESS);
    }

    public static void terminateCall() {
    }

    public static void snapShot(String path) {
    }

    public static int reconnectIntercom() {
        for (IntercomListener listener : each()) listener.reconnectAck(SUCCESS);
        return 0;
    }
}
