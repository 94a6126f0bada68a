package com.torbelio.kh.old.basemvp;

import android.view.View;

public interface ItemListener<T> {
    void onItemClick(View view, T t, int position);

    /**
     * BaseRvAdapter ignores this return value and always returns false itself.
     */
    boolean onItemLongClick(View view, T t, int position);
}
