/*
 * Adapter that hands view types, layouts and binding to an RViewItemManager filled with RViewItem
 * styles. onCreateViewHolder takes the layout from the style chosen for the view type and wires
 * click listeners only when that style enables them. Taps are debounced with one shared timestamp,
 * and long presses are passed to the same ItemListener.
 */
package com.torbelio.kh.old.basemvp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseRvAdapter<T> extends RecyclerView.Adapter<RViewHolder> {

    private List<T> mAdapterList;

    private BaseMvpActivity mBaseMvpActivity;

    private ItemListener<T> mOnItemClickListener;

    private RViewItemManager<T> itemStyle;

    /** 防止快速双击触发两次点击的时间间隔*/
    private static final long QUICK_EVENT_TIME_SPAN = 1000;

    /** 记录上一次点击事件触发的时间*/
    private long lastClickTime;

    /**
     * Registers one style straight away; the other constructors start with none, so styles must be
     * added before items are shown.
     */
    public BaseRvAdapter(List<T> mAdapterList, BaseMvpActivity mBaseMvpActivity, RViewItem<T> rViewItem) {
        this.mAdapterList = mAdapterList;
        this.mBaseMvpActivity = mBaseMvpActivity;
        this.itemStyle = new RViewItemManager<>();
        addItemStyles(rViewItem);
    }

    public BaseRvAdapter(List<T> mAdapterList, BaseMvpActivity mBaseMvpActivity) {
        this.mAdapterList = mAdapterList;
        this.mBaseMvpActivity = mBaseMvpActivity;
        this.itemStyle = new RViewItemManager<>();
    }

    /**
     * mBaseMvpActivity stays null with this constructor.
     */
    public BaseRvAdapter(List<T> mAdapterList) {
        this.mAdapterList = mAdapterList;
        this.itemStyle = new RViewItemManager<>();
    }

    /**
     * 添加不同的布局样式
     * @param rViewItem
     */
    public void addItemStyles(RViewItem<T> rViewItem) {
        itemStyle.addStyles(rViewItem);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null; changes to it show up only after a
        // notify call.
        return mAdapterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With styles registered, the manager picks the type by testing each item; otherwise every
        // row gets the default type 0.
        if (hasMultiStyle()) {
            return itemStyle.getItemViewType(mAdapterList.get(position), position);
        }

        return super.getItemViewType(position);
    }

    public void setmOnItemClickListener(ItemListener<T> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // convert uses holder.getAdapterPosition() rather than the position argument.
        convert(holder, mAdapterList.get(position));
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RViewItem<T> rViewItem = itemStyle.getRViewItem(viewType);
        int layoutId = rViewItem.getItemLayout();
        RViewHolder holder = RViewHolder.createViewHolder(parent.getContext(), parent, layoutId);
        // Styles that return false from openClick get neither a click nor a long-click listener.
        if (rViewItem.openClick()) {//开启点击事件时设置监听
            setListener(holder);
        }

        return holder;
    }

    private void setListener(final RViewHolder holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // NO_POSITION means the item was removed or the layout is pending, so the tap
                    // is dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    //快速点击判断
                    long curClickTime = System.currentTimeMillis();
                    // lastClickTime is shared by all rows. Example: last accepted tap at 10 000
                    // ms, next at 10 400 gives 400 < 1000 and is blocked, even on a different row;
                    // a tap at 11 200 gives 1200 and passes.
                    long timeInterval = curClickTime - lastClickTime;
                    if (timeInterval < QUICK_EVENT_TIME_SPAN){
                        Log.e("NetEase >>> ","点击阻塞，防止误点: "+timeInterval);
                        return;
                    }
                    // Updated only for accepted taps, so blocked taps do not extend the one-second
                    // window.
                    lastClickTime = System.currentTimeMillis();

                    mOnItemClickListener.onItemClick(v, mAdapterList.get(position), position);
                }
            }
        });

        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    return mOnItemClickListener.onItemLongClick(v, mAdapterList.get(position), position);
                }
                // With no listener the long press is left unconsumed; otherwise the listener decides.
                return false;
            }
        });

    }

    private void convert(RViewHolder holder, T t) {
        itemStyle.convert(holder, t, holder.getAdapterPosition());
    }

    private boolean hasMultiStyle() {
        // Any registered style counts, so a single style already turns on the manager's view-type
        // lookup.
        return itemStyle.getItemViewStylesCount() > 0;
    }

}
