/*
 * Backs a ListView of activity participants. Each row shows a circular avatar loaded by Glide, the
 * nickname (or 匿名 when there is none) and the join time. getView reuses the convert view but looks
 * up its child views on every call.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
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
import com.torbelio.kh.business.busyAct.data.remote.ActJoinResponse;

import java.util.List;

public class JoinActiveDetailsAdapter extends BaseAdapter {
    private List<ActJoinResponse> businessAll;

    public JoinActiveDetailsAdapter(List<ActJoinResponse> businessAll) {
        this.businessAll = businessAll;
    }

    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int i) {
        return businessAll.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the row the ListView passes in when there is one, and only inflates a new row,
        // without a parent, when there is none.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.join_details_item, null);
        }
        ImageView iv_s_head_man = view.findViewById(R.id.iv);
        final String userPhoto = businessAll.get(i).getUserPhoto();
        // Loads the avatar as a Bitmap so the custom target can wrap it in a
        // RoundedBitmapDrawable; centerCrop fills the view first, then setCircular clips the
        // result to a circle, and the placeholder shows while loading.
        Glide.with(viewGroup.getContext())
                .asBitmap()
                .load(userPhoto)
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(iv_s_head_man) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewGroup.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_s_head_man.setImageDrawable(circularBitmapDrawable);
                    }
                });
        TextView tv_name = view.findViewById(R.id.tv_name);
        String nickName = businessAll.get(i).getNickName();
        // Both an empty value and the literal text "null" count as a missing nickname and show 匿名.
        if (TextUtils.isEmpty(nickName) || "null".equals(nickName)) {
            tv_name.setText("匿名");
        } else {
            tv_name.setText(nickName);
        }
        TextView tv_time = view.findViewById(R.id.tv_time);
        // The join time string is shown exactly as received, with no date formatting.
        tv_time.setText(businessAll.get(i).getAtTime());
        return view;
    }
}
