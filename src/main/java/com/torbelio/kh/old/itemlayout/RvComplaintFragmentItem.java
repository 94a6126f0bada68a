/*
 * Binds one complaint record into a recycled list row: the reporter name with an anonymous
 * fallback, a circular avatar, the release time, a coloured type tag followed by the description,
 * up to three attachment thumbnails, and a status label chosen from the public status field. The
 * adapter calls convert for each bound position, and convert rebuilds the thumbnail strip every
 * time, using setLayoutParamsImageView to create each thumbnail. The activity passed to the
 * constructor is the context for new views, Glide requests and resources. isItemView returns true,
 * so this item type is used for every complaint row.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.text.Html;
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
import com.torbelio.kh.business.menuOther.data.remote.ComplaintResponse;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.util.DisplayUtil;

public class RvComplaintFragmentItem implements RViewItem<ComplaintResponse> {
    BaseMvpActivity activity;

    public RvComplaintFragmentItem(BaseMvpActivity activity) {
        this.activity=activity;
    }

    /**
     * Creates a 90 by 90 dp ImageView with a 5 dp left margin and appends it to the given layout,
     * so successive calls place thumbnails left to right in call order. The params are set after
     * addView, which replaces the default params the layout generated when the view was added.
     */
    public ImageView setLayoutParamsImageView(LinearLayout layout){
        ImageView imageView=new ImageView(activity);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(DisplayUtil.dp2px(activity,90),DisplayUtil.dp2px(activity,90));
        layoutParams.leftMargin= DisplayUtil.dp2px(activity,5);
        imageView.setAdjustViewBounds(true);//保持图片原比例
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        layout.addView(imageView);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public void convert(RViewHolder holder, ComplaintResponse bean, int position) {

        TextView title_String=holder.getView(R.id.title_string);//投诉人
        TextView title_Status=holder.getView(R.id.title_status);//状态
        TextView tv_Time=holder.getView(R.id.tv_time);//时间
        TextView tv_Content=holder.getView(R.id.tv_content);//内容
        LinearLayout image_parent=holder.getView(R.id.image_parent);//图片
        LinearLayout item_Click=holder.getView(R.id.item_click);
        ImageView tv_Icon=holder.getView(R.id.tv_icon);//头像

        // Null, an empty name and the literal text "null" all fall back to the anonymous label, so
        // a name serialized as the string "null" is never shown.
        if(TextUtils.isEmpty(bean.getPersonnelName())||"null".equals(bean.getPersonnelName())){
            title_String.setText("匿名");
        }else {
            title_String.setText(bean.getPersonnelName());
        }

        // The custom target turns the loaded bitmap into a circular drawable before setting it, so
        // the avatar is cropped to a circle; head_default shows while the load is pending.
        Glide.with(activity).asBitmap().load(bean.getUserPhoto()).centerCrop().placeholder(R.mipmap.head_default).into(new BitmapImageViewTarget(tv_Icon) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                tv_Icon.setImageDrawable(circularBitmapDrawable);
            }
        });

        tv_Time.setText(bean.getReleaseTime());
        // The type is wrapped in # marks and drawn in its own colour ahead of the description; an
        // empty or "null" type uses the "other" tag instead. For example, type X and description Y
        // render as #X# followed by Y.
        String typeString = bean.getComplaintType();
        if (TextUtils.isEmpty(typeString) || "null".equals(typeString)) {
            tv_Content.setText(Html.fromHtml("<html><font color=\"#ff8008\">" + "#其他#" + "</font><font color=\"#222222\">" + bean.getDescript() + "</font></html>"));
        } else {
            tv_Content.setText(Html.fromHtml("<html><font color=\"#ff8008\">" + "#" + typeString + "#" + "</font><font color=\"#222222\">" + bean.getDescript() + "</font></html>"));
        }
        String imageUrlOne = bean.getImageUrlOne();
        String imageUrlTwo = bean.getImageUrlTwo();
        String imageUrlThree = bean.getImageUrlThree();

        // A recycled row still holds thumbnails from the complaint it showed before, so the strip
        // is emptied first; without this, images would pile up across binds.
        image_parent.removeAllViewsInLayout();
        // Each non-empty URL adds one thumbnail, in the order one, two, three. A missing URL is
        // skipped rather than leaving a gap, so URLs one and three give two adjacent thumbnails.
        if (!TextUtils.isEmpty(imageUrlOne)) {
            ImageView imageView = setLayoutParamsImageView(image_parent);
            Glide.with(activity).load(imageUrlOne).placeholder(R.mipmap.onetoone).into(imageView);
            image_parent.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageUrlTwo)) {
            ImageView imageView = setLayoutParamsImageView(image_parent);
            Glide.with(activity).load(imageUrlTwo).placeholder(R.mipmap.onetoone).into(imageView);
            image_parent.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(imageUrlThree)) {
            ImageView imageView = setLayoutParamsImageView(image_parent);
            Glide.with(activity).load(imageUrlThree).placeholder(R.mipmap.onetoone).into(imageView);
            image_parent.setVisibility(View.VISIBLE);
        }
        // Status 1, 2 and 3 map to the pending, processed and closed labels; any other value
        // leaves the label text unchanged.
        switch (status) {
            case 1:
                title_Status.setText("待处理");
                break;
            case 2:
                title_Status.setText("已处理");
                break;
            case 3:
                title_Status.setText("已关闭");
                break;
        }
    }
    /**
     * convert reads this single field for every row, so setting it changes the status label of
     * every row bound afterwards, not of one complaint only.
     */
    public int status;
    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.omplaintdapter;
    }

    @Override
    public boolean isItemView(ComplaintResponse bean, int position) {
        return true;
    }
}
