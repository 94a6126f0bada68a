/*
 * Shows a list of FMApplyHistoryResponse records, each row holding its decoration number and apply
 * date, and opens FRApplyDetailActivity for the tapped row. The adapter keeps the list and context
 * given to its constructor. The inner holder is not static, so on a click it reads both through
 * the adapter. A null list yields zero rows.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixRoom.activity.FRApplyDetailActivity;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyHistoryResponse;

import java.util.List;

public class FMHistoryAdapter extends RecyclerView.Adapter<FMHistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to it show only after a notify
     * call on this adapter.
     */
    private List<FMApplyHistoryResponse> list;
    /**
     * Used only to start the detail activity from a row click.
     */
    private Context context;

    public FMHistoryAdapter(Context context, List<FMApplyHistoryResponse> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        if (list != null) {
            FMApplyHistoryResponse entity = list.get(position);
            String no = entity.getDecorationNo();
            String date = entity.getApplyDate();
            // A null or empty number or date clears the view's text.
            if (!TextUtils.isEmpty(no)){
                holder.no_txt.setText(no);
            } else {
                holder.no_txt.setText("");
            }
            if (!TextUtils.isEmpty(date)){
                holder.date_txt.setText(date);
            } else {
                holder.date_txt.setText("");
            }
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fm_history_layout,parent,false);
        return new HistoryViewHolder(itemView);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.no_txt)
        TextView no_txt;
        @BindView(R.id.date_txt)
        TextView date_txt;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            root_layout.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while a row is being removed or before
                // layout settles. The click is dropped then instead of indexing the list with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                FMApplyHistoryResponse entity = list.get(position);
                if (entity != null) {
                    // Sent as the int extra "recordId", so the key and the int type must match
                    // what FRApplyDetailActivity reads.
                    int recordId = entity.getId();
                    Intent intent = new Intent(context, FRApplyDetailActivity.class);
                    intent.putExtra("recordId",recordId);
                    context.startActivity(intent);
                }
            });
        }

    }
}
