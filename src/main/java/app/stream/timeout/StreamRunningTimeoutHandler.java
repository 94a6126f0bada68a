/*
 * Reacts to a running-stream timeout event by switching on its event type and applying one change
 * to the shared StreamController singleton, in some cases also raising a follow-up event through
 * it.
 */
package app.stream.timeout;

import android.annotation.SuppressLint;

import app.stream.core.StreamController;
import app.stream.core.StreamStatus;
import app.stream.event.StreamEventHandler;
import app.util.Log;

import com.leelen.cloud.intercom.entity.EventInfo;

/**
 * 呼叫保持超时消息处理器
 */
public class StreamRunningTimeoutHandler implements StreamEventHandler {
    @Override
    @SuppressLint("LongLogTag")
    public void eventHandle(EventInfo eventInfo) {
        Log.log("eventHandle(): event info -> ", eventInfo, "StreamRunningTimeOutEvent");
        switch (eventInfo.eventType) {
            case 4:
                StreamController.getInstance().timeoutState = 7;
                StreamController.getInstance().sendEvent(272);
                break;
            case 5:
                StreamController.getInstance().setMode(3);
                break;
            case 6:
                StreamController.getInstance().setPhase(3);
                break;
            case 7:
                StreamController.getInstance().setStreamState(3);
                break;
            case 8:
                // Type 8 sets the retry count and sends 261 only when StreamStatus reports neither
                // streaming nor paused; otherwise it does nothing.
                if (!StreamStatus.getInstance().isStreaming()
                        && !StreamStatus.getInstance().isPaused()) {
                    StreamController.getInstance().setRetryCount(3);
                    StreamController.getInstance().sendEvent(261);
                }
                break;
            case 10:
                // Unlike type 8, type 10 sends 261 without checking stream status.
                StreamController.getInstance().setEnabled(0);
                StreamController.getInstance().sendEvent(261);
                break;
            // Any unlisted type takes the same path as type 4: timeoutState becomes 7 and event
            // 272 is sent.
            default:
                StreamController.getInstance().timeoutState = 7;
                StreamController.getInstance().sendEvent(272);
                break;
        }
    }
}
