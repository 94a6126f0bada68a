/*
 * Binds list items whose TYPE is 2 to a single image view, loading the image at the item's path
 * with Glide and showing a placeholder drawable until it arrives.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.ui.activity.ZxhdNewDetailsActivity;

public class ZxhdNewDetailsItemTwo implements RViewItem<MainUIBean> {


    /**
     * Kept as the Glide context, so each image load is tied to this activity's lifecycle.
     */
    ZxhdNewDetailsActivity activity;
    public ZxhdNewDetailsItemTwo(ZxhdNewDetailsActivity activity) {
        this.activity=activity;

    }

    @Override
    public int getItemLayout() {
        return R.layout.picitemview;
    }

    @Override
    public boolean isItemView(MainUIBean item, int position) {
        return item.TYPE==2;
    }

    @Override
    public void convert(RViewHolder viewHolder, MainUIBean item, int position) {
        ImageView imageView = viewHolder.getView(R.id.mimageView);
        // Glide replaces the placeholder once the image at item.path has loaded.
        Glide.with(activity).load(item.path).placeholder(R.mipmap.home_zxhd).into(imageView);
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
