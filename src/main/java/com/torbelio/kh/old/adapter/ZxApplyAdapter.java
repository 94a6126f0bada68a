/*
 * Drives an image grid whose bitmaps in bits pair by index with bits_status, where "0" is a real
 * image with a visible delete badge and "1" is the add slot. Tapping the add slot in the last cell
 * calls ZXApplyActivity.showSelectImg. Tapping a badge edits the activity's bits and bits_status
 * fields, then asks the grid to redraw. The context is cast to ZXApplyActivity in both handlers,
 * so it must be one.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.ui.activity.ZXApplyActivity;

import java.util.ArrayList;

public class ZxApplyAdapter extends BaseAdapter {

    /**
     * Parallel to bits_status, so the two lists must keep equal length for get(i) to match.
     */
    private ArrayList<Bitmap> bits;
    private ArrayList<String> bits_status;
    private Context context;

    public ZxApplyAdapter(Context context, ArrayList<Bitmap> bits, ArrayList<String> bits_status) {
        this.context = context;
        this.bits = bits;
        this.bits_status = bits_status;
    }

    @Override
    public int getCount() {
        return bits.size();
    }

    @Override
    public Object getItem(int i) {
        return bits.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.add_img_item_vote, null);
        }

        ImageView iv1 = view.findViewById(R.id.iv1);
        ImageView iv2 = view.findViewById(R.id.iv2);
        iv1.setImageBitmap(bits.get(i));

        // A status other than "0" or "1" leaves iv2 as the recycled view had it.
        if ("0".equals(bits_status.get(i))) {
            iv2.setVisibility(View.VISIBLE);
        } else if ("1".equals(bits_status.get(i))) {
            iv2.setVisibility(View.INVISIBLE);
        }
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only from the final cell, and only when that cell is the "1"
                // add slot.
                if (i == bits.size() - 1 && "1".equals(bits_status.get(i))) {
                    ((ZXApplyActivity) context).showSelectImg();
                }
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nine entries whose ninth is "0" means the grid is full with no add slot.
                // Removing one image and appending the activity's bitmap with "1" restores the
                // slot, so nine images minus position 4 leaves eight images plus the add slot.
                // Otherwise the entry is just removed: two images and the slot minus position 0
                // leaves one image and the slot.
                if (bits_status.size() == 9 && "0".equals(bits_status.get(8))) {
                    ((ZXApplyActivity) context).bits.remove(i);
                    ((ZXApplyActivity) context).bits_status.remove(i);
                    ((ZXApplyActivity) context).bits.add(((ZXApplyActivity) context).bitmap);
                    ((ZXApplyActivity) context).bits_status.add("1");
                } else {
                    ((ZXApplyActivity) context).bits.remove(i);
                    ((ZXApplyActivity) context).bits_status.remove(i);
                }
                notifyDataSetChanged();
            }
        });

        return view;
    }
}
