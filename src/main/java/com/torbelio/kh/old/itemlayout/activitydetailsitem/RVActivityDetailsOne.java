/*
 * Fills the header card (type 1) of an activity's details: banner, title, like and participant
 * counts, labelled times, place, limit and organiser contacts, a row of overlapping round
 * participant avatars, and an end marker. Tapping the participant row asks detailsView for the
 * next page, and tapping a non-empty phone number calls activity.tel. setImg does the circular
 * loading for each avatar view that convert creates.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.mvpview.ActivityDetailsView;
import com.torbelio.kh.old.util.DisplayUtil;
import com.torbelio.kh.old.util.TextStyleUtil;

public class RVActivityDetailsOne implements RViewItem<ActivityDetailsMode> {
    BusyActDetailsActivity activity;
    /**
     * Receives the tap on the participant row.
     */
    ActivityDetailsView detailsView;


    public RVActivityDetailsOne(ActivityDetailsView detailsView, BusyActDetailsActivity activity) {
        this.detailsView = detailsView;
        this.activity = activity;
    }

    @Override
    public int getItemLayout() {
        return R.layout.activitydetailsadapterone;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 1 == item.type;
    }

    /**
     * Loads url centre-cropped into iv and swaps in a circular RoundedBitmapDrawable once the
     * bitmap arrives; head3 shows until then.
     */
    private void setImg(String url, final ImageView iv) {
        Glide.with(activity).asBitmap().load(url).centerCrop().placeholder(R.mipmap.head3).into(new BitmapImageViewTarget(iv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);//设置图片为圆形的
                iv.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public void convert(RViewHolder viewHolder, ActivityDetailsMode item, int position) {
        ImageView banner = viewHolder.getView(R.id.banner);
        TextView title = viewHolder.getView(R.id.title);
        TextView likeCount = viewHolder.getView(R.id.likeCount);
        TextView partakeCount = viewHolder.getView(R.id.partakeCount);
        TextView startTime = viewHolder.getView(R.id.startTime);
        TextView endTime = viewHolder.getView(R.id.endTime);
        TextView locale = viewHolder.getView(R.id.locale);
        TextView limitCount = viewHolder.getView(R.id.limitCount);
        TextView contacts = viewHolder.getView(R.id.contacts);
        TextView contactsPhone = viewHolder.getView(R.id.contactsPhone);
        RelativeLayout rl_join_details1 = viewHolder.getView(R.id.rl_join_details);
        LinearLayout ll_join_details = viewHolder.getView(R.id.ll_join_details);
        ImageView iv_game_over = viewHolder.getView(R.id.iv_game_over);
        ll_join_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsView.nextpage();
            }
        });
        Glide.with(activity).load(item.banner).placeholder(R.mipmap.shequhuodong).into(banner);

        title.setText(item.title);
        likeCount.setText(item.likeCount);//点赞数
        partakeCount.setText(item.partakeCount);//活动参与数
        // Each label is joined to its value by string concatenation, so a null field shows as the
        // word null after the label.
        startTime.setText("开始时间:" + item.startTime);
        endTime.setText("结束时间:" + item.endTime);
        locale.setText("活动地点:" + item.locale);
        limitCount.setText("限制人数:" + item.limitCount);
        contacts.setText("主办方联系人:" + item.contacts);
        // A null or empty phone shows only the label and sets no listener here; otherwise the
        // styled text is tappable and dials through activity.tel.
        if (TextUtils.isEmpty(item.contactsPhone)) {
            contactsPhone.setText("主办方联系电话:");
        } else {
            contactsPhone.setText(TextStyleUtil.setTextStyle6(activity, "主办方联系电话:" + item.contactsPhone));
            contactsPhone.setOnClickListener(v -> activity.tel(item.contactsPhone));
        }
        if (item.partakes != null) {
            //清除view
            rl_join_details1.removeAllViews();
            for (int i = 0; i < item.partakes.size(); i++) {
                // Each avatar is 40dp wide and pinned to the right edge, with its right margin
                // growing by 30dp per index, so neighbours overlap by 10dp: index 0 covers 0–40dp
                // from the right and index 1 covers 30–70dp. Later avatars are added after earlier
                // ones and so are drawn over them.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dp2px(activity, 40), ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = DisplayUtil.dp2px(activity, i * 30);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ImageView joinImg = new ImageView(activity);
                joinImg.setLayoutParams(layoutParams);
                rl_join_details1.addView(joinImg);
                setImg(item.partakes.get(i).getUserPhoto(), joinImg);
            }
        }
        // INVISIBLE rather than GONE keeps the marker's space in the layout when the activity has
        // not ended.
        if (item.isEnd){
            iv_game_over.setVisibility(View.VISIBLE);
        }else{
            iv_game_over.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public boolean openClick() {
        return false;
    }
}
