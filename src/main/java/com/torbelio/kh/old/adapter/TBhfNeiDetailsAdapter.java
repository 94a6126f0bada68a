/*
 * ListView adapter for the replies under one comment. Each row is a single text view whose whole
 * text is built from three fields of the reply at its position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.NeiDetailsBean;

import java.util.ArrayList;

/**
 * Replies under one comment of a neighbourhood post: "name 回复 parent name: reply".
 */
public class TBhfNeiDetailsAdapter extends BaseAdapter {

    /**
     * Shared with the caller; a reply added to it appears after notifyDataSetChanged.
     */
    private ArrayList<NeiDetailsBean.PdBean.BusinessBean.ChildsBean> childs;

    public TBhfNeiDetailsAdapter(ArrayList<NeiDetailsBean.PdBean.BusinessBean.ChildsBean> childs) {
        this.childs = childs;
    }

    @Override
    public int getCount() {
        return childs.size();
    }

    @Override
    public Object getItem(int position) {
        return childs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.tbhf_item, null);
        }
        NeiDetailsBean.PdBean.BusinessBean.ChildsBean child = childs.get(position);
        TextView tv = convertView.findViewById(R.id.tv);
        // Plain concatenation, so a null name or comment prints as "null"; for example, userName
        // A, parentUserName B and comment hi give "A 回复 B: hi".
        tv.setText(child.getUserName() + " 回复 " + child.getParentUserName() + ": " + child.getComment());
        return convertView;
    }
}
