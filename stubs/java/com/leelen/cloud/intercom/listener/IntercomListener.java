// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
package com.leelen.cloud.intercom.listener;

import com.leelen.cloud.intercom.entity.EventInfo;

public interface IntercomListener {
    void wanLoginoutAck();

    void leaveWordAck(int rs);

    /** The call screen (IntercomCallActivity) leaves this one to the SDK's default. */
    default void onError(String msg) {
    }

    void reconnectAck(int rs);

    void rcvHangUp(int rs);

    void playFirstVideo();

    void hangupReasonAck(String reason);

    void transferCall(String name);

    void appCallSuccess(int msgId);

    void deviceHookSuccess();

    void deviceCallSuccess(EventInfo info);

    void monitorSuccess(int i, boolean b, boolean b1);

    @Deprecated
    void monitorSuccess(int i);

    void rcvFirstVideo();

    void openAck(int rs);

    void cameraOffline();

    void rcvHookNotify(String s);

    void openVideoAck(int rs);

    void videoStopAck();

    void closeVideoAck(int rs);

    void houseChangeAck(byte[] bytes);

    void networkBadAck();

    void netStateAck();

    void answerAck(int rs);

    void networkErr(int rs);
}
