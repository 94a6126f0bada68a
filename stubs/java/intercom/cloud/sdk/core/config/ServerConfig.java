// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package intercom.cloud.sdk.core.config;

public class ServerConfig {
    private String pushUrl;

    public String getPushUrl() { return pushUrl; }

    public static class Holder {
        public static final ServerConfig INSTANCE = new ServerConfig();
    }
}
