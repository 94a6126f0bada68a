/*
 * Rows are recycled through convertView and refilled from the TalksBean at their position; getItem
 * returns that bean, and getItemId returns the position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDetailResponse;

import java.util.List;

/**
 * 报事-详情-留言列表适配器: one row per message of an incident, with its writer, text and time.
 */
public class ReportSayAdapter extends BaseAdapter {
    /**
     * The caller's list is kept as given; a null list makes getCount throw.
     */
    private List<FixThingDetailResponse.TalksBean> talks;

    public ReportSayAdapter(List<FixThingDetailResponse.TalksBean> talks) {
        this.talks = talks;
    }

    @Override
    public int getCount() {
        return talks.size();
    }

    @Override
    public Object getItem(int position) {
        return talks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only for a new row; a recycled row already holds the three text views
            // looked up below.
            convertView = View.inflate(parent.getContext(), R.layout.item_report_say, null);
        }
        FixThingDetailResponse.TalksBean talk = talks.get(position);
        ((TextView) convertView.findViewById(R.id.tv_say_name)).setText(talk.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_say_content)).setText(talk.getContent());
        ((TextView) convertView.findViewById(R.id.tv_say_time)).setText(talk.getAtTime());
        return convertView;
    }
}
