/*
 * Adds a fixed gap below each list item, including the last one.
 */
package com.torbelio.kh.building.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space in px below every item of a list.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom inset is set. RecyclerView clears outRect before asking, so the other
        // sides stay 0. The space is in px, not dp.
        outRect.bottom = space;
    }
}
