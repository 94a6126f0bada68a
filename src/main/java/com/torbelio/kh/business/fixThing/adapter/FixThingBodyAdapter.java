/*
 * Paged list adapter for repair orders. refreshData empties the list, setList appends each newly
 * loaded page, and each row shows the code, description and time. Tapping a card opens
 * FixThingDetailActivity with that order's id. Tapping the score button opens a ScoreDialog, which
 * gets whatever listener was last given to setListener.
 */
package com.torbelio.kh.business.fixThing.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.CardUtils;
import com.torbelio.kh.building.widget.dialog.ScoreDialog;
import com.torbelio.kh.business.fixThing.activity.FixThingDetailActivity;
import com.torbelio.kh.business.fixThing.data.remote.FTListResponse;

import java.util.ArrayList;
import java.util.List;

public class FixThingBodyAdapter extends RecyclerView.Adapter<FixThingBodyAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never null; it only changes through refreshData and setList.
     */
    private List<FTListResponse> list = new ArrayList<>();
    private Context context;
    /**
     * At most one score dialog stays open: a dialog still showing is dismissed before the next one
     * is created.
     */
    private ScoreDialog dialog ;
    /**
     * Read when a dialog is created, so setListener only affects dialogs opened after the call.
     */
    private ScoreDialog.OnClickListener mListener;

    public FixThingBodyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fix_thing_body, parent, false);
        return new FixThingBodyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FTListResponse bean = list.get(position);
        if (bean != null) {
            holder.title_des_code.setText(bean.code);
            holder.title_des_body.setText(bean.descript);
            holder.title_des_time.setText(bean.createTime);
            // The score button appears only when scoreStatus is 1; any other value hides it.
            if (bean.scoreStatus == 1){
                holder.tvScore.setVisibility(View.VISIBLE);
            } else {
                holder.tvScore.setVisibility(View.GONE);
            }
            // The click listener is set again on every bind, so a recycled holder captures the
            // current row's bean and its id.
            holder.tvScore.setOnClickListener(v ->{
                if (dialog != null){
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
                dialog = new ScoreDialog(context,bean.id,mListener);
                dialog.show();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears every row and redraws the whole list; call it before appending the first page of a
     * new load.
     */
    public void refreshData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加列表数据
     * @param returnList 新加载的数据
     */
    public void setList(List<FTListResponse> returnList){
        // The new rows are reported as an inserted range starting at the old size; for example,
        // with 10 rows and 5 new ones, rows 10 to 14 are inserted. A null returnList throws on
        // addAll.
        int start = list.size();
        list.addAll(returnList);
        notifyItemRangeInserted(start,returnList.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title_des_code)
        TextView title_des_code;

        @BindView(R.id.title_des_body)
        TextView title_des_body;

        @BindView(R.id.title_des_time)
        TextView title_des_time;

        @BindView(R.id.tv_score)
        TextView tvScore;

        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The card gets the shadow colours #F0F0F0 and #03000000.
            CardUtils.setCardShadowColor(cardView, Color.parseColor("#F0F0F0"),Color.parseColor("#03000000"));
            cardView.setOnClickListener(v->{
                // The position is read at tap time, and getAdapterPosition returns -1 while a
                // layout is pending; the bounds check drops such taps.
                int adapterPosition = getAdapterPosition();
                if(adapterPosition >= 0 && adapterPosition < list.size()){
                    FTListResponse ftListResponse = list.get(adapterPosition);
                    if(ftListResponse != null){
                        // The order's id goes to FixThingDetailActivity under the extra key "ID".
                        Intent intent = new Intent(context, FixThingDetailActivity.class).putExtra("ID",ftListResponse.id);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    public void setListener(ScoreDialog.OnClickListener listener) {
        mListener = listener;
    }
}
