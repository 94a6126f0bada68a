/*
 * Shows NeighbourResponse items with an avatar, nickname, write time, body text and an optional
 * grid of attached pictures. Both the delete text and the delete icon pass the row position to
 * interactActivity.interact1Frg.delete. The row views are looked up again on each call to getView,
 * since no holder is kept.
 */
package com.torbelio.kh.old.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.InteractActivity;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.old.customview.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 描述：互动消息1
 */
public class Interact1Adapter extends BaseAdapter {
    private List<NeighbourResponse> business;
    private InteractActivity interactActivity;

    public Interact1Adapter(List<NeighbourResponse> business, InteractActivity activity) {
        this.business = business;
        this.interactActivity = activity;
    }

    @Override
    public int getCount() {
        return business.size();
    }

    @Override
    public Object getItem(int position) {
        return business.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_interact1, null);
        }

        CircleImageView iv = convertView.findViewById(R.id.iv);
        String photo = business.get(position).getUserPhoto();
        if (TextUtils.isEmpty(photo)) {
            // Clearing first stops a pending Glide load from a recycled row from replacing the
            // default head image later.
            Glide.with(parent.getContext()).clear(iv);
            iv.setImageResource(R.mipmap.head_default);
        } else {
            Glide.with(parent.getContext())
                    .load(photo).centerCrop().error(R.mipmap.head_default)
                    .into(iv);
        }

        TextView tv1 = convertView.findViewById(R.id.tv1);
        String userNickname = business.get(position).getUserNickName();
        // Treats the literal text "null" as well as empty values as a missing nickname and shows
        // 匿名.
        if (TextUtils.isEmpty(userNickname) || "null".equals(userNickname)) {
            tv1.setText("匿名");
        } else {
            tv1.setText(userNickname);
        }

        TextView tv2 = convertView.findViewById(R.id.tv2);
        tv2.setText(business.get(position).getWriteTime());

        TextView tv3 = convertView.findViewById(R.id.tv3);
        TextView tv4 = convertView.findViewById(R.id.tv4);
        tv4.setText(business.get(position).getBody());

        ImageView img = convertView.findViewById(R.id.iv1);

        // The captured position is fixed per bind; getView runs again after a data change, so the
        // listeners stay in step.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactActivity.interact1Frg.delete(position);
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactActivity.interact1Frg.delete(position);
            }
        });

        MyGridView mgv = convertView.findViewById(R.id.mgv);
        final List<String> list = business.get(position).getFileList();
        // A new NeiMgvAdapter is built on every bind. The grid is hidden when the file list is
        // null or empty.
        if (list != null && list.size() > 0) {
            mgv.setVisibility(View.VISIBLE);
            mgv.setAdapter(new NeiMgvAdapter(list));
        } else {
            mgv.setVisibility(View.GONE);
        }

        return convertView;
    }

}
