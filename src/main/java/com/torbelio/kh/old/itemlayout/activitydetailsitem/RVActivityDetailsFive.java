/*
 * Renders one comment row (type 5) of an activity's details list: avatar, name, text, time, and a
 * like icon with its count. When the item lacks a user name, photo or comment, the row instead
 * shows a placeholder text view and blanks every other field. Tapping the like icon reads the row
 * position from the icon's tag and forwards the comment id to the view model.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActDetailsActivity;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.mvpview.ActivityDetailsView;

public class RVActivityDetailsFive implements RViewItem<ActivityDetailsMode> {
    BusyActDetailsActivity activity;
    /**
     * Target of like taps, reached through zan.
     */
    private BusyActViewModel busyActViewModel;
    public RVActivityDetailsFive(BusyActViewModel busyActViewModel, BusyActDetailsActivity activity, ActivityDetailsView detailsView) {
        this.activity = activity;
        this.busyActViewModel = busyActViewModel;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_active_3_say_lv;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 5 == item.type;
    }

    @Override
    public void convert(RViewHolder viewHolder, final ActivityDetailsMode item, final int position) {
        final ImageView iv_head = viewHolder.getView(R.id.iv_head);
        final TextView tv_name = viewHolder.getView(R.id.tv_name);
        final TextView tv_content = viewHolder.getView(R.id.tv_content);
        final TextView tv_time = viewHolder.getView(R.id.tv_time);
        final ImageView iv_zan = viewHolder.getView(R.id.iv_zan);
        final TextView tv_zan_number = viewHolder.getView(R.id.tv_zan_number);
        final TextView tv = viewHolder.getView(R.id.sofa_des);
        if (item.userName != null && item.userPhoto != null && item.userName != null && item.comment != null) {
            tv.setVisibility(View.GONE);
            iv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the position passed to convert and is set at the end of this
                    // branch, before any tap can happen, so the cast finds an Integer.
                    int tag = (int) v.getTag();
                    // commentId is parsed from its string form here.
                    zan(tag, Integer.parseInt(item.commentId));
                }
            });
            // centerCrop followed by a circular RoundedBitmapDrawable gives a round avatar, and
            // the head placeholder shows until the bitmap arrives.
            Glide.with(activity).asBitmap().load(item.userPhoto).centerCrop().placeholder(R.mipmap.head).into(new BitmapImageViewTarget(iv_head) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);//设置图片为圆形的
                    iv_head.setImageDrawable(circularBitmapDrawable);
                }
            });
            // Both an empty name and the literal text "null" fall back to a fixed anonymous label.
            tv_name.setText(TextUtils.isEmpty(item.userName) || "null".equals(item.userName) ? "匿名" : item.userName);
            tv_content.setText(item.comment);
            tv_time.setText(item.createTime);
            // liked selects between the two like icons.
            iv_zan.setImageResource(item.liked ? R.mipmap.zan2 : R.mipmap.zan1);
            tv_zan_number.setText(item.likeCount);
            iv_zan.setTag(position);
        } else {
            tv.setVisibility(View.VISIBLE);
            // Clearing the Glide request stops an earlier load from landing on this avatar after
            // the row has been reset.
            Glide.with(activity).clear(iv_head);
            iv_head.setImageDrawable(null);
            tv_name.setText("");
            tv_content.setText("");
            tv_time.setText("");
            tv_zan_number.setText("");
            iv_zan.setImageDrawable(null);
            // Removing the listener means taps on an empty row send nothing.
            iv_zan.setOnClickListener(null);
        }
    }

    @Override
    public boolean openClick() {
        return false;
    }

    /**
     * Called from the like icon's listener with the tagged position and the parsed comment id.
     */
    public void zan(int position, int commentId) {
        busyActViewModel.doSign(commentId);
    }
}
