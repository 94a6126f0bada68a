// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package intercom.cloud.sdk.core;

public class PushTokenBean {
    public static class Item {
        public int pushPlatform;
        public String token;
    }
}
