/*
 * ListView adapter that writes each PreStoreItemBean's public fields costNames and precAmount into
 * the two text views of its row.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.pay.data.bean.PreStoreItemBean;

import java.util.List;

/**
 * ListView rows for the prestore balance: prestore type and its amount.
 */
public class YcYeListAdapter extends BaseAdapter {

    /**
     * The caller's list, used as given; getCount throws if it is null.
     */
    private List<PreStoreItemBean> list;

    public YcYeListAdapter(List<PreStoreItemBean> list) {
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
            convertView = View.inflate(parent.getContext(), R.layout.item_ycye_list, null);
        }
        TextView tvtv1 = convertView.findViewById(R.id.tvtv1);
        tvtv1.setText(list.get(position).costNames);//预存类型
        TextView tvtv2 = convertView.findViewById(R.id.tvtv2);
        // The amount is shown as stored, after a yuan sign: precAmount 12.5 gives "￥12.5", with no
        // rounding or formatting applied.
        tvtv2.setText("￥" + list.get(position).precAmount);//预存金额
        return convertView;
    }
}
