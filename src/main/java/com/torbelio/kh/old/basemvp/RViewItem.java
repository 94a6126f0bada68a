package com.torbelio.kh.old.basemvp;

public interface RViewItem<T> {

    /**
     * 加载的布局文件
     * @return
     */
    int getItemLayout();

    /**
     * 用来确定是否使用该布局样式
     * @param t
     * @param position
     * @return
     */
    boolean isItemView(T t, int position);

    /**
     * 给item设置数据
     * @param holder
     * @param t
     * @param adapterPosition
     */
    void convert(RViewHolder holder, T t, int adapterPosition);


    /**
     * Whether the adapter attaches click and long-click listeners to items of this layout.
     */
    boolean openClick();

}
