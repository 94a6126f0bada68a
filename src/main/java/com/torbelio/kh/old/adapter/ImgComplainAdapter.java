/*
 * Lists complaint images from a Bitmap list alongside a parallel type list. Type "0" is a real
 * picture whose delete icon is shown; type "1" is the add slot, with the icon hidden. Taps on the
 * last add slot ask the hosting ComplaintAddActivity to pick an image. Deletes edit that
 * activity's al1 and al2 lists. The context must be a ComplaintAddActivity, or these clicks throw
 * ClassCastException.
 */
package com.torbelio.kh.old.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintAddActivity;

import java.util.ArrayList;

/**
 * 描述：投诉内容图片
 */
@SuppressLint("ViewHolder")
public class ImgComplainAdapter extends BaseAdapter {
    private ArrayList<Bitmap> bitmapList;
    private ArrayList<String> typeList;
    private Context context;

    public ImgComplainAdapter(Context context, ArrayList<Bitmap> bitmapList, ArrayList<String> typeList) {
        this.bitmapList = bitmapList;
        this.typeList = typeList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bitmapList.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.add_img_item_vote, null);
        }
        ImageView iv1 = convertView.findViewById(R.id.iv1);
        ImageView iv2 = convertView.findViewById(R.id.iv2);

        iv1.setImageBitmap(bitmapList.get(position));
        // Types other than "0" and "1" leave whatever visibility the recycled view had.
        if ("0".equals(typeList.get(position))) {
            iv2.setVisibility(View.VISIBLE);
        } else if ("1".equals(typeList.get(position))) {
            iv2.setVisibility(View.INVISIBLE);
        }

        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a trailing "1" entry acts as the add button; taps on real pictures are
                // ignored.
                if (position == bitmapList.size() - 1 && "1".equals(typeList.get(position))) {
                    ((ComplaintAddActivity) context).showSelectImg();
                }
            }
        });

        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When three entries exist and the third is a real picture, the list was full with
                // no add slot. After removing one, a placeholder bitmap with type "1" is appended
                // so the add slot returns.
                if (typeList.size() == 3 && "0".equals(typeList.get(2))) {
                    ((ComplaintAddActivity) context).al1.remove(position);
                    ((ComplaintAddActivity) context).al2.remove(position);
                    ((ComplaintAddActivity) context).al1.add(((ComplaintAddActivity) context).bitmap);
                    ((ComplaintAddActivity) context).al2.add("1");
                    notifyDataSetChanged();
                } else {
                    ((ComplaintAddActivity) context).al1.remove(position);
                    ((ComplaintAddActivity) context).al2.remove(position);
                    // The refresh reflects these removals only if al1 and al2 are the same lists
                    // passed to this adapter.
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }
}
