/*
 * Shows one delay request as a single RecyclerView row. setResponse stores the response and
 * redraws, and getItemCount reports 1 while a response is set. onBindViewHolder copies the
 * applicant, times, content and coloured status into the row. It then turns the approval list into
 * ProcessBeans shown by a ProcessAdapter, and hides that section when the list is null or empty.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class NoteDelayAdapter extends RecyclerView.Adapter<NoteDelayAdapter.DelayViewHolder> {

    /**
     * Null until setResponse is called. There is at most one row, so the bind position is never
     * used.
     */
    private FMDelayDetailResponse response;
    /**
     * Used to build the approval list's layout manager.
     */
    private Context context;

    public NoteDelayAdapter(Context context){
        this.context= context;
    }

    @Override
    public int getItemCount() {
        // 1 row with a response, 0 without.
        return response!=null?1:0;
    }

    public void setResponse(FMDelayDetailResponse response) {
        this.response = response;
        // The whole row is redrawn, since the single item either appears, disappears or changes
        // entirely.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DelayViewHolder holder, int position) {
        // Without a response nothing is bound; getItemCount keeps the list empty then.
        if(response!=null){
            FMDelayDetailResponse.DetailDataBean detailData = response.getDetailData();
            if(detailData!=null){
                holder.status_des.setText(detailData.getStatusDesc());
                // The status text is always set; the switch only picks its colour. Statuses 1, 2
                // and 4 are red and 3 is green. Other values keep whatever colour a previous bind
                // left.
                switch (detailData.getStatus()){
                    case 1:
                    case 2:
                        holder.status_des.setTextColor(Color.parseColor("#FF3A32"));
                        break;
                    case 3:
                        holder.status_des.setTextColor(Color.parseColor("#30CA5E"));
                        break;
                    case 4:
                        holder.status_des.setTextColor(Color.parseColor("#FF3A32"));
                        break;
                }
                holder.delay_name.setText(detailData.getUserName());
                // The apply time goes to dela_create_time and the end time to delay_end_time.
                String applyTime = detailData.getApplyTime();
                String endTime = detailData.getEndTime();
                holder.dela_create_time.setText(applyTime);
                holder.delay_end_time.setText(endTime);
                holder.delay_content.setText(detailData.getContent());
            }
            List<FMDelayDetailResponse.DelayApproveListBean> delayApproveList = response.getDelayApproveList();
            // The section is made visible for any non-empty list before the steps are built.
            if(delayApproveList!=null&&delayApproveList.size()>0){
                holder.deal_process_layout.setVisibility(View.VISIBLE);
                List<ProcessAdapter.ProcessBean> processBeanList = new ArrayList<>();
                for(int i = 0;i<delayApproveList.size();i++){
                    ProcessAdapter.ProcessBean processBean = new ProcessAdapter.ProcessBean();
                    FMDelayDetailResponse.DelayApproveListBean delayApproveListBean = delayApproveList.get(i);
                    // Only the first step gets setTopLine(false). Later steps keep ProcessBean's
                    // default.
                    if(i==0){
                        processBean.setTopLine(false);
                    }
                    processBean.setContentDes(delayApproveListBean.getContent());
                    processBean.setTime(delayApproveListBean.getCreateDate());
                    processBean.setHeadImg(delayApproveListBean.getPhoto());
                    processBean.setName(delayApproveListBean.getNodeDesc());
                    processBean.setStatus(delayApproveListBean.getStatus());
                    processBean.setStatusDes(delayApproveListBean.getStatusDesc());
                    processBeanList.add(processBean);
                }
                // A one-column grid lays the steps out as a vertical list. A new manager and
                // adapter are attached on every bind.
                GridLayoutManager layoutManager = new GridLayoutManager(context,1, RecyclerView.VERTICAL,false);
                holder.process_rv.setLayoutManager(layoutManager);
                ProcessAdapter processAdapter = new ProcessAdapter(processBeanList,true);
                holder.process_rv.setAdapter(processAdapter);
            }else{
                holder.deal_process_layout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public DelayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delay_layout,parent,false);
        return new DelayViewHolder(view);
    }

    /**
     * Inner holder whose package-visible fields are filled from the ids in item_delay_layout.
     */
    public class DelayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status_des)
        TextView status_des;
        @BindView(R.id.dela_create_time)
        TextView dela_create_time;
        @BindView(R.id.delay_name)
        TextView delay_name;
        @BindView(R.id.delay_content)
        TextView delay_content;
        @BindView(R.id.delay_end_time)
        TextView delay_end_time;
        @BindView(R.id.deal_process_layout)
        LinearLayout deal_process_layout;
        @BindView(R.id.process_rv)
        RecyclerView process_rv;

        public DelayViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before onBindViewHolder. A missing id
            // throws here.
            ButterKnife.bind(this,itemView);
        }
    }
}
