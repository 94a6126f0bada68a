/*
 * Supplies the complaint details list's row type for items whose type is 5. The adapter calls
 * isItemView to pick it, then inflates complaintdetailsadapterfive through getItemLayout. Because
 * convert binds nothing, the row shows only its static layout, and openClick reports false for it.
 */
package com.torbelio.kh.old.itemlayout.mainuiitem;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;

public class RVComplaintDetailsItemFive implements RViewItem<ComplaintDetailsData> {
    public int replyCount;//回复条数

    ComplaintDetailsActivity activity;
    public RVComplaintDetailsItemFive(ComplaintDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isItemView(ComplaintDetailsData item, int postion) {
                // Matches only type 5; any other value, such as 4, returns false.
                if(5==item.type){
                    return true;
                }else {
                        return false;
                 }
    }

    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData item, int postion) {

    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadapterfive;
    }

    @Override
    public boolean openClick() {
        return false;
    }


}
