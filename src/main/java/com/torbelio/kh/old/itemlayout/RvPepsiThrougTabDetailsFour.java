/*
 * Binds a top-level comment row: a circular avatar, a display name, the time and the text, plus a
 * background and a divider that depend on isMark and on whether the comment has children. When the
 * comment belongs to the signed-in user, the name comes from NameUtils.getShowName(false) instead
 * of the nickname. The layout's first background is cached in a view tag, so it can be restored
 * when a recycled row is no longer marked. Used for TYPE 4 beans.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;
import com.torbelio.kh.old.util.NameUtils;

/**
 * 评论实体类
 * */
public class RvPepsiThrougTabDetailsFour implements RViewItem<PepsiThrougTabDetailsBean> {

    EverythingDetailsActivity activity;

    public RvPepsiThrougTabDetailsFour(EverythingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, PepsiThrougTabDetailsBean bean, int position) {
        LinearLayout mLinearLayout=holder.getView(R.id.mLinearLayout);
        ImageView image_Head=holder.getView(R.id.image_head);
        TextView tv_Name=holder.getView(R.id.tv_name);
        TextView tv_date=holder.getView(R.id.tv_date);
        TextView tv_content=holder.getView(R.id.tv_content);

        View mView=holder.getView(R.id.mView);//主评论右下角展示分隔栏

        Glide.with(activity).asBitmap().load(bean.userPhoto).centerCrop().placeholder(R.mipmap.head3).into(new BitmapImageViewTarget(image_Head) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                image_Head.setImageDrawable(circularBitmapDrawable);
            }
        });
        // Compares the comment's userId string with the current user's id converted by
        // String.valueOf. bean.userId and the stored user model must both be non-null, or this
        // throws.
        if(bean.userId.equals(String.valueOf(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().userId))) {
            tv_Name.setText(NameUtils.getShowName(false));
        }else {
            tv_Name.setText(bean.nickName);
        }
        tv_date.setText(bean.atTime);
        tv_content.setText(bean.comment);

        // The first background seen on this view is stored once, before any bind replaces it, so
        // unmarked rows can return to it after a marked row has set the rounded background.
        Object saved = mLinearLayout.getTag(R.id.mLinearLayout);
        if (saved == null) {
            saved = new Drawable[]{mLinearLayout.getBackground()};
            mLinearLayout.setTag(R.id.mLinearLayout, saved);
        }
        if (bean.isMark) {
            // Marked rows get the bottom_radius background and always hide the divider.
            Drawable mDrawable = activity.getResources().getDrawable(R.drawable.bottom_radius);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            mLinearLayout.setBackground(mDrawable);
            mView.setVisibility(View.GONE);
        } else {
            mLinearLayout.setBackground(((Drawable[]) saved)[0]);
            // Unmarked comments show the divider only when children is empty; children must be
            // non-null here.
            if(bean.children.size()==0){
                mView.setVisibility(View.VISIBLE);
            }else {
                mView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughtabfour;
    }

    @Override
    public boolean isItemView(PepsiThrougTabDetailsBean bean, int position) {
        return 4 == bean.TYPE;
    }
}
