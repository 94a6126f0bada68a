/*
 * Lists FMPatrolOrderResponse records and passes a tapped record to an OnClickListener. Each row
 * holds a check time, user name, result text and status text. setList replaces the whole list and
 * refreshes every row. Each holder saves the layout's own text colors when it is created, so a row
 * bound without the highlight flag returns to those colors after a highlighted row used the same
 * holder.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixRoom.data.remote.FMPatrolOrderResponse;

import java.util.ArrayList;

public class NoteCheckAdapter extends RecyclerView.Adapter<NoteCheckAdapter.CheckViewHolder>  {
    /**
     * Held by reference and replaced as a whole in setList. It is null until then, which shows
     * zero rows.
     */
    private ArrayList<FMPatrolOrderResponse> list;
    private OnClickListener listener;
    public NoteCheckAdapter(OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(ArrayList<FMPatrolOrderResponse> list) {
        this.list = list;
        // A full refresh is needed because the new list may differ in both length and content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CheckViewHolder holder, int position) {
        if (list == null) {
            return;
        }
        FMPatrolOrderResponse item = list.get(position);
        if (item != null) {
            holder.time.setText(item.getCheckTime());//巡检时间
            holder.name.setText(item.getUserName());//巡检人员
            holder.check_des.setText(item.getResultDesc());//巡检结果
            holder.status_des.setText(item.getStatusDesc());
            // Only a flag of exactly 1 switches both texts to the alert color. Otherwise the saved
            // layout colors are restored, so no recycled row keeps a previous highlight.
            if (item.getHighlightFlag() == 1) {
                holder.check_des.setTextColor(Color.parseColor("#FF3A31"));
                holder.status_des.setTextColor(Color.parseColor("#FF3A31"));
            } else {
                holder.check_des.setTextColor(holder.checkDesColors);
                holder.status_des.setTextColor(holder.statusDesColors);
            }
        }
    }

    @NonNull
    @Override
    public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_layout,parent,false);
        return new CheckViewHolder(item);
    }

    public class CheckViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.check_des)
        TextView check_des;
        @BindView(R.id.status_des)
        TextView status_des;
        /**
         * Captured once from the freshly inflated layout, before any bind changes the colors. They
         * are ColorStateLists, so any state-dependent colors from the layout are restored as well.
         */
        final ColorStateList checkDesColors;
        final ColorStateList statusDesColors;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            checkDesColors = check_des.getTextColors();
            statusDesColors = status_des.getTextColors();
            root_layout.setOnClickListener(view -> {
                // Drops the tap when no listener is set, the list is missing or empty, or the
                // row's position is no longer valid.
                if (listener == null || list == null || list.size() <= 0
                        || getAdapterPosition() == RecyclerView.NO_POSITION){
                    return;
                }
                // The list is read at click time, so a tap after a later setList resolves against
                // the new list.
                FMPatrolOrderResponse entity = list.get(getAdapterPosition());
                listener.itemClick(entity);
            });
        }
    }

    public interface OnClickListener{
        void itemClick(FMPatrolOrderResponse entity);
    }

}
