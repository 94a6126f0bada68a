/*
 * ListView adapter for picking gates. Each row shows the lock name and a tick or cross image
 * chosen from the flag at the same index. The flags are only read here, so a row's image changes
 * only after the flags list is changed elsewhere and the list is redrawn.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorLLBeanResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁-访客二维码-选择大门。flags 与门一一对应："0" 选中，"1" 未选。
 */
public class DoorsAdapter extends BaseAdapter {
    private List<DoorLLBeanResponse> doors;
    /**
     * Must hold at least as many entries as doors, because getView reads flags.get(position) for
     * every row.
     */
    private ArrayList<String> flags;

    public DoorsAdapter(List<DoorLLBeanResponse> doors, ArrayList<String> flags) {
        this.doors = doors;
        this.flags = flags;
    }

    @Override
    public int getCount() {
        return doors.size();
    }

    @Override
    public Object getItem(int position) {
        return doors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_door_select, null);
        }
        TextView tv_door_name = convertView.findViewById(R.id.tv_door_name);
        tv_door_name.setText(doors.get(position).getDoorLockName());
        ImageView iv_select = convertView.findViewById(R.id.iv_select);
        // Only the exact string "0" counts as selected; "1", null or any other value shows
        // door_no.
        if ("0".equals(flags.get(position))) {
            iv_select.setImageResource(R.mipmap.door_yes);
        } else {
            iv_select.setImageResource(R.mipmap.door_no);
        }
        return convertView;
    }
}
