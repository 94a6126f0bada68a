/*
 * Shows complaint-detail rows of type 4: a release date, a comment, and a strip of photo
 * thumbnails built from the row's photos. convert clears the strip and adds one thumbnail per path
 * through setLayoutParamsImageView. Each thumbnail opens PhotoPreviewIntent at its own index, over
 * a list shared by all the thumbnails.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;
import com.torbelio.kh.old.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RVComplaintDetailsItemFour implements RViewItem<ComplaintDetailsData> {

    public int replyCount;
    /**
     * Holds the bean most recently passed to convert.
     */
    ComplaintDetailsData data;
    ComplaintDetailsActivity activity;

    public RVComplaintDetailsItemFour(ComplaintDetailsActivity a) {

        activity = a;

    }

    /**
     * Adds a 90dp square thumbnail with a 5dp left and 10dp bottom margin. Tapping it opens
     * the preview at the tapped photo. list is the same object convert keeps filling, so each click
     * sees every photo added by then.
     */
    public ImageView setLayoutParamsImageView(LinearLayout mLayout, int mPosition, List<String> list,String path){
        ImageView imageView=new ImageView(activity);
        Glide.with(activity).load(path).placeholder(R.mipmap.onetoone).into(imageView);
        LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(DisplayUtil.dp2px(activity,90),DisplayUtil.dp2px(activity,90));
        mParams.leftMargin=DisplayUtil.dp2px(activity,5);
        mParams.bottomMargin=DisplayUtil.dp2px(activity,10);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(v -> {
            //启动大图预览
            PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
            intent.setCurrentItem(mPosition);
            intent.setPhotoPaths(list);
            activity.startActivity(intent);
        });
        // The view id is the thumbnail's index in the strip.
        imageView.setId(mPosition);
        mLayout.addView(imageView);
        imageView.setLayoutParams(mParams);
        return imageView;
    }


    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData onienBean, int position) {
        this.data = onienBean;

        TextView mTvDate = holder.getView(R.id.tv_date);
        TextView mTvComment = holder.getView(R.id.tv_comment);
        LinearLayout mLinearLayout = holder.getView(R.id.image_parent);

        mTvDate.setText(onienBean.releaseTime);
        mTvComment.setText(onienBean.descript);
        // With null photos, the strip is cleared.
        if (onienBean.photos!=null) {
            // One list per bind that grows as the loop runs. Example: photos a, b, c give ids 0,
            // 1, 2, and tapping b previews all three starting at index 1.
            ArrayList<String> list = new ArrayList<>();
            // Clears thumbnails left from an earlier bind of a recycled holder; the addView calls
            // that follow request a new layout.
            mLinearLayout.removeAllViewsInLayout();
            int mPosition = 0;
            for (String str : onienBean.photos) {
                list.add(str);
                setLayoutParamsImageView(mLinearLayout, mPosition, list, str);
                // Only made visible here; an empty photos array leaves the strip's visibility as
                // it was.
                mLinearLayout.setVisibility(View.VISIBLE);
                mPosition++;
            }
        } else {
            // Null photos clear the strip but do not hide it.
            mLinearLayout.removeAllViews();
        }
    }

    @Override
    public boolean isItemView(ComplaintDetailsData onienBean, int position) {
        return 4 == onienBean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadapterfour;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
