/*
 * Shows the complaint header row (type 1): the author's name or an anonymous label, a circular
 * avatar, the time, the complaint-type tag before the description, up to three photo thumbnails,
 * and the status. Thumbnails come from imageUrlOne, imageUrlTwo and imageUrlThree, in that order,
 * and share one list that the preview opens on.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;
import com.torbelio.kh.old.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RVComplaintDetailsItemOne implements RViewItem<ComplaintDetailsData> {
    ComplaintDetailsActivity activity;

    public RVComplaintDetailsItemOne(ComplaintDetailsActivity a) {
        activity = a;
    }


    /**
     * Adds a 90dp square thumbnail with a 5dp left and 10dp bottom margin. Tapping it previews the
     * whole shared list from the tapped photo.
     */
    public ImageView setLayoutParamsImageView(LinearLayout mLayout, int mPosition, List<String> list, String path) {
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load(path).placeholder(R.mipmap.onetoone).into(imageView);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(activity, 90), DisplayUtil.dp2px(activity, 90));
        mParams.leftMargin = DisplayUtil.dp2px(activity, 5);
        mParams.bottomMargin = DisplayUtil.dp2px(activity, 10);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(v -> {
            //启动大图预览
            PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
            // The start index is looked up by path rather than taken from mPosition, because
            // mPosition stays 0, 1 or 2 even when earlier urls are empty. Example: only
            // imageUrlTwo is set, so the list is [two] and mPosition is 1, but indexOf gives 0. A
            // duplicated path resolves to its first occurrence.
            intent.setCurrentItem(list.indexOf(path));
            intent.setPhotoPaths(list);
            activity.startActivity(intent);
        });
        imageView.setId(mPosition);
        mLayout.addView(imageView);
        imageView.setLayoutParams(mParams);
        return imageView;
    }

    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData onienBean, int position) {
        ImageView mTvIcon = holder.getView(R.id.tv_icon);
        TextView mTvUserName = holder.getView(R.id.tv_name2);
        TextView mTvTime = holder.getView(R.id.tv_time);
        TextView mTitleStatus = holder.getView(R.id.title_status);
        TextView mTvContent = holder.getView(R.id.tv_content);
        LinearLayout mLinearLayout = holder.getView(R.id.image_parent);

        //匿名判断
        if (!TextUtils.isEmpty(onienBean.personnelName) && !"null".equals(onienBean.personnelName)) {
            mTvUserName.setText(onienBean.personnelName);
        } else {
            mTvUserName.setText("匿名");
        }

        // Loading as a bitmap lets setResource wrap the centre-cropped image in a
        // RoundedBitmapDrawable drawn as a circle; the default placeholder shows until it arrives.
        Glide.with(activity)
                .asBitmap()
                .load(onienBean.userPhoto)
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mTvIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        //设置bitmap给imageview
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mTvIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });

        mTvTime.setText(onienBean.releaseTime);

        //投诉类型
        String mComplaintType = onienBean.complaintType;
        // The same empty-or-"null" rule applies here: the type is shown between # marks in orange
        // #ff8008, followed by the description in #222222. A missing type falls back to a fixed
        // tag.
        if (!TextUtils.isEmpty(mComplaintType) && !"null".equals(mComplaintType)) {
            Spanned mSpanned = Html.fromHtml("<html><font color=\"#ff8008\">#" + mComplaintType + "#</font><font color=\"#222222\">" + onienBean.descript + "</font></html>");
            mTvContent.setText(mSpanned);
        } else {
            Spanned mSpanned = Html.fromHtml("<html><font color=\"#ff8008\">#其他#</font><font color=\"#222222\">" + onienBean.descript + "</font></html>");
            mTvContent.setText(mSpanned);
        }

        //图片数据
        String imageUrlOne = onienBean.imageUrlOne;
        String imageUrlTwo = onienBean.imageUrlTwo;
        String imageUrlThree = onienBean.imageUrlThree;

        // Clears thumbnails from a recycled holder before adding this row's photos.
        mLinearLayout.removeAllViewsInLayout();
        List<String> mList = new ArrayList<>();
        // Each non-empty url is appended before its thumbnail is created, so by the end the list
        // holds every shown photo in order.
        if (!TextUtils.isEmpty(imageUrlOne)) {
            mList.add(imageUrlOne);
            setLayoutParamsImageView(mLinearLayout, 0, mList, imageUrlOne);
            // Only ever set to visible here; a row with no photos keeps whatever visibility the
            // holder had.
            mLinearLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageUrlTwo)) {
            mList.add(imageUrlTwo);
            setLayoutParamsImageView(mLinearLayout, 1, mList, imageUrlTwo);
            mLinearLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageUrlThree)) {
            mList.add(imageUrlThree);
            setLayoutParamsImageView(mLinearLayout, 2, mList, imageUrlThree);
            mLinearLayout.setVisibility(View.VISIBLE);
        }

        //状态
        mTitleStatus.setText(onienBean.status);
    }

    @Override
    public boolean isItemView(ComplaintDetailsData onienBean, int position) {
        return 1 == onienBean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadapterone;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
