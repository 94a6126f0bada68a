/*
 * Holds one process-wide LiveData for the community name, shared by every class that writes or
 * observes it.
 */
package com.torbelio.kh.business.sdk.receiver;

import androidx.lifecycle.MutableLiveData;

/**
 * 推送中的社区名：对讲来电页显示呼叫来自哪个社区
 */
public class PushReceiver {
    private static final MutableLiveData<String> community = new MutableLiveData<>();

    public static MutableLiveData<String> getCommunity() {
        return community;
    }
}
