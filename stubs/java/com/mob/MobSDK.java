// Stand-in for MobSDK (com.mob, not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
