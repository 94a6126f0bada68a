// Stand-in for the Leelen intercom SDK internals (intercom.signal, not served by any registry): only the members this app calls.
// No push channel hands the intercom a token here: there is none to read.
package intercom.signal;

public class PushTokenReader {
    public static String getToken(String packageName) {
        return "";
    }
}
