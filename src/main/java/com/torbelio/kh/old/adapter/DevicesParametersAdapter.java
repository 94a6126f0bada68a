/*
 * Lists plain parameter strings, one row per string, each bound into a single text field. The row
 * count follows the list's current size, so the list must be non-null. Changes to it show only
 * after the adapter is notified.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.DevicesParametersActivity;

import java.util.List;

/*
 * 主要参数界面
 * */
public class DevicesParametersAdapter extends RecyclerView.Adapter<DevicesParametersAdapter.DevicesParametersViewHolder> {

    private DevicesParametersActivity mActivity;//主要参数界面
    /**
     * Held by reference; onBindViewHolder reads get(position) directly, so positions must stay
     * below the list's size.
     */
    private List<String> mLsit;

    public DevicesParametersAdapter(List<String> mLsit, DevicesParametersActivity activity) {
        this.mLsit = mLsit;
        this.mActivity = activity;

    }


    @Override
    public int getItemCount() {
        return mLsit.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesParametersViewHolder holder, int position) {
        holder.parameterText.setText(mLsit.get(position));
    }


    @NonNull
    @Override
    public DevicesParametersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity serves only as the inflation context for each row.
        return new DevicesParametersViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.devicesparameitem, parent, false));
    }

    class DevicesParametersViewHolder extends RecyclerView.ViewHolder {
        TextView parameterText;

        public DevicesParametersViewHolder(@NonNull View itemView) {
            super(itemView);
            parameterText = itemView.findViewById(R.id.tv_parameters);
        }
    }


}
