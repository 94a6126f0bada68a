/*
 * ListView adapter that shows one image string per row, loading each into an ImageView with Glide
 * and falling back to zw7 when loading fails.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;

import java.util.List;

/**
 * 活动介绍里的图片：一行一张，整宽显示。
 */
public class TipDetailsImgAdapter extends BaseAdapter {
    private final List<String> photos;
    private final Context context;

    public TipDetailsImgAdapter(List<String> photos, Context context) {
        this.photos = photos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No layout is inflated: a recycled ImageView is reused, otherwise a plain one is created
        // with the adapter's context.
        ImageView img = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        img.setAdjustViewBounds(true);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide ties the request to the target view, so loading into a reused view replaces the
        // request for the row it showed before.
        Glide.with(context).load(photos.get(position)).error(R.mipmap.zw7).into(img);
        return img;
    }
}
