/*
 * A TextView subclass that has only a context constructor and a public boolean flag for callers to
 * set.
 */
package com.torbelio.kh.old.customview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class SelectTextView extends AppCompatTextView {
    public boolean flag;

    public SelectTextView(Context context) {
        super(context);
    }

}
