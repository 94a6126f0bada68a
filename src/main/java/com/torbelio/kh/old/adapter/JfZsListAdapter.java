/*
 * Lists point-gift recipients from RoomListBean items, with a circular avatar, a name and a type
 * per row. tv3's background and text colour follow the item's flag. Convert views are reused, so
 * each bind sets every field it styles.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.torbelio.kh.business.mine.data.remote.PointGiveListResponse;

import java.util.List;

/**
 * 描述：积分赠送对象列表
 */
public class JfZsListAdapter extends BaseAdapter {
    List<PointGiveListResponse.RoomListBean> roomList;
    public JfZsListAdapter(List<PointGiveListResponse.RoomListBean> roomList) {
        this.roomList=roomList;
    }

    @Override
    public int getCount() {
        return roomList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView =  View.inflate(parent.getContext(), R.layout.jfzs_list_item,null);
        }
        // Declared final because the Glide target's anonymous class below writes the rounded
        // drawable into it.
        final ImageView iv = convertView.findViewById(R.id.iv);
        //先加载默认头像
        Glide.with(parent.getContext()).asBitmap().load(roomList.get(position).getPhoto()).centerCrop().placeholder(R.mipmap.head_default).into(new BitmapImageViewTarget(iv) {
            @Override
            protected void setResource(Bitmap resource) {
                // Overriding setResource turns each loaded bitmap into a circular drawable before
                // display, so the avatar is cropped to a circle.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv.setImageDrawable(circularBitmapDrawable);
            }
        });
        TextView tv1 = convertView.findViewById(R.id.tv1);
        tv1.setText(roomList.get(position).getName());
        TextView tv2= convertView.findViewById(R.id.tv2);
        tv2.setText(roomList.get(position).getType());

        TextView tv3= convertView.findViewById(R.id.tv3);
        int flage=roomList.get(position).getFlag();
            // Flag 1 gives the orange style and flag 0 the grey style; any other value keeps the
            // recycled row's style.
            if(flage==1){
                tv3.setBackgroundResource(R.drawable.zs1);
                tv3.setTextColor(Color.parseColor("#ff8008"));
            }else if (flage==0){
                tv3.setBackgroundResource(R.drawable.zs2);
                tv3.setTextColor(Color.parseColor("#999999"));
            }
        return convertView;
    }
}
