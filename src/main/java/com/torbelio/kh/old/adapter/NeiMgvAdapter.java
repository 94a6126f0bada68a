/*
 * Shows a grid of images from a list of strings, each loaded by Glide with a placeholder. Tapping
 * an image opens PhotoViewActivity with the whole list and the tapped index, so the viewer starts
 * at that image.
 */
package com.torbelio.kh.old.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.util.bigphoto.PhotoViewActivity;

import java.io.Serializable;
import java.util.List;

public class NeiMgvAdapter extends BaseAdapter {
    private List<String> list;

    public NeiMgvAdapter(List<String> list) {
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(parent.getContext(), R.layout.mgv_adapter,null);
        }

        ImageView imageView=convertView.findViewById(R.id.iv);
        Glide.with(parent.getContext()).load(list.get(position)).placeholder(R.mipmap.zw1).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(parent.getContext(),PhotoViewActivity.class);
                // The list is cast to Serializable to travel as an extra. This only works when the
                // List passed in is serializable, as ArrayList is.
                intent.putExtra("urls", (Serializable) list);
                intent.putExtra("pos",position);
                parent.getContext().startActivity(intent);
            }
        });

        return convertView;
    }
}
