// Stand-in for the Leelen intercom SDK internals (intercom.signal, not served by any registry): only the members this app calls.
package intercom.signal;

public class ByteUtils {
    /** Upper-case hex pairs split by separator, e.g. "D1 D2 D5". */
    public static String bytesToHex(byte[] bytes, char separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            if (i > 0) out.append(separator);
            out.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return out.toString();
    }

    /** Big-endian. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4 && i < bytes.length; i++) value = (value << 8) | (bytes[i] & 0xFF);
        return value;
    }

    /** Big-endian, 4 bytes. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
