/*
 * Feeds a RecyclerView with menu entries, binding each entry's title, content and icon into a
 * card. Taps on a card are reported through OnItemClickListener by adapter position. The list is
 * held by reference, so the owner must call a notify method before the view reflects changes. The
 * click handler is attached once per holder in its constructor, not on each bind.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ParkingMenuBean;

import java.util.List;

public class ParkingAdapter extends RecyclerView.Adapter<ParkingAdapter.ParkingAdapterHolder> {
    private List<ParkingMenuBean> list;
    private Activity activity;
    private LayoutInflater inflater;
    OnItemClickListener clickListener;

    public ParkingAdapter(List<ParkingMenuBean> list, Activity activity, OnItemClickListener clickListener) {
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ParkingAdapterHolder holder, int position) {
        holder.titleView.setText(list.get(position).title);
        holder.contentView.setText(list.get(position).content);
        // Glide is tied to the activity's lifecycle, so pending loads stop when the activity is
        // destroyed. The placeholder shows until the icon arrives.
        Glide.with(activity).load(list.get(position).icon).placeholder(R.mipmap.onetoone).into(holder.iconView);
    }

    @NonNull
    @Override
    public ParkingAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParkingAdapterHolder(inflater.inflate(R.layout.parkingadapterlayout, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


    public class ParkingAdapterHolder extends RecyclerView.ViewHolder {
        TextView titleView;                    //标题
        TextView contentView;                 //内容
        LinearLayout bgLayout;              //整个item
        ImageView iconView;                  //图标
        public ParkingAdapterHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            contentView = view.findViewById(R.id.tv_content);
            bgLayout = view.findViewById(R.id.bgColor);
            iconView = view.findViewById(R.id.img_icon);

            bgLayout.setOnClickListener(v -> {
                if (null != list && null != clickListener) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after items move. It is NO_POSITION (-1) while a change is
                    // pending, and the range check drops that value and any index past the list's
                    // end.
                    int adapterPos = getAdapterPosition();
                    if (adapterPos >= 0 && adapterPos < list.size())
                        clickListener.onItemClick(adapterPos);
                }
            });
        }
    }
}
