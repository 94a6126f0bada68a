/*
 * Supplies the home list row for items whose type is 65541. A card shows the subject and banner
 * image of the item's first HomeEverythingResponse, next to a "more" area. Tapping the body opens
 * EverythingDetailsActivity for that first entry, and tapping "more" opens EverythingHomeActivity.
 * The body is hidden when there is no entry and shown again once one is bound.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.CardUtils;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.activity.EverythingHomeActivity;
import com.torbelio.kh.business.shell.data.remote.HomeEverythingResponse;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class ThingViewHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public ThingViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65541;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_5;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {
        RoundedImageView roundedImageView=holder.getView(R.id.content_img);
        TextView textView=holder.getView(R.id.content_des);
        LinearLayout bodyLL=holder.getView(R.id.body_layout);
        RelativeLayout moreRL=holder.getView(R.id.more_layout);
        CardView cardView=holder.getView(R.id.card_view);

        // Applies the card shadow colours, parsed from fixed ARGB strings, on every bind.
        CardUtils.setCardShadowColor(cardView, Color.parseColor("#F0F0F0"),Color.parseColor("#03000000"));

        bodyLL.setOnClickListener(view->{

            // The list is read again at tap time, so a tap follows the item's current first entry
            // and does nothing when there is none.
            if(item==null){
                return;
            }
            List<HomeEverythingResponse> list=item.getEverythingResponse();
            if(list==null||list.size()<=0){
                return;
            }
            int id=list.get(0).getId();
            context.startActivity(
                    new Intent(context,EverythingDetailsActivity.class)
                            .putExtra("issueId",""+id)
            );

        });

        moreRL.setOnClickListener(view->{
            Intent intent=new Intent(context, EverythingHomeActivity.class);
            context.startActivity(intent);
        });

        // With a null item, the body keeps the visibility and content left by an earlier bind.
        if(item==null){
            return;
        }
        List<HomeEverythingResponse> list=item.getEverythingResponse();
        if(list==null||list.size()<=0){
            // INVISIBLE keeps the body's space in the layout, so the card does not shrink.
            bodyLL.setVisibility(View.INVISIBLE);
            return;
        }
        HomeEverythingResponse response=list.get(0);
        textView.setText(response.getSubject());
        Glide.with(context)
                .load(response.getBanner())
                .into(roundedImageView);
        // Reset to visible because a recycled row may have been hidden by an earlier bind with an
        // empty list.
        bodyLL.setVisibility(View.VISIBLE);
    }
}
