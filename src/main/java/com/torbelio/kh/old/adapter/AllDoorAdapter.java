/*
 * ListView adapter for door-open records. Each row shows the lock's full name and the time of the
 * opening, read from the shared list by position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorOpenResponse;

import java.util.List;

/**
 * 门禁-开门记录
 */
public class AllDoorAdapter extends BaseAdapter {
    /**
     * The caller's list is kept as given, so changes to it appear after notifyDataSetChanged; a
     * null list makes getCount throw.
     */
    private List<DoorOpenResponse> list;

    public AllDoorAdapter(List<DoorOpenResponse> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in; a reused row keeps its
            // views and is simply overwritten below.
            convertView = View.inflate(parent.getContext(), R.layout.item_all_door, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getDoorLockFullName());
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        tv_time.setText(list.get(position).getAtTime());
        return convertView;
    }
}
