// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
package com.leelen.cloud.intercom.listener;

public interface OnResponseListener {
    void onSuccess(String body);

    void onError(String msg);
}
