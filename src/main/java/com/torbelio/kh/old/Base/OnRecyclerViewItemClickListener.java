package com.torbelio.kh.old.Base;

/**
 * clickTyep tells apart which part of the item was clicked; object carries any data.
 */
public interface OnRecyclerViewItemClickListener {
    /**
     * @param position   位置
     * @param clickTyep  点击的类型
     * @param object     数据
     */
    void onItemClick(int position, int clickTyep, Object... object);
}
