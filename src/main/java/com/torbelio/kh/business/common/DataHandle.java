/*
 * A Handler base class that keeps its Activity only through a weak reference. Subclasses read it
 * through activityRef and must allow for it being gone.
 */
package com.torbelio.kh.business.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 持有 Activity 的弱引用，防止内存泄露
 */
public class DataHandle extends Handler {
    /**
     * get() returns null once the Activity has been collected, so every use needs a null check.
     */
    final protected WeakReference<Activity> activityRef;
    public DataHandle(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
    @Override
    public void handleMessage(@NonNull Message msg) {
        // The base Handler's handleMessage does nothing, so messages are ignored unless a subclass
        // overrides this.
        super.handleMessage(msg);
    }
}
