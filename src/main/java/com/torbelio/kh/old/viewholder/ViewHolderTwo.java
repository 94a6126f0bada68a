/*
 * Fills a reason text and a row of 80 dp square thumbnails, one for each address in model.urlList,
 * loaded with Glide over a placeholder.
 */
package com.torbelio.kh.old.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.bean.DataModle;

/**
 * Shows the reason given for the after-sale request and its photos.
 */
public class ViewHolderTwo extends BaseViewHolder {
    public TextView details_reson;
    public LinearLayout details_photos;

    public ViewHolderTwo(View itemView) {
        super(itemView);
        details_reson = itemView.findViewById(R.id.details_reson);
        details_photos = itemView.findViewById(R.id.details_photos);
    }

    @Override
    public void bindData(DataModle model, Activity activity) {
        details_reson.setText(model.details_reson);
        // bindData can run again on the same holder, so the old thumbnails are removed first;
        // otherwise they would pile up.
        details_photos.removeAllViews();
        // A null list leaves the strip empty, while the reason is still shown.
        if (model.urlList != null) {
            // 80 dp converted to pixels, for example 240 px at density 3; each thumbnail is
            // cropped to fill that square.
            int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
            for (String url : model.urlList) {
                ImageView iv = new ImageView(activity);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                details_photos.addView(iv, new LinearLayout.LayoutParams(size, size));
                Glide.with(activity).load(url).placeholder(R.mipmap.home_zxhd).into(iv);
            }
        }
    }
}
