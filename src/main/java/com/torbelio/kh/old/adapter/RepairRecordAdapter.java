/*
 * Shows repair records in a RecyclerView: the code, a status label, the description, the
 * appointment time and the first photo, if there is one. Clicks on each row's mLinearLayout1 go to
 * the adapter itself. The adapter reads the position stored as that view's tag in onBindViewHolder
 * and passes it to the OnItemClickListener given at construction.
 */
package com.torbelio.kh.old.adapter;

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
import com.torbelio.kh.old.bean.RepairRecordBean;
import com.torbelio.kh.old.ui.activity.RepairRecordActivity;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.Date;
import java.util.List;

public class RepairRecordAdapter extends RecyclerView.Adapter<RepairRecordAdapter.RepairRecordHolder> implements View.OnClickListener {
    private List<RepairRecordBean.Repair> mAdapterList;
    private RepairRecordActivity mRepairRecordActivity;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the position of a tapped row; the index refers to the list passed to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RepairRecordAdapter(RepairRecordActivity RepairRecordActivity, List<RepairRecordBean.Repair>
            mAdapterList, OnItemClickListener mOnItemClickListener) {
        mRepairRecordActivity = RepairRecordActivity;
        this.mAdapterList = mAdapterList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RepairRecordHolder holder, int position) {
        holder.device_number.setText(mAdapterList.get(position).code);
        // onClick reads this tag back. It is refreshed on every bind, so it holds the position
        // from the last bind.
        holder.mLinearLayout1.setTag(position);

        // Status 0, 1 and 2 all show as pending and 3 shows as in progress. Every other value,
        // including a negative one, shows as completed.
        switch (mAdapterList.get(position).status) {
            case 0:
            case 1:
            case 2:
                holder.device_status.setText("待处理");
                break;
            case 3:
                holder.device_status.setText("处理中");
                break;
            default:
                holder.device_status.setText("已完成");
                break;
        }
        holder.content.setText(mAdapterList.get(position).descript);
        // new Date reads appointmentTime as epoch milliseconds, and DateOldUtil then formats it.
        holder.fix_time.setText("报修时间    " + DateOldUtil.getDataString1(new Date(mAdapterList.get(position).appointmentTime)));
        // Only the first photo is shown. With no photos the icon is GONE, so the row collapses.
        // Both branches set the visibility, so a recycled holder never keeps the wrong one.
        if (mAdapterList.get(position).photos.size() != 0) {
            holder.device_icon.setVisibility(View.VISIBLE);
            Glide.with(mRepairRecordActivity).load(mAdapterList.get(position).photos.get(0)).into(holder.device_icon);
        } else {
            holder.device_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag holds the int boxed at bind time; the cast unboxes it back to that position.
        int position = (int) view.getTag();
        mOnItemClickListener.onItemClick(position);
    }

    @NonNull
    @Override
    public RepairRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RepairRecordHolder(LayoutInflater.from(mRepairRecordActivity).inflate(R.layout.repairrecorditem,
                parent, false));
    }

    public class RepairRecordHolder extends RecyclerView.ViewHolder {
        private TextView device_number, device_status, content, fix_time;
        private ImageView device_icon;
        private LinearLayout mLinearLayout1;

        public RepairRecordHolder(View itemView) {
            super(itemView);
            device_number = itemView.findViewById(R.id.device_number);
            device_status = itemView.findViewById(R.id.device_status);
            content = itemView.findViewById(R.id.content);
            fix_time = itemView.findViewById(R.id.fix_time);
            device_icon = itemView.findViewById(R.id.device_icon);
            mLinearLayout1 = itemView.findViewById(R.id.mLinearLayout1);
            // The adapter is the single listener for all rows, so a row is identified only by its
            // tag.
            mLinearLayout1.setOnClickListener(RepairRecordAdapter.this);
        }
    }
}
