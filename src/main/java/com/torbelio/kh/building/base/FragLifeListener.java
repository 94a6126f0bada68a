package com.torbelio.kh.building.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes a fragment's view lifecycle and tells the fragment each time it is shown (resumed).
 * A null listener is accepted and then nothing is told.
 */
public class FragLifeListener implements LifecycleEventObserver {

    public interface ICustomLifeListener {
        void fragmentShow();
    }

    private final ICustomLifeListener listener;

    public FragLifeListener(ICustomLifeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && listener != null) {
            listener.fragmentShow();
        }
    }
}
