/*
 * Binds a complaint-details row of type 2 in a multi-type list. convert fills in the poster name,
 * a circular avatar, the time and the text, and lays out one thumbnail per photo through
 * setLayoutParamsImageView. It also shows an evaluation button that opens a ComplaintDialog for
 * that row's data. Because rows are recycled, convert resets everything it touches on each bind:
 * it clears old thumbnails, sets both visibility states and restores a background cached in the
 * view's tag. The activity passed to the constructor is the context for Glide, sizing, dialogs and
 * the photo preview.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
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
import com.torbelio.kh.old.customview.ComplaintDialog;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;
import com.torbelio.kh.old.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RVComplaintDetailsItemTwo implements RViewItem<ComplaintDetailsData> {
    ComplaintDetailsActivity activity;
    public int replyCount;
    /**
     * Holds the dialog from the most recent comment-button tap; each tap replaces it with a new
     * instance.
     */
    private ComplaintDialog mComplaintDialog;



    public RVComplaintDetailsItemTwo(ComplaintDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds one 90dp square thumbnail, adds it to parent and returns it. A tap previews every
     * path in list, starting at the tapped thumbnail.
     */
    public ImageView setLayoutParamsImageView(LinearLayout parent, int i, final List<String> list, String url) {
        ImageView Image = new ImageView(activity);

        // Glide loads asynchronously, so the view is returned before the image arrives, and the
        // placeholder shows until then.
        Glide.with(activity)
                .load(url)
                .placeholder(R.mipmap.onetoone)
                .into(Image);

        // 90dp is converted to pixels for the screen density, so thumbnails keep the same physical
        // size across devices.
        LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                DisplayUtil.dp2px(activity, 90), DisplayUtil.dp2px(activity, 90));
        layout_params.leftMargin = DisplayUtil.dp2px(activity, 5);
        layout_params.bottomMargin = DisplayUtil.dp2px(activity, 10);
        Image.setAdjustViewBounds(true);
        Image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The lambda captures i and list, so a tap opens the preview at this thumbnail's own index
        // within the shared path list.
        Image.setOnClickListener(v -> {
            PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
            intent.setCurrentItem(i);
            intent.setPhotoPaths(list);
            activity.startActivity(intent);
        });
        Image.setId(i);
        parent.addView(Image);
        Image.setLayoutParams(layout_params);

        return Image;
    }


    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData complaintDetailsData, int position) {
        ImageView tv_icon = holder.getView(R.id.tv_icon);
        TextView tv_label = holder.getView(R.id.tv_label);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_content = holder.getView(R.id.tv_content);
        Button tv_comment_btn = holder.getView(R.id.tv_comment_btn);
        LinearLayout image_parent = holder.getView(R.id.image_parent);
        LinearLayout bg_linearlayout = holder.getView(R.id.bg_linearlayout);


        // The listener is set again on every bind, so the dialog gets the data of the row now
        // shown, not the data a recycled view held before.
        tv_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mComplaintDialog = new ComplaintDialog(activity,activity);
                mComplaintDialog.setmComplaintDetailsData(complaintDetailsData);
                mComplaintDialog.show();
            }
        });

        tv_label.setText(complaintDetailsData.personnelName);

            // The setResource override swaps Glide's square bitmap for a circular drawable, so the
            // center-cropped avatar appears round.
            Glide.with(activity)
                    .asBitmap()
                    .load(complaintDetailsData.userPhoto)
                    .centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(tv_icon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            tv_icon.setImageDrawable(circularBitmapDrawable);
                        }
                    });

        tv_date.setText(complaintDetailsData.releaseTime);
        tv_content.setText(complaintDetailsData.descript);

        // A null photo list hides the thumbnail strip; an empty non-null list clears the strip
        // without changing its visibility.
        if (complaintDetailsData.photos != null){
            List<String> photos = new ArrayList<>();
            // Recycled rows still hold the previous item's thumbnails, so these are removed before
            // new ones are added.
            image_parent.removeAllViewsInLayout();
            int l = 0;
            for (String photo:complaintDetailsData.photos){
                // Every thumbnail gets the same list object, which fills as the loop runs, so it
                // holds all paths by the time a thumbnail is tapped. With three photos, a tap
                // opens the preview at index 0, 1 or 2 of the same three paths.
                photos.add(photo);
                setLayoutParamsImageView(image_parent, l, photos, photo);
                image_parent.setVisibility(View.VISIBLE);
                l++;
            }
        }else{
            image_parent.setVisibility(View.GONE);
        }

        // Only a canEvaluation of exactly 1 shows the button; any other value hides it.
        if (complaintDetailsData.canEvaluation == 1){
            tv_comment_btn.setVisibility(View.VISIBLE);
        }else{
            tv_comment_btn.setVisibility(View.GONE);
        }
        // The background the layout had before its first bind is stored once in the view's tag as
        // a one-element array, so a recycled row that was the last item can get its original
        // background back.
        Drawable[] defaultBackground = (Drawable[]) bg_linearlayout.getTag(R.id.bg_linearlayout);
        if (defaultBackground == null){
            defaultBackground = new Drawable[]{bg_linearlayout.getBackground()};
            bg_linearlayout.setTag(R.id.bg_linearlayout, defaultBackground);
        }
        // The final row gets the bottom_radius drawable; every other row gets the cached original.
        if (complaintDetailsData.lastItem){
            bg_linearlayout.setBackground(activity.getDrawable(R.drawable.bottom_radius));
        }else{
            bg_linearlayout.setBackground(defaultBackground[0]);
        }
    }

    @Override
    public boolean isItemView(ComplaintDetailsData complaintDetailsData, int type) {
        // Selects this row type for data whose type is 2.
        return 2 == complaintDetailsData.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadaptertwo;
    }

    @Override
    public boolean openClick() {
        return true;
    }

}
