// Stand-in for the Leelen intercom SDK internals (app.*, intercom.cloud.sdk.*, not served by any registry): only the members this app calls.
package intercom.cloud.sdk.core.common;

public class ProtocolConstants {
    public static final byte[] SYNC_HEADER = {(byte) 0xD1, (byte) 0xD2, (byte) 0xD5};
}
