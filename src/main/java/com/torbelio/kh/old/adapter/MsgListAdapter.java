/*
 * Binds message-type entries to list rows. Each row shows a circular avatar loaded by Glide, an
 * unread badge and three text fields taken from the same entry. The adapter keeps the caller's
 * list rather than a copy, so clearData also empties the caller's list.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.MsgTypeResponse;

import java.util.ArrayList;

public class MsgListAdapter extends BaseAdapter {
    private ArrayList<MsgTypeResponse> pdBeans;

    public MsgListAdapter(ArrayList<MsgTypeResponse> pdBeans) {
        this.pdBeans = pdBeans;
    }

    /**
     * A null list is left alone. Otherwise the shared list is emptied and the view is told to
     * rebind, so getCount then reports zero.
     */
    public void clearData() {
        if (pdBeans != null) {
            pdBeans.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return pdBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return pdBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        // Recycled rows are reused as they are, which is why every field below is rebound on each
        // call.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_msg_list, null);
        }

        //显示头像
        ImageView imageView = convertView.findViewById(R.id.iv);
        final String path = pdBeans.get(position).getIconPhoto();
        // The Glide target is subclassed to catch the decoded bitmap and wrap it as a circular
        // drawable before it is shown, instead of showing the square bitmap.
        Glide.with(parent.getContext()).asBitmap().load(path).centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });

        //显示未读消息数
        TextView tvCount = convertView.findViewById(R.id.tv);
        int unread = pdBeans.get(position).getUnread();
        // Zero hides the badge with INVISIBLE rather than GONE, so the badge still keeps its space
        // in the row. Counts above 99 are capped: 150 shows "99+" while 42 shows "42".
        if (unread == 0) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            if (unread > 99) {
                tvCount.setText("99+");
            } else {
                tvCount.setText(unread + "");
            }
        }

        TextView tv1 = convertView.findViewById(R.id.tv1);
        TextView tv2 = convertView.findViewById(R.id.tv2);
        TextView tv3 = convertView.findViewById(R.id.tv3);
        tv1.setText(pdBeans.get(position).getLabel());
        tv2.setText(pdBeans.get(position).getSendTime());
        tv3.setText(pdBeans.get(position).getTitle());
        return convertView;
    }
}
