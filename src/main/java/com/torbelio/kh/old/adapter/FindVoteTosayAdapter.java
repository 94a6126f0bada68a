/*
 * ListView adapter that shows vote option texts styled from a parallel status list. Status "0"
 * gives dark text on one background, and "1" gives orange text on another.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;

import java.util.ArrayList;

public class FindVoteTosayAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> texts,status;
    public FindVoteTosayAdapter(Context context,ArrayList<String> texts,
            ArrayList<String> status) {
        this.context = context;
        this.texts=texts;
        this.status=status;
    }

    @Override
    public int getCount() {
        // The count follows texts, so status must have at least as many entries or getView fails.
        return texts.size();
    }

    @Override
    public Object getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_tosay_vote,null);
        }else {
            view = convertView;
        }
        TextView textView= view.findViewById(R.id.tv);
        textView.setText(texts.get(position));
        if ("0".equals(status.get(position))){
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.nei_bg_1);
        }else if ("1".equals(status.get(position))){
            textView.setTextColor(Color.parseColor("#ff8008"));
            textView.setBackgroundResource(R.drawable.nei_bg_2);
        }

        return view;
    }
}
