/*
 * Reserves space above each adapter position that starts a group and paints a gray title bar into
 * that space beneath the items. It also paints the current group's title as a bar fixed at the
 * top, over the items. The pinned title is the last entry, in insertion order, whose key is at or
 * before the first visible position. Keys must therefore be inserted in ascending order for it to
 * be the current group.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Group titles of an index list: a title bar above the first item of each group (the map gives
 * the group's start position and its title), and the current group's title held at the top.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final LinkedHashMap<Integer, String> groups;
    private final int barHeight;
    private final int textLeft;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, LinkedHashMap<Integer, String> groups) {
        // A null map is replaced by an empty one, so no bars or offsets appear and no null checks
        // are needed below.
        this.groups = groups == null ? new LinkedHashMap<>() : groups;
        // The bar height (30dp) and text inset (16dp) are converted to pixels once, using the
        // display metrics.
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        barPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, which matches
        // no group unless the map holds -1.
        outRect.top = groups.containsKey(position) ? barHeight : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (groups.containsKey(position)) {
                // The bar fills the offset gap just above the child, e.g. a child at top 90 with a
                // 30-pixel bar gets a bar from 60 to 90.
                drawBar(c, parent, child.getTop() - barHeight, groups.get(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The child at index 0 stands for the first visible item.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = null;
        for (Map.Entry<Integer, String> e : groups.entrySet()) {
            if (e.getKey() <= first) {
                title = e.getValue();
            }
        }
        // Above the first group no key is at or under the first position, so nothing is pinned.
        if (title != null) {
            // Drawn at y=0 in onDrawOver, the bar covers items and in-list bars as they scroll
            // under it. It does not move aside when the next group's bar arrives.
            drawBar(c, parent, 0, title);
        }
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String title) {
        // The bar spans the list's width inside its left and right padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + barHeight, barPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so (barHeight - bottom - top) / 2 places the
        // baseline where the text box's middle meets the bar's middle.
        float baseline = top + (barHeight - fm.bottom - fm.top) / 2;
        c.drawText(title, parent.getPaddingLeft() + textLeft, baseline, textPaint);
    }
}
