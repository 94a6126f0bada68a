package com.torbelio.kh.old.basemvp;

import android.view.View;

public interface ItemListener<T> {
    void onItemClick(View view, T t, int position);

    /**
     * BaseRvAdapter returns this value: true consumes the long press, so no click follows.
     */
    boolean onItemLongClick(View view, T t, int position);
}
