/*
 * Feeds image entries into an adapter view and shows a single blank placeholder row when the list
 * is empty. getCount reports one row for an empty list. getView then sets that row's image to 100
 * pixels tall, hides the image and paints the row background.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxhdDetailsBean;

import java.util.List;

public class PictureViewAdapter extends BaseAdapter {
    private List<ZxhdDetailsBean.PdBean.ImgListBean> mDataModleList;
    private Activity activity;
    public PictureViewAdapter(Activity activity, List<ZxhdDetailsBean.PdBean.ImgListBean> mDataModleList) {
        this.mDataModleList = mDataModleList;
        this.activity =activity;
    }

    @Override
    public int getCount() {
        // An empty list still yields one item: 0 images give 1 row. That row has no list entry
        // behind it, so getItem must not be called for it.
        if (mDataModleList.size()==0){
            return 1;
        }else {
            return mDataModleList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mDataModleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view whose image was hidden for the empty placeholder is thrown away once
        // real images exist. Otherwise its shrunk, invisible image view would be reused for a real
        // picture.
        if (convertView == null || (mDataModleList.size()!=0
                && convertView.findViewById(R.id.mimageView).getVisibility() != View.VISIBLE)) {
            convertView = View.inflate(activity, R.layout.picitemview, null);
        }
        ImageView mimageView = convertView.findViewById(R.id.mimageView);
        if (mDataModleList.size()!=0){
            Glide.with(activity).load(mDataModleList.get(position).getPath()).placeholder(R.mipmap.home_zxhd).into(mimageView);
        }else {
            // Placeholder row: MATCH_PARENT width and a height of 100 pixels. The image is
            // INVISIBLE rather than GONE, so it still takes up that space.
            ViewGroup.LayoutParams layoutParams=mimageView.getLayoutParams();
            layoutParams.height=100;
            layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
            mimageView.setLayoutParams(layoutParams);
            mimageView.setVisibility(View.INVISIBLE);
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }
}
