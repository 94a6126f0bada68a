// Stand-in for the LingLing door SDK's LLingOpenDoorHandler (com.talvelio.api.lling, not served by any registry): only
// the members this app calls. The door QR text is not the vendor's encrypted format: it joins the device id, the first
// key and the validity fields; "" when there is no device id or key, as the SDK gives on failure.
package com.talvelio.api.lling;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class LLingOpenDoorHandler {
    private static LLingOpenDoorHandler single;

    public static synchronized LLingOpenDoorHandler getSingle(Context context) {
        if (single == null) single = new LLingOpenDoorHandler();
        return single;
    }

    public String createDoorControlQR(String linglingId, List<String> keys, int endTime, int effecNumber, int startTime,
                                      String strKey) {
        if (TextUtils.isEmpty(linglingId) || keys == null || keys.isEmpty() || TextUtils.isEmpty(keys.get(0))) return "";
        return linglingId + ":" + keys.get(0) + ":" + startTime + ":" + endTime + ":" + effecNumber + ":" + strKey;
    }
}
