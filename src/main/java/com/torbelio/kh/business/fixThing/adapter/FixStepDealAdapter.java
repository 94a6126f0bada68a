/*
 * RecyclerView adapter that lists the processing steps of a repair. Each row shows a log entry's
 * content and time, plus a six-column photo grid when the entry has photos. Views are bound
 * through ButterKnife in the holder's constructor. The list is passed in and never copied or
 * changed here.
 */
package com.torbelio.kh.business.fixThing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FixStepDealAdapter extends RecyclerView.Adapter<FixStepDealAdapter.StepDealViewHolder>{
    /**
     * May be null; getItemCount then reports 0 rows, so onBindViewHolder is never reached with a
     * null list.
     */
    private List<RepairLogListBean> list;
    private Context context;

    public FixStepDealAdapter(List<RepairLogListBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public StepDealViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_deal_layout, parent, false);
        return new StepDealViewHolder(view);
    }

    /**
     * Builds a fresh six-column grid and ImgShowAdapter on every bind. Type 2 and the 4 are passed
     * through to ImgShowAdapter as they stand.
     */
    private void initFixContentImg(RecyclerView rv, List<String> photoList){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,6, GridLayoutManager.VERTICAL,false);
        ImgShowAdapter.PictureShowBean show = new ImgShowAdapter.PictureShowBean();
        show.setList(photoList);
        show.setType(2);
        ImgShowAdapter adapter = new ImgShowAdapter(show,context,4);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The view is made visible again because a recycled holder may have been hidden by the
        // else branch below.
        rv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StepDealViewHolder holder, int position) {
        RepairLogListBean repairLogListBean = list.get(position);
        String stepContent = repairLogListBean.content;
        String step_time = repairLogListBean.createTime;
        // Joining with an empty string turns a null field into the text "null" rather than
        // throwing.
        holder.step_content.setText(""+stepContent);
        holder.step_time.setText(""+step_time);

        List<String> photoList = repairLogListBean.photoList;
        // The grid is hidden for a null or empty photo list, so a recycled row does not keep the
        // previous entry's photos.
        if(photoList != null && photoList.size() > 0){
            initFixContentImg(holder.photo_rv,photoList);
        }else{
            holder.photo_rv.setVisibility(View.GONE);
        }
    }

    class StepDealViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.step_content)
        TextView step_content;

        @BindView(R.id.step_time)
        TextView step_time;

        @BindView(R.id.photo_rv)
        RecyclerView photo_rv;

        public StepDealViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
