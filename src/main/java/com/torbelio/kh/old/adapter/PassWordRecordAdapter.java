/*
 * Lists door password records. Each row shows the password, its validity in minutes, the start to
 * end time span, and a status label whose text and background follow the invalid flag. The adapter
 * itself is the click listener for every row: it reads the row position from the view tag and
 * passes it to the OnItemClickListener supplied by the activity.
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
import com.torbelio.kh.business.door.activity.DoorMakePwdHistoryActivity;
import com.torbelio.kh.business.door.data.remote.DoorMakePwdResponse;

import java.util.List;

public class PassWordRecordAdapter extends RecyclerView.Adapter<PassWordRecordAdapter.PassWordRecordHolder> implements View.OnClickListener{

    private List<DoorMakePwdResponse> mAdapterList;
    private DoorMakePwdHistoryActivity activity;
    private OnItemClickListener mOnItemClickListener;

    public PassWordRecordAdapter(List<DoorMakePwdResponse> mAdapterList, DoorMakePwdHistoryActivity activity, OnItemClickListener onItemClickListener) {
        this.mAdapterList = mAdapterList;
        this.activity = activity;
        this.mOnItemClickListener = onItemClickListener;
        // The inflater is built once here from the activity and reused by every onCreateViewHolder
        // call.
        inflater=LayoutInflater.from(activity);
    }
    LayoutInflater inflater;
    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onClick(View view) {
        // The tag holds the boxed position stored at bind time, so the index reported is the one
        // from the row's last bind.
        int position=(int)view.getTag();
        mOnItemClickListener.onItemClick(position);
    }

    public interface OnItemClickListener{
     void onItemClick(int pos);
    }
    @Override
    public void onBindViewHolder(@NonNull PassWordRecordHolder holder, int position) {
        // Prefixing an empty string always hands setText text, so a numeric value never reaches
        // the setText(int) overload, which expects a resource id.
        holder.pwd.setText(""+mAdapterList.get(position).getPassword());
        holder.time.setText("有效期"+mAdapterList.get(position).getMinute()+"分钟");
        holder.start_time.setText(mAdapterList.get(position).getStartTime()+"～"+mAdapterList.get(position).getEndTime());
        // Only a value of exactly 1 shows the in-use label and background. Every other value,
        // including 0, shows the expired style.
        if (mAdapterList.get(position).getInvalid()==1){
            holder.tv_status.setText("使用中");
            holder.tv_status.setBackgroundResource(R.mipmap.bg_use);
        }else{
            holder.tv_status.setText("已失效");
            holder.tv_status.setBackgroundResource(R.mipmap.invalid_bg);
        }
        holder.item_click.setTag(position);
        holder.item_click.setOnClickListener(this);
    }

    @NonNull
    @Override
    public PassWordRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PassWordRecordHolder(inflater.inflate(R.layout.passwordrecordadapter,parent,false));
    }

    public class PassWordRecordHolder extends RecyclerView.ViewHolder{
        public TextView pwd;
        public TextView time,start_time,tv_status;
        public LinearLayout item_click;
        public PassWordRecordHolder(View view) {
            super(view);
            pwd=view.findViewById(R.id.tv_lable);
            time=view.findViewById(R.id.tv_lable_2);
            start_time=view.findViewById(R.id.start_time);
            tv_status=view.findViewById(R.id.tv_status);
            item_click=view.findViewById(R.id.item_click);
        }
    }


}
