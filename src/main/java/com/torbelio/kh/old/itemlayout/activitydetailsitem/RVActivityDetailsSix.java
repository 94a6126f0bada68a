/*
 * Shows the comment-total line (type 6) of an activity's details list, or hides it when there are
 * no comments.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;

public class RVActivityDetailsSix implements RViewItem<ActivityDetailsMode> {


    @Override
    public int getItemLayout() {
        return R.layout.activitydetailsadaptersix;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 6 == item.type;
    }

    @Override
    public void convert(RViewHolder viewHolder, ActivityDetailsMode item, int position) {
        TextView tv = viewHolder.getView(R.id.tv2);
        // commentTotalCount is a string: null, empty or "0" hides the line, while "12" shows it
        // with 12 inserted between the fixed words.
        if(!TextUtils.isEmpty(item.commentTotalCount)&& !"0".equals(item.commentTotalCount)){
            tv.setVisibility(View.VISIBLE);
            tv.setText("全部"+item.commentTotalCount+"条评论");
        }else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * The only item type in these files whose openClick returns true.
     */
    @Override
    public boolean openClick() {
        return true;
    }
}
