/*
 * Lists inspection records, each row showing the equipment name, location and a formatted finish
 * time. A tap on a row reaches the adapter, which reads the position stored in the row layout's
 * tag at bind time and passes it to the listener given in the constructor. The activity is used
 * only to inflate rows.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.InspectionRecordBean;
import com.torbelio.kh.old.ui.activity.InspectionRecordActivity;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.Date;
import java.util.List;

/*
 * 巡检记录页面
 * 巡检计划和巡检历史
 * */
public class InspectionRecordAdapter extends RecyclerView.Adapter<InspectionRecordAdapter.InspectionRecordHolder> implements View.OnClickListener {
    private InspectionRecordActivity activity;
    private List<InspectionRecordBean.InspectionRecordSub> mAdapterList;
    /**
     * Supplied by the caller rather than taken from the activity. It must be non-null, since
     * onClick calls it directly.
     */
    private InspectionRecordAdapter.OnItemClickListener mOnItemClickListener;

    public InspectionRecordAdapter(InspectionRecordActivity activity, List<InspectionRecordBean.InspectionRecordSub> mAdapterList, InspectionRecordAdapter.OnItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.mAdapterList = mAdapterList;
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionRecordHolder holder, int position) {
        // The tag is set on each bind so recycled rows report their current position.
        holder.itemLayout.setTag(position);
        holder.titleText.setText(mAdapterList.get(position).eqName);  //设备名称
        holder.addressText.setText("地址: " + mAdapterList.get(position).location); //获取安装位置
        // finishTime is wrapped in a Date and formatted by DateOldUtil.getDataString1, after a
        // fixed label.
        holder.timeText.setText("时间： " + DateOldUtil.getDataString1(new Date(mAdapterList.get(position).finishTime))); //获取时间
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onBindViewHolder; only itemLayout registers this adapter
        // as its listener.
        int position = (int) v.getTag();
        mOnItemClickListener.onItemClick(position);
    }

    @NonNull
    @Override
    public InspectionRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InspectionRecordHolder(LayoutInflater.from(activity).inflate(R.layout.inspectionrecord, parent, false));
    }

    class InspectionRecordHolder extends RecyclerView.ViewHolder {
        TextView titleText;         //标题
        TextView addressText;       //地址
        TextView timeText;          //时间
        LinearLayout itemLayout;

        /**
         * Finds the views once per holder and registers the adapter as listener for the row
         * layout.
         */
        public InspectionRecordHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            addressText = itemView.findViewById(R.id.tv_address);
            timeText = itemView.findViewById(R.id.tv_time);
            itemLayout = itemView.findViewById(R.id.mLinearLayout);
            itemLayout.setOnClickListener(InspectionRecordAdapter.this);

        }

    }

    //条目被点击的时候
    public interface OnItemClickListener {
        /**
         * index is the adapter position stored at the row's last bind.
         */
        public void onItemClick(int index);
    }
}
