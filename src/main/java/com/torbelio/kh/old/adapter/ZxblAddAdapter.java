/*
 * Runs an image grid where bitmaps and statuses pair by index: "0" is a picked image with a
 * visible delete badge, and "1" is the add slot. getView binds each cell. The add slot, when it is
 * last, calls ZxblAddActivity.showSelectImg. The delete badge edits the activity's al1 and al2
 * lists and then asks the grid to redraw. The context is cast to ZxblAddActivity in both handlers.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.ZxblAddActivity;

import java.util.ArrayList;

public class ZxblAddAdapter extends BaseAdapter {

    /**
     * Must stay the same length as statuses, since the same index is read from both.
     */
    private ArrayList<Bitmap> bitmaps;
    private ArrayList<String> statuses;
    private Context context;

    public ZxblAddAdapter(Context context, ArrayList<Bitmap> bitmaps, ArrayList<String> statuses) {
        this.bitmaps = bitmaps;
        this.statuses = statuses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int i) {
        return bitmaps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.add_img_item_vote, null);
        }
        ImageView iv1 = view.findViewById(R.id.iv1);
        ImageView iv2 = view.findViewById(R.id.iv2);
        iv1.setImageBitmap(bitmaps.get(position));
        // Statuses other than "0" or "1" leave the badge visibility from the recycled view
        // unchanged.
        if ("0".equals(statuses.get(position))) {
            iv2.setVisibility(View.VISIBLE);
        } else if ("1".equals(statuses.get(position))) {
            iv2.setVisibility(View.INVISIBLE);
        }
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap on the last cell holding "1" starts image selection; tapping real
                // images is ignored.
                if (position == bitmaps.size() - 1 && "1".equals(statuses.get(position))) {
                    ((ZxblAddActivity) context).showSelectImg();
                }
            }
        });
        /*
         * 删除图片
         */
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three entries with the third being "0" means the grid is full. After removing
                // the tapped entry, the activity's bitmap is appended with "1" so the add slot
                // reappears: 0,0,0 minus position 2 becomes 0,0,1. Otherwise the entry is just
                // removed: 0,1 minus position 0 becomes 1.
                if (statuses.size() == 3 && "0".equals(statuses.get(2))) {
                    ((ZxblAddActivity) context).al1.remove(position);
                    ((ZxblAddActivity) context).al2.remove(position);
                    ((ZxblAddActivity) context).al1.add(((ZxblAddActivity) context).bitmap);
                    ((ZxblAddActivity) context).al2.add("1");
                }else {
                    ((ZxblAddActivity) context).al1.remove(position);
                    ((ZxblAddActivity)context).al2.remove(position);
                }

                // Makes the grid read getCount and getView again so the edit is shown.
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
