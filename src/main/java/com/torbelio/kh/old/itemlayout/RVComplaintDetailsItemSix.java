/*
 * Shows the type-6 row as a fixed layout with no data bound; unlike the other complaint item
 * types, openClick returns false.
 */
package com.torbelio.kh.old.itemlayout;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;

public class RVComplaintDetailsItemSix implements RViewItem<ComplaintDetailsData> {
    public int replyCount;
    ComplaintDetailsActivity activity;

    public RVComplaintDetailsItemSix(ComplaintDetailsActivity a) {
        activity = a;


    }


    /**
     * Nothing is bound; the row shows complaintdetailsadaptersix exactly as inflated.
     */
    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData onienBean, int position) {
    }

    @Override
    public boolean isItemView(ComplaintDetailsData onienBean, int position) {
        return 6 == onienBean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadaptersix;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
