/*
 * Shows the top-level comments on a detail screen. Each comment has a circular avatar, a name, its
 * text, a time, an optional photo grid and a nested list of replies driven by SCDetails2Adapter.
 * Two reply controls, iv3 and tv2, both call the activity's hf with the comment's id and author
 * name. Tapping a nested reply calls hf with that reply's id and name, unless the reply's author
 * is the current user. The current user's id is captured as a string when the adapter is built.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.old.bean.SCDetailsBean;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.activity.SCDetailsActivity;

import java.util.ArrayList;

public class SCDetailsAdapter extends BaseAdapter {
    private ArrayList<SCDetailsBean.PdBean.BusinessBean> feedBacks;
    /**
     * The current user's id as a string, compared with reply author ids converted the same way. It
     * is fixed at construction, so a later change of user is not picked up.
     */
    private final String userIdText;
    private SCDetailsActivity scDetailsActivity;

    public SCDetailsAdapter(ArrayList<SCDetailsBean.PdBean.BusinessBean> feedBacks,
                            SCDetailsActivity scDetailsActivity, UserModel sp_user) {
        this.feedBacks = feedBacks;
        this.scDetailsActivity = scDetailsActivity;
        // Concatenating with "" turns the id into its decimal text, e.g. 42 becomes "42".
        userIdText = sp_user.getUserId() + "";
    }

    @Override
    public int getCount() {
        return feedBacks.size();
    }

    @Override
    public Object getItem(int position) {
        return feedBacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_sc_details, null);
        }
        ImageView iv_head = convertView.findViewById(R.id.iv_head);

        String userPhoto = feedBacks.get(position).getUserPhoto();

        // asBitmap makes the target receive a Bitmap, which setResource wraps in a circular
        // RoundedBitmapDrawable instead of setting it directly. centerCrop runs first, so the
        // circle is cut from the cropped image.
        Glide.with(parent.getContext()).asBitmap().load(userPhoto).centerCrop()
                .placeholder(com.torbelio.kh.R.mipmap.head_default).into(new BitmapImageViewTarget(iv_head) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_head.setImageDrawable(circularBitmapDrawable);
            }
        });

        ImageView iv3 = convertView.findViewById(R.id.iv3);
        // This listener and tv2's are replaced on each bind, so the captured position always
        // matches the entry this recycled row currently shows.
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int commentId = feedBacks.get(position).getCommentId();
                String userName = feedBacks.get(position).getUserName();
                scDetailsActivity.hf(commentId, userName);
            }
        });
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        String userName = feedBacks.get(position).getUserName();
        // A null or empty name, or the literal text "null", is shown as anonymous.
        tv_name.setText(TextUtils.isEmpty(userName) || "null".equals(userName) ? "匿名" : userName);
        TextView tv_content = convertView.findViewById(R.id.tv_content);
        tv_content.setText(feedBacks.get(position).getComment());
        TextView tv1 = convertView.findViewById(R.id.tv1);
        // createTime is shown exactly as it arrives, with no formatting.
        tv1.setText(feedBacks.get(position).getCreateTime());
        TextView tv2 = convertView.findViewById(R.id.tv2);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int commentId = feedBacks.get(position).getCommentId();
                String userName = feedBacks.get(position).getUserName();
                scDetailsActivity.hf(commentId, userName);
            }
        });
        MyGridView mgv = convertView.findViewById(R.id.mgv);
        ArrayList<String> photos = feedBacks.get(position).getPhotos();
        if (photos != null && photos.size() > 0) {
            mgv.setVisibility(View.VISIBLE);
            // As with replies, the grid gets a new adapter on each bind and is hidden when the
            // photos are null or empty.
            mgv.setAdapter(new NeiMgvAdapter(photos));
        } else {
            mgv.setVisibility(View.GONE);
        }
        // Declared final so the item click listener below can capture it.
        final ArrayList<SCDetailsBean.PdBean.BusinessBean.ChildsBean> childs = feedBacks.get(position).getChilds();
        HeightListView hlv = convertView.findViewById(R.id.hlv);
        if (childs != null && childs.size() > 0) {
            hlv.setVisibility(View.VISIBLE);
            hlv.setAdapter(new SCDetails2Adapter(childs));
            // position1 indexes only this comment's childs, so a tap maps to a reply of this row
            // and not to any other row.
            hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // The ids are compared as strings, e.g. user 42 against "42". When they match,
                    // hf is not called.
                    int userId = childs.get(position1).getUserId();

                    // replies to one's own comment are ignored
                    if (!userIdText.equals(userId + "")) {
                        int commentId = childs.get(position1).getCommentId();
                        String userName1 = childs.get(position1).getUserName();
                        scDetailsActivity.hf(commentId, userName1);
                    }
                }
            });
        } else {
            // With no replies the list is only hidden; any adapter and listener from an earlier
            // bind stay attached to it.
            hlv.setVisibility(View.GONE);
        }
        return convertView;
    }
}
