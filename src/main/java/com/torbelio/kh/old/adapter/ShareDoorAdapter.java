/*
 * Fills a ListView with door-access share records. Each row shows an icon for the share channel,
 * the recipient's name, an expiry line and a badge that reads either in use or expired. Each row
 * state sets both the image or text and the background, so recycled views never keep a previous
 * record's look.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorQRShareResponse;

import java.util.List;

/**
 * 门禁-分享-记录
 */
public class ShareDoorAdapter extends BaseAdapter {
    private List<DoorQRShareResponse> al_all;
    public ShareDoorAdapter(List<DoorQRShareResponse> al_all) {
        this.al_all=al_all;
    }
    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return al_all.size();
    }
    @Override
    public Object getItem(int position) {
        return al_all.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_share_door, null);
        }
        ImageView iv_type=convertView.findViewById(R.id.iv_type);
        // Any sharedType other than exactly "WEIXIN" shows the QQ icon, including null, because
        // the constant is the receiver of equals.
        if ("WEIXIN".equals(al_all.get(position).getSharedType())){
            iv_type.setImageResource(R.mipmap.share_door_wx);
        }else {
            iv_type.setImageResource(R.mipmap.share_door_qq);
        }

        TextView tv_name=convertView.findViewById(R.id.tv_name);
        tv_name.setText(al_all.get(position).getAccepterName());

        TextView tv_time=convertView.findViewById(R.id.tv_time);
        // The end date is joined to the prefix by plain string concatenation, so a null value
        // appears as the text "null".
        tv_time.setText("有效期至"+al_all.get(position).getEndDateTime());


        TextView tv_status=convertView.findViewById(R.id.tv_status);
        // isInUse alone picks both the status text and its background image.
        if (al_all.get(position).isInUse()){
            tv_status.setText("使用中");
            tv_status.setBackgroundResource(R.mipmap.door_ing1);
        }else {
            tv_status.setText("已失效");
            tv_status.setBackgroundResource(R.mipmap.door_ing2);
        }
        return convertView;
    }
}
