/*
 * Binds the image item (type 4) of an activity's details list, loading item.listUrl into a single
 * image view with Glide and a placeholder drawable.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;

public class RVActivityDetailsFour implements RViewItem<ActivityDetailsMode> {
    /**
     * Used only as the Glide context, which ties each load to this activity.
     */
    BusyActDetailsActivity activity;

    public RVActivityDetailsFour(BusyActDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemLayout() {
        return R.layout.tip_details_img_adapter_item;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 4==item.type;
    }

    @Override
    public void convert(RViewHolder viewHolder, ActivityDetailsMode item, int position) {
        ImageView iv = viewHolder.getView(R.id.iv);
        // The placeholder shows until the listUrl image arrives.
        Glide.with(activity).load(item.listUrl).placeholder(R.mipmap.onetoone).into(iv);
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
