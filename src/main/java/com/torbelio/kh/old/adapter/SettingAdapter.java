/*
 * Shows SettingServerBean entries as RecyclerView rows, each with a name, a link and a check box
 * image. onBindViewHolder stores each row's position as the tag of its clickable layout.
 * onViewClick reads that tag back to look up the bean and hands it to the listener held by the
 * base adapter. Whether a row looks checked comes from comparing the bean's getItemColor value
 * with the row's position.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseAdapter;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.bean.SettingServerBean;
import com.torbelio.kh.old.ui.activity.BaseActivity;

import java.util.List;

public class SettingAdapter extends BaseAdapter<SettingAdapter.MySettingHolder> {
    private List<SettingServerBean> mList;

    public SettingAdapter(BaseActivity activity, OnRecyclerViewItemClickListener itemClickListener, List<SettingServerBean> mList) {
        super(activity, itemClickListener);
        this.mList = mList;
    }

    @Override
    protected void onViewClick(View v) {
        // The cast relies on onBindViewHolder having stored the row position as an int tag on this
        // same layout.
        int tag = (int) v.getTag();
        SettingServerBean bean = mList.get(tag);
        // The first argument is always 0 here; the second is the row position, followed by its
        // bean.
        mListener.onItemClick(0, tag, bean);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public MySettingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MySettingHolder(LayoutInflater.from(mActivity).inflate(R.layout.settingserver, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySettingHolder viewHolder, int i) {
        viewHolder.urlText.setText(mList.get(i).getLINK());
        viewHolder.nameText.setText(mList.get(i).getNAME());
        // A row is drawn checked when its bean's value equals its own position. For example, the
        // bean at position 2 holding 2 is checked, and holding 0 is not. Only the background image
        // changes; the CheckBox's own checked state is left alone.
        if (mList.get(i).getItemColor() == i) {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.cbox_check_sm_03);
        } else {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.cbox_uncheck_sm_03);
        }
        // Each rebind of a recycled row overwrites the tag, so a click always maps to the position
        // the row now shows.
        viewHolder.layout.setTag(i);
    }

    class MySettingHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView urlText;
        LinearLayout layout;
        TextView nameText;

        public MySettingHolder(@NonNull View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.urlText = itemView.findViewById(R.id.url);
            this.layout = itemView.findViewById(R.id.LinearLayout1);
            this.nameText = itemView.findViewById(R.id.tv_name);
            // The shared click handler is attached once per holder, and the row it belongs to
            // travels in the tag.
            layout.setOnClickListener(onClickListener);
        }
    }
}
