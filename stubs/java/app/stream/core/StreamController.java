// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package app.stream.core;

public class StreamController {
    private static final StreamController INSTANCE = new StreamController();

    public int timeoutState;

    public static StreamController getInstance() { return INSTANCE; }

    public void sendEvent(int event) {}

    public void setMode(int mode) {}

    public void setPhase(int phase) {}

    public void setStreamState(int state) {}

    public void setRetryCount(int count) {}

    public void setEnabled(int enabled) {}
}
