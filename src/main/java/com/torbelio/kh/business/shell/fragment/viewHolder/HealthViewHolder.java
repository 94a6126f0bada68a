/*
 * Supplies the home list row for items whose type is 65543. The row is a clickable block that
 * opens HistoryQRActivity and shows an image that Glide loads from the item's electron banner
 * photo URL.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.healthQR.activity.HistoryQRActivity;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class HealthViewHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public HealthViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65543;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_7;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        LinearLayout rootLL=holder.getView(R.id.root_layout);
        RoundedImageView contentImg=holder.getView(R.id.content_img);

        // Bound before any data check, so the row opens the history screen even when item is null
        // or has no photo.
        rootLL.setOnClickListener(view->{
            Intent intent=new Intent(context, HistoryQRActivity.class);
            context.startActivity(intent);
        });

        if(item==null){
            return;
        }

        String photo=item.getElectronBannerResponse().getPhoto();
        // With a null or empty photo, the image view keeps whatever an earlier bind loaded into
        // it.
        if(TextUtils.isEmpty(photo)){
            return;
        }
        Glide.with(context)
                .load(photo)
                .into(contentImg);

    }
}
