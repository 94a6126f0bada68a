// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package app.stream.event;

import com.leelen.cloud.intercom.entity.EventInfo;

public interface StreamEventHandler {
    void eventHandle(EventInfo eventInfo);
}
