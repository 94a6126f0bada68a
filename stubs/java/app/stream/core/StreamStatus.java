// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package app.stream.core;

public class StreamStatus {
    private static final StreamStatus INSTANCE = new StreamStatus();

    public static StreamStatus getInstance() { return INSTANCE; }

    public boolean isStreaming() { return false; }

    public boolean isPaused() { return false; }
}
