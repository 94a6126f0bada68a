/*
 * Fills a list widget with notice rows from a list of NoticeResponse, each row showing title,
 * release time and description plus an unread marker. getView reuses the recycled row view when
 * one is given and otherwise inflates item_ad_list, then looks up and fills that row's views for
 * the position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.NoticeResponse;

import java.util.List;

public class AdListAdapter extends BaseAdapter {


    /**
     * Kept by reference: getCount and getView read it directly, so changes appear after
     * notifyDataSetChanged.
     */
    private List<NoticeResponse> businessAll;

    public AdListAdapter(List<NoticeResponse> data) {
        businessAll = data;
    }


    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int position) {
        return businessAll.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_ad_list, null);
        }
        TextView tv1 = convertView.findViewById(R.id.tv1);
        tv1.setText(businessAll.get(position).getTitle());
        TextView tv2 = convertView.findViewById(R.id.tv2);
        tv2.setText(businessAll.get(position).getReleaseTime());
        TextView tv3 = convertView.findViewById(R.id.tv3);
        tv3.setText(businessAll.get(position).getDescript());
        ImageView iv = convertView.findViewById(R.id.iv);
        int readed = businessAll.get(position).getReaded();
        // A readed value of 0 shows the marker, and 1 hides it while keeping its space. Any other
        // value leaves the visibility from the view's last use.
        if (0 == readed) {
            iv.setVisibility(View.VISIBLE);
        } else if (1 == readed) {
            iv.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
