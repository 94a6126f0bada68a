// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package intercom.cloud.sdk.core;

public class StreamModule {
    public static final StreamModule Controller = new StreamModule();

    private final Config config = new Config();

    public Config getConfig() { return config; }

    public static class Config {
        public String pushTokenOne;
        public String pushTokenTwo;
        public String pushTokenThree;
    }
}
