/*
 * Shows NeighbourJoinResponse notices, each with an avatar, nickname, summary, time and a part
 * chosen by news type. COMMENT rows show the attached photo, if any. LIKE rows show an icon and
 * the body text. The delete icon and the delete text both pass the row position to
 * interactActivity.interact2Frg.delete.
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
import com.torbelio.kh.business.find.data.remote.NeighbourJoinResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 描述：互动消息2
 */
public class Interact2Adapter extends BaseAdapter {

    private List<NeighbourJoinResponse> businessAll;
    private InteractActivity interactActivity;

    public Interact2Adapter(List<NeighbourJoinResponse> businessAll, InteractActivity interactActivity) {
        this.businessAll = businessAll;
        this.interactActivity = interactActivity;
    }

    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int position) {
        return businessAll.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_interact2, null);
        }

        CircleImageView iv = convertView.findViewById(R.id.iv);
        String photo = businessAll.get(position).getUserPhoto();
        if (TextUtils.isEmpty(photo)) {
            // Clearing before setting the default stops an earlier load on a recycled row from
            // overwriting it.
            Glide.with(parent.getContext()).clear(iv);
            iv.setImageResource(R.mipmap.head_default);
        } else {
            Glide.with(parent.getContext())
                    .load(photo).centerCrop().error(R.mipmap.head_default)
                    .into(iv);
        }

        TextView tv1 = convertView.findViewById(R.id.tv1);
        String userNickname = businessAll.get(position).getUserNickName();
        if (TextUtils.isEmpty(userNickname) || "null".equals(userNickname)) {
            tv1.setText("匿名");
        } else {
            tv1.setText(userNickname);
        }
        ImageView iv1 = convertView.findViewById(R.id.iv1);
        ImageView iv4 = convertView.findViewById(R.id.iv4);
        ImageView iv3 = convertView.findViewById(R.id.iv3);
        TextView tv2 = convertView.findViewById(R.id.tv2);
        TextView tv3 = convertView.findViewById(R.id.tv3);
        TextView tv4 = convertView.findViewById(R.id.tv4);
        TextView tv5 = convertView.findViewById(R.id.tv5);


        String newsType = businessAll.get(position).getNewsType();
        String photos = businessAll.get(position).getPhotos();
            // For COMMENT, tv4 stays INVISIBLE rather than GONE, so the row keeps its width
            // whether or not a photo is shown.
            if ("COMMENT".equals(newsType)) {
                iv1.setVisibility(View.GONE);
                if (TextUtils.isEmpty(photos)) {
                    iv4.setVisibility(View.INVISIBLE);
                    tv4.setVisibility(View.INVISIBLE);
                } else {
                    iv4.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.INVISIBLE);
                    Glide.with(parent.getContext())
                            .load(photos)
                            .into(iv4);
                }

            }else if ("LIKE".equals(newsType)) {
                // Any news type other than COMMENT or LIKE leaves iv1, iv4 and tv4 as the recycled
                // row had them.
                iv1.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.INVISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv4.setText(businessAll.get(position).getBody());
            }

        tv2.setText(businessAll.get(position).getSummary());

        tv3.setText(businessAll.get(position).getAtTime());

        // Both views delete the same row through the fragment; the position is the one captured at
        // this bind.
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactActivity.interact2Frg.delete(position);
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactActivity.interact2Frg.delete(position);
            }
        });

        return convertView;
    }
}
