/*
 * Lists MsgSubResponse messages with the community name, send time and title. A marker image is
 * shown only for messages not yet read. clearData empties the list given to the constructor and
 * refreshes the view.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.MsgSubResponse;

import java.util.List;

public class Msg2ListAdapter extends BaseAdapter {
    private List<MsgSubResponse> businessAll;
    public Msg2ListAdapter(List<MsgSubResponse> businessAll){
        this.businessAll = businessAll;
    }

    /**
     * Clears the caller's list itself, since it is held by reference, then refreshes so the view
     * shows no rows.
     */
    public void clearData(){
        if(businessAll!=null){
            businessAll.clear();
            notifyDataSetChanged();
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView =  View.inflate(parent.getContext(), R.layout.item_msg2_list,null);
        }

        ImageView iv = convertView.findViewById(R.id.iv);
        TextView tv1 = convertView.findViewById(R.id.tv1);
        TextView tv2 = convertView.findViewById(R.id.tv2);
        TextView tv3 = convertView.findViewById(R.id.tv3);
        tv2.setText(businessAll.get(position).getSendTime());
        tv1.setText(businessAll.get(position).getCommunityName());
        tv3.setText(businessAll.get(position).getTitle());

        // A value of 1 means read and hides the marker; every other value shows it.
        if(businessAll.get(position).isReadOver()==1){
            iv.setVisibility(View.INVISIBLE);
        }else {
            iv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
