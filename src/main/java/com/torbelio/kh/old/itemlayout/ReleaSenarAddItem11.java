/*
 * Fills one timeline-style row whose bean has type 9 with a circular photo, a node name, a status
 * text coloured by status code, a handle date and a remark. The adapter asks isItemView to pick
 * this binder, inflates the layout from getItemLayout and then calls convert on each bind. The top
 * connector is hidden on the first step and the lower right connector on the last, so a run of
 * these rows draws one continuous line.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReleaSenarAddItem11 implements RViewItem<ReleaSenarAddItemBeanUI> {

    Activity activity;

    public ReleaSenarAddItem11(Activity activity){
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI itemBeanUI, int pos) {
        CircleImageView image = holder.getView(R.id.image_head);
        TextView name = holder.getView(R.id.tv_lable_name);
        TextView labelStatus = holder.getView(R.id.tv_lable_status);
        TextView labelData = holder.getView(R.id.tv_lable_date);
        TextView remarkTV = holder.getView(R.id.tv_lable_content);//备注内容
        View headLine = holder.getView(R.id.head_line);
        View bottomLine = holder.getView(R.id.bottom_line);
        View bottomRLine = holder.getView(R.id.bottom_r_line);

        // Both branches set visibility because a recycled holder keeps whatever state the row it
        // last showed left on it.
        if (itemBeanUI.flowFirst){
            headLine.setVisibility(View.INVISIBLE);
        }else {
            headLine.setVisibility(View.VISIBLE);
        }

        if (itemBeanUI.flowLast){
            bottomRLine.setVisibility(View.INVISIBLE);
        }else {
            bottomRLine.setVisibility(View.VISIBLE);
        }
        name.setText(itemBeanUI.nodeStr);
        // Codes 0 and 1 share one colour, and 2 and 4 share another. Any code not listed, such as
        // 5 or -1, falls through to the default colour.
        switch (itemBeanUI.status) {
            case 0:
            case 1:
                labelStatus.setTextColor(Color.parseColor("#222222"));
                break;
            case 2:
                labelStatus.setTextColor(Color.parseColor("#ff3a31"));
                break;
            case 3:
                labelStatus.setTextColor(Color.parseColor("#2FC95E"));
                break;
            case 4:
                labelStatus.setTextColor(Color.parseColor("#ff3a31"));
                break;
            default:
                labelStatus.setTextColor(Color.parseColor("#168BD2"));
        }
        labelStatus.setText(itemBeanUI.statusStr);
        // A null or empty date clears the text the view already holds.
        if (!TextUtils.isEmpty(itemBeanUI.handleDate))
            labelData.setText(itemBeanUI.handleDate);
        else
            labelData.setText("");
        // Glide is tied to the activity's lifecycle and shows the placeholder head image until the
        // photo loads, or when the photo cannot be loaded.
        Glide.with(activity)
                .load(itemBeanUI.photo)
                .centerCrop()
                .placeholder(R.mipmap.head1)
                .into(image);

        remarkTV.setText(itemBeanUI.remark);          //备注
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI itemBeanUI, int position) {
        return itemBeanUI.type == 9;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem11;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
