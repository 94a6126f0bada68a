/*
 * Shows the type-7 row, which only needs an arrow on the right side of tv_content. Whether the up
 * or down image is used depends on isRow.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;

public class RVComplaintDetailsItemSeven implements RViewItem<ComplaintDetailsData> {

    ComplaintDetailsActivity activity;

    public RVComplaintDetailsItemSeven(ComplaintDetailsActivity a) {

        activity = a;

    }

    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData onienBean, int position) {
        TextView mTvContent = holder.getView(R.id.tv_content);

        Drawable mDrawable;
        // isRow 1 picks shangla and any other value picks xiala. setBounds is required because
        // setCompoundDrawables draws using the drawable's own bounds; without it the arrow would
        // have zero size.
        if (onienBean.isRow == 1) {
           mDrawable = activity.getResources().getDrawable(R.mipmap.shangla);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        } else {
            mDrawable = activity.getResources().getDrawable(R.mipmap.xiala);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        }
        mTvContent.setCompoundDrawables(null, null, mDrawable, null);
    }

    @Override
    public boolean isItemView(ComplaintDetailsData onienBean, int position) {
        return 7 == onienBean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadapterseven;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
