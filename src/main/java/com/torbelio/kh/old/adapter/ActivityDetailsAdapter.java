/*
 * Shows one activity's detail screen as a single RecyclerView list, with each row's look chosen by
 * its ActivityDetailsMode type field. The types are: 1 a header with banner, times, contacts and
 * participant avatars; 2 a two-tab bar; 3 description text; 4 an image; 5 a comment with a like
 * button; 6 a comment-count line. getItemViewType returns that type, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills it from the same list entry. User actions go
 * back to the owning screen through the TableynotyfyDatachange callback: tab changes, taps on the
 * participant strip and successful likes. Liking a comment first checks for a stored access token,
 * then sends the request through ActiveZanController with uiDisplayer as the result callback.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActDetailsActivity;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.bean.postbean.ActiveZanPostBean;
import com.torbelio.kh.old.controller.ActiveZanController;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DisplayUtil;
import com.torbelio.kh.old.util.TabUtils;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityDetailsAdapter extends RecyclerView.Adapter implements TabLayout.OnTabSelectedListener {
    /**
     * The owning detail screen, used as the Glide context, as the source of the inflater and as
     * the context handed to ActiveZanController.
     */
    private BusyActDetailsActivity mActivity;
    /**
     * The caller's list is stored by reference and positions index straight into it, so whoever
     * changes the list must also notify the adapter.
     */
    private List<ActivityDetailsMode> mAdapterList;
    private LayoutInflater inflater;
    /**
     * Receives every action this adapter forwards and is called without a null check, so the
     * constructor needs a non-null instance.
     */
    private TableynotyfyDatachange mTableynotyfyDatachange;

    /**
     * Callbacks into the owning screen: notyfyDatachange gets the selected tab index, nextpage
     * fires when the participant strip is tapped, and giveTheThumbsup gets 1 after a like request
     * succeeds.
     */
    public interface TableynotyfyDatachange {
        void notyfyDatachange(int i);

        void nextpage();
        void giveTheThumbsup(int i);
    }

    /**
     * Comment row (type 5): avatar, name, text, time and a like button with its count.
     */
    public class ActivityDetailsAdapterViewHolderFive extends RecyclerView.ViewHolder {
        ImageView headImage;
        TextView nameText;
        TextView contentText;
        TextView timeText;
        ImageView zanImage;
        TextView zanCountText;

        public ActivityDetailsAdapterViewHolderFive(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            zanImage = itemView.findViewById(R.id.iv_zan);
            zanCountText = itemView.findViewById(R.id.tv_zan_number);
            // One listener is set per holder, and the row it acts on comes from the tag that
            // onBindViewHolder sets on every bind, so a recycled holder likes the comment it now
            // shows rather than the one it was built for.
            zanImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    // commentId is held as a string and parsed here, so a non-numeric id throws
                    // NumberFormatException.
                    zan(position, Integer.parseInt(mAdapterList.get(position).commentId));
                }
            });
        }
    }

    /**
     * Single image row (type 4).
     */
    public class ActivityDetailsAdapterViewHolderFour extends RecyclerView.ViewHolder {
        ImageView image;

        public ActivityDetailsAdapterViewHolderFour(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Header row (type 1) holding the activity's facts, the stacked participant avatars and an
     * ended marker.
     */
    public class ActivityDetailsAdapterViewHolderOne extends RecyclerView.ViewHolder {
        TextView contactsPhoneText;
        TextView contactsText;
        ImageView bannerImage;
        TextView endTimeText;
        TextView localeText;
        TextView likeCountText;
        TextView limitCountText;
        RelativeLayout joinRelativeLayout;
        ImageView gameOverImage;
        TextView startTimeText;
        TextView titleText;
        LinearLayout joinLinearLayout;
        TextView partakeCountText;

        public ActivityDetailsAdapterViewHolderOne(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner);
            titleText = itemView.findViewById(R.id.title);
            likeCountText = itemView.findViewById(R.id.likeCount);
            partakeCountText = itemView.findViewById(R.id.partakeCount);
            startTimeText = itemView.findViewById(R.id.startTime);
            endTimeText = itemView.findViewById(R.id.endTime);
            localeText = itemView.findViewById(R.id.locale);
            limitCountText = itemView.findViewById(R.id.limitCount);
            contactsText = itemView.findViewById(R.id.contacts);
            contactsPhoneText = itemView.findViewById(R.id.contactsPhone);
            joinRelativeLayout = itemView.findViewById(R.id.rl_join_details);
            joinLinearLayout = itemView.findViewById(R.id.ll_join_details);
            gameOverImage=itemView.findViewById(R.id.iv_game_over);
            // What a tap on the participant strip does is left to the owning screen through
            // nextpage.
            joinLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTableynotyfyDatachange.nextpage();
                }
            });
        }
    }

    /**
     * Comment total row (type 6).
     */
    public class ActivityDetailsAdapterViewHolderSix extends RecyclerView.ViewHolder {
        TextView totalCommentText;

        public ActivityDetailsAdapterViewHolderSix(View itemView) {
            super(itemView);
            totalCommentText = itemView.findViewById(R.id.tv2);
        }
    }

    /**
     * Description text row (type 3).
     */
    public class ActivityDetailsAdapterViewHolderThree extends RecyclerView.ViewHolder {
        TextView titleText;

        public ActivityDetailsAdapterViewHolderThree(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Tab bar row (type 2). onBindViewHolder has no branch for this type, so everything it shows
     * is set up here once per holder.
     */
    public class ActivityDetailsAdapterViewHolderTwo extends RecyclerView.ViewHolder {
        private TabLayout mTabLayout;

        public ActivityDetailsAdapterViewHolderTwo(View itemView) {
            super(itemView);
            mTabLayout = itemView.findViewById(R.id.mytab);
            // Tab order matters: onTabSelected passes the tab position on, so the first tab added
            // is index 0 and the second is index 1.
            mTabLayout.addTab(mTabLayout.newTab().setText("活动详情"));
            mTabLayout.addTab(mTabLayout.newTab().setText("评论区"));
            TabUtils.setTabWidth(mTabLayout, 0);
            mTabLayout.setOnTabSelectedListener(ActivityDetailsAdapter.this);
        }
    }

    /**
     * Keeps the given list by reference and builds the inflater from the activity that the Glide
     * loads also use.
     */
    public ActivityDetailsAdapter(List<ActivityDetailsMode> dataList, BusyActDetailsActivity activity, TableynotyfyDatachange tableynotyfyDatachange) {
        this.mAdapterList = dataList;
        this.mActivity = activity;
        this.mTableynotyfyDatachange = tableynotyfyDatachange;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Maps view types 1 to 6 to their holder and layout. Any other type returns null, so the data
     * should carry only these types.
     */
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ActivityDetailsAdapterViewHolderOne(inflater.inflate(R.layout.activitydetailsadapterone, parent, false));
            case 2:
                return new ActivityDetailsAdapterViewHolderTwo(inflater.inflate(R.layout.activitydetailsadaptertwo, parent, false));
            case 3:
                return new ActivityDetailsAdapterViewHolderThree(inflater.inflate(R.layout.activitydetailsadapterthree, parent, false));
            case 4:
                return new ActivityDetailsAdapterViewHolderFour(inflater.inflate(R.layout.tip_details_img_adapter_item, parent, false));
            case 5:
                return new ActivityDetailsAdapterViewHolderFive(inflater.inflate(R.layout.item_active_3_say_lv, parent, false));
            case 6:
                return new ActivityDetailsAdapterViewHolderSix(inflater.inflate(R.layout.activitydetailsadaptersix, parent, false));
            default:
                return null;
        }
    }

    /**
     * The holder is cast according to the entry's type. The cast matches because getItemViewType
     * returns that same type for the position. Type 2 and unknown types fall to default and bind
     * nothing.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mAdapterList.get(position).type) {
            case 1:
                ActivityDetailsAdapterViewHolderOne bHolder = (ActivityDetailsAdapterViewHolderOne) holder;
                // Glide shows the placeholder until the banner loads and replaces any earlier
                // request on this recycled view.
                Glide.with(mActivity).load((mAdapterList.get(position).banner)).placeholder(R.mipmap.shequhuodong).into(bHolder.bannerImage);
                bHolder.titleText.setText(mAdapterList.get(position).title);
                bHolder.likeCountText.setText(mAdapterList.get(position).likeCount);
                bHolder.partakeCountText.setText(mAdapterList.get(position).partakeCount);
                bHolder.startTimeText.setText("开始时间:" + mAdapterList.get(position).startTime);
                bHolder.endTimeText.setText("结束时间:" + mAdapterList.get(position).endTime);
                bHolder.localeText.setText("活动地点:" + mAdapterList.get(position).locale);
                bHolder.limitCountText.setText("限制人数:" + mAdapterList.get(position).limitCount);
                bHolder.contactsText.setText("主办方联系人:" + mAdapterList.get(position).contacts);
                // An empty phone number gets only the bare label. Otherwise the label and number
                // together go through TextStyleUtil.setTextStyle6.
                if (TextUtils.isEmpty(mAdapterList.get(position).contactsPhone)) {
                    bHolder.contactsPhoneText.setText("主办方联系电话:");
                } else {
                    bHolder.contactsPhoneText.setText(TextStyleUtil.setTextStyle6(mActivity, "主办方联系电话:" + mAdapterList.get(position).contactsPhone));
                }

                if (mAdapterList.get(position).partakes != null) {
                    // The container is cleared first because the holder may be recycled; without
                    // this, avatars from an earlier bind would stay and new ones would pile on
                    // top.
                    bHolder.joinRelativeLayout.removeAllViews();
                    for (int j = 0; j < mAdapterList.get(position).partakes.size(); j++) {
                        // Each avatar is 40dp wide and its right margin grows by 30dp per index,
                        // so j = 2 gets 60dp. Because all avatars get the same rule, neighbours
                        // sit 30dp apart and overlap by 10dp.
                        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(DisplayUtil.dp2px(mActivity, 40), -1);
                        layoutParams.rightMargin = DisplayUtil.dp2px(mActivity, j * 30);
                        layoutParams.addRule(11);
                        ImageView imageView4 = new ImageView(mActivity);
                        imageView4.setLayoutParams(layoutParams);
                        bHolder.joinRelativeLayout.addView(imageView4);
                        setImg(mAdapterList.get(position).partakes.get(j).getUserPhoto(), imageView4);
                    }
                }
                // INVISIBLE rather than GONE keeps the marker's space in the layout. Both branches
                // set the visibility so a recycled holder never keeps an earlier row's state.
                if (mAdapterList.get(position).isEnd) {
                    bHolder.gameOverImage.setVisibility(View.VISIBLE);
                }else {
                    bHolder.gameOverImage.setVisibility(View.INVISIBLE);
                }
                return;
            case 3:
                ((ActivityDetailsAdapterViewHolderThree) holder).titleText.setText(mAdapterList.get(position).descript);
                return;
            case 4:
                Glide.with(mActivity).load((mAdapterList.get(position).listUrl)).placeholder(R.mipmap.onetoone).into(((ActivityDetailsAdapterViewHolderFour) holder).image);
                return;
            case 5:
                ActivityDetailsAdapterViewHolderFive viewHolder5 = (ActivityDetailsAdapterViewHolderFive) holder;
                String headImageUrl = mAdapterList.get(position).userPhoto;
                // Loaded as a Bitmap so that setResource can wrap it in a circular
                // RoundedBitmapDrawable instead of showing the square image.
                Glide.with(mActivity).asBitmap().load(headImageUrl).centerCrop().placeholder(R.mipmap.head_default).into(new BitmapImageViewTarget(viewHolder5.headImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder5.headImage.setImageDrawable(circularBitmapDrawable);
                    }
                });

                String name=mAdapterList.get(position).userName;
                // An empty name and the literal text "null" both fall back to a fixed placeholder
                // name.
                if (!TextUtils.isEmpty(name) && !"null".equals(name)){
                    viewHolder5.nameText.setText(name);
                }else {
                    viewHolder5.nameText.setText("匿名");
                }
                viewHolder5.contentText.setText(mAdapterList.get(position).comment);
                viewHolder5.timeText.setText(mAdapterList.get(position).createTime);
                // The icon is chosen from liked on every bind so a recycled row does not keep
                // another comment's icon.
                if (mAdapterList.get(position).liked) {
                    viewHolder5.zanImage.setImageResource(R.mipmap.zan2);
                } else {
                    viewHolder5.zanImage.setImageResource(R.mipmap.zan1);
                }
                viewHolder5.zanCountText.setText(mAdapterList.get(position).likeCount);
                // Stores the position for the click listener in the holder's constructor to read
                // back.
                viewHolder5.zanImage.setTag(position);
                return;
            case 6:
                ActivityDetailsAdapterViewHolderSix viewHolder6 = (ActivityDetailsAdapterViewHolderSix) holder;
                // A missing or "0" total hides the line. A total of "12", for example, shows the
                // prefix, 12 and the suffix. The other path sets VISIBLE again because a recycled
                // holder may have been hidden.
                if (TextUtils.isEmpty(mAdapterList.get(position).commentTotalCount) || "0".equals(mAdapterList.get(position).commentTotalCount)) {
                    viewHolder6.totalCommentText.setVisibility(View.GONE);
                    return;
                }
                viewHolder6.totalCommentText.setVisibility(View.VISIBLE);
                viewHolder6.totalCommentText.setText("全部" + mAdapterList.get(position).commentTotalCount + "条评论");
                return;
            default:
                return;
        }
    }

    /**
     * Returns the model's own type so onCreateViewHolder builds exactly the holder that
     * onBindViewHolder's cast expects.
     */
    public int getItemViewType(int position) {
        return mAdapterList.get(position).type;
    }

    public int getItemCount() {
        return mAdapterList.size();
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Passes the tab index (0 or 1, in the order the type 2 holder added them) to the owning
     * screen.
     */
    public void onTabSelected(TabLayout.Tab tab) {
        this.mTableynotyfyDatachange.notyfyDatachange(tab.getPosition());
    }

    /**
     * Loads url into imageView as a circular avatar and shows a placeholder until the bitmap
     * arrives. Used for each participant avatar in the header.
     */
    private void setImg(String url, ImageView imageView) {
        final ImageView imageViewFinal = imageView;
        Glide.with(mActivity).asBitmap()
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.head3)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewFinal.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Result callback for like requests: success tells the screen through giveTheThumbsup(1), and
     * failure shows failureMsg in a toast.
     */
    UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object successMsg) {
            mTableynotyfyDatachange.giveTheThumbsup(1);
        }

        @Override
        public void onFailure(String failureMsg) {
            ToastUtil.show(R.mipmap.et_delete, failureMsg);
        }
    };

    /**
     * With no stored access token, this only posts MessageEvent(23) on the default EventBus and
     * returns, so no request is sent.
     */
    public void zan(int position, int commentId) {
        if (TextUtils.isEmpty(App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken())) {
            EventBus.getDefault().post(new MessageEvent(23));
            return;
        }
        // A new bean and a new controller are built per tap, and the outcome comes back through
        // uiDisplayer.
        ActiveZanPostBean mZanBean = new ActiveZanPostBean(commentId);
        ActiveZanController mController = new ActiveZanController(uiDisplayer, mZanBean, mActivity);
        mController.zan();
    }

}
