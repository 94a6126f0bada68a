/*
 * Binds one row of a pass list: every item uses this layout and the row is clickable. convert
 * writes the community name, status, carrier name and carry date. It colours the status by the
 * isLose flag, loads the first file as a thumbnail when pictures are present, and builds a label
 * from the parts of the carry date.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketResponse;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class ReleaseBarItem implements RViewItem<GoTicketResponse> {
    BaseMvpActivity activity;

    public ReleaseBarItem(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isItemView(GoTicketResponse item, int position) {
        // Returning true for every item makes this the only layout for this list.
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasebaritem;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, GoTicketResponse data, int position) {

        TextView address = holder.getView(R.id.tv_address);
        TextView status = holder.getView(R.id.tv_status);
        ImageView mImageView = (RoundedImageView) holder.getView(R.id.mImageView);
        TextView datelable = holder.getView(R.id.tv_datelable);
        TextView name = holder.getView(R.id.tv_name);
        TextView date = holder.getView(R.id.tv_date);

        address.setText(data.communityName);
        status.setText(data.statusStr);
        // An isLose value of 1 shows the status in grey; any other value shows it in orange.
        if (data.isLose == 1) {
            status.setTextColor(Color.parseColor("#666666"));
        } else {
            status.setTextColor(Color.parseColor("#ff8008"));
        }
        // The image shows only when goodsPicture is non-null and fileList has at least one entry;
        // the first entry is loaded and the placeholder shows until it arrives.
        if (null != data.goodsPicture && data.fileList.size() > 0) {
            mImageView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(data.fileList.get(0)).placeholder(R.mipmap.codeopendoor).into(mImageView);
        } else {
            mImageView.setVisibility(View.GONE);
        }
        String[] split = data.carryDate.split("-");
        // A carryDate in x-m-d form gives the label "m月d日放行条". Any other number of parts leaves
        // the label with whatever text it had from an earlier bind.
        if (split.length == 3) {
            datelable.setText(split[1] + "月" + split[2] + "日放行条");
        }
        name.setText(data.carryName);
        date.setText(data.carryDate);
    }
}
