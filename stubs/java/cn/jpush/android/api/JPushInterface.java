// Stand-in for JPush (cn.jpush.android, not served by any registry): only the members this app calls.
// Nothing reaches a push server: the registration id is made once per process, and alias and tags are only kept here.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized String getRegistrationID(Context context) {
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static void clearAllNotifications(Context context) {
    }
}
