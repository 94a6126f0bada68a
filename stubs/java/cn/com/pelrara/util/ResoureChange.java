// Stand-in for the pelrara parking SDK utilities this app lacks (cn.com.pelrara.util): only the members it calls.
package cn.com.pelrara.util;

import android.content.Context;

public class ResoureChange {
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
