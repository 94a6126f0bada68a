/*
 * Binds one topic row: a banner image loaded by Glide with huatitaolun as the placeholder, the
 * subject, the read and like counts as text, and the release time. isItemView returns true, so
 * every row of the list uses this item, and openClick returns true. The activity given to the
 * constructor scopes the Glide request.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.EverythingResponse;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class RvPepsiThroughItem implements RViewItem<EverythingResponse> {
    BaseMvpActivity activity;

    public RvPepsiThroughItem(BaseMvpActivity activity) {
        this.activity=activity;
    }
    @Override
    public void convert(RViewHolder holder, EverythingResponse bean, int position) {
        ImageView tv_Image=holder.getView(R.id.tv_image);
        TextView tv_Lable=holder.getView(R.id.tv_lable);
        TextView tv_PreView=holder.getView(R.id.tv_preview);
        TextView tv_Heart=holder.getView(R.id.tv_heart);
        TextView tv_Date=holder.getView(R.id.tv_date);

        Glide.with(activity).load(bean.getBanner()).placeholder(R.mipmap.huatitaolun).into(tv_Image);
        tv_Lable.setText(bean.getSubject());
        // Appending "" turns the counts into strings; setText given an int would instead look it
        // up as a string resource id.
        tv_PreView.setText(bean.getReadCount()+"");
        tv_Heart.setText(bean.getLikeCount()+"");
        tv_Date.setText(bean.getReleaseTime());
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughitem;
    }

    @Override
    public boolean isItemView(EverythingResponse bean, int position) {
        return true;
    }
}
