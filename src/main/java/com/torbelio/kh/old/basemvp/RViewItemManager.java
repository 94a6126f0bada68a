/*
 * getItemViewType and convert walk the styles in the same order, so a row is drawn by the style
 * whose type it was given, provided isItemView answers the same way both times.
 */
package com.torbelio.kh.old.basemvp;

import android.util.SparseArray;

/**
 * 多布局样式管理：每个样式以加入的顺序为 viewType，条目交给第一个 isItemView 认领它的样式
 */
public class RViewItemManager<T> {

    private final SparseArray<RViewItem<T>> styles = new SparseArray<>();

    public void addStyles(RViewItem<T> item) {
        if (item != null) {
            // The key is the current size, so styles get 0, 1, 2 in the order they are added; a
            // null item is skipped and takes no number.
            styles.put(styles.size(), item);
        }
    }

    public int getItemViewStylesCount() {
        return styles.size();
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < styles.size(); i++) {
            if (styles.valueAt(i).isItemView(item, position)) {
                return styles.keyAt(i);
            }
        }
        // No style accepted the item, so there is no type to return.
        throw new IllegalArgumentException("位置 " + position + " 的条目没有对应的布局样式");
    }

    public RViewItem<T> getRViewItem(int viewType) {
        // Returns null for a type that was never added.
        return styles.get(viewType);
    }

    public void convert(RViewHolder holder, T item, int position) {
        for (int i = 0; i < styles.size(); i++) {
            RViewItem<T> style = styles.valueAt(i);
            if (style.isItemView(item, position)) {
                style.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("位置 " + position + " 的条目没有对应的布局样式");
    }
}
