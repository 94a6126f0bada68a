/*
 * Renders the replies under a comment, one row each, with styled text and an optional nested grid
 * of photos. The text is "name:comment" for a plain reply, or "name回复parent:comment" when a parent
 * user name is present, and each form goes through its own TextStyleUtil formatter. On every bind,
 * the photos get a fresh NeiMgvAdapter.
 */
package com.torbelio.kh.old.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.SCDetailsBean;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.util.TextStyleUtil;

import java.util.ArrayList;

public class SCDetails2Adapter extends BaseAdapter {
    private ArrayList<SCDetailsBean.PdBean.BusinessBean.ChildsBean> childList;

    public SCDetails2Adapter(ArrayList<SCDetailsBean.PdBean.BusinessBean.ChildsBean> childList) {
        this.childList = childList;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_sc_details2, null);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        MyGridView mgv = convertView.findViewById(R.id.mgv);
        String userName = childList.get(position).getUserName();
        String comment = childList.get(position).getComment();
        String parentUserName = childList.get(position).getParentUserName();
        // A null or empty parent name means a plain reply; for example, user A with the comment hi
        // gives "A:hi".
        if (TextUtils.isEmpty(parentUserName)) {
            tv.setText(TextStyleUtil.setTextStyle(parent.getContext(), userName + ":" + comment));
        } else {
            tv.setText(TextStyleUtil.setTextStyle2(parent.getContext(), userName + "回复" + parentUserName + ":" + comment));
        }
        ArrayList<String> photos = childList.get(position).getPhotos();
        // A new NeiMgvAdapter is built on each bind. Null or empty photos hide the grid, so a
        // recycled row never shows another reply's photos.
        if (photos != null && photos.size() > 0) {
            mgv.setVisibility(View.VISIBLE);
            mgv.setAdapter(new NeiMgvAdapter(photos));
        } else {
            mgv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
