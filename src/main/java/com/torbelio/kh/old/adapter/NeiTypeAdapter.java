/*
 * Grid adapter for the neighbourhood post categories. The count comes from titles, and each cell
 * shows the drawable id and the title at its position. getItem returns the title string, not the
 * icon.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;

import java.util.ArrayList;

/**
 * Grid of the neighbourhood post categories: icon i goes with title i.
 */
public class NeiTypeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Drawable resource ids; the list needs at least titles.size() entries or getView throws for
     * the later cells.
     */
    private ArrayList<Integer> icons;
    private ArrayList<String> titles;

    public NeiTypeAdapter(Context context, ArrayList<Integer> icons, ArrayList<String> titles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with the stored context rather than the parent's, so that context must be
            // able to inflate layouts.
            convertView = View.inflate(context, R.layout.item_nei_type, null);
        }
        ImageView iv = convertView.findViewById(R.id.iv);
        iv.setImageResource(icons.get(position));
        TextView tv = convertView.findViewById(R.id.tv);
        tv.setText(titles.get(position));
        return convertView;
    }
}
