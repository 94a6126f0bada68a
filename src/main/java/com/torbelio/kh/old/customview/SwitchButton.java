/*
 * Wraps the listener it is given so that callbacks carry this SwitchButton instead of a plain
 * CompoundButton.
 */
package com.torbelio.kh.old.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch whose listener is told which SwitchButton changed.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads rather than overrides the inherited setter, whose parameter type differs; calling
     * that one replaces this wrapper, and passing null here clears it.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null
                : (buttonView, isChecked) -> listener.onCheckedChanged(SwitchButton.this, isChecked));
    }
}
