/*
 * Binds the description item (type 3) of an activity's details list, showing item.descript in a
 * single title text view.
 */
package com.torbelio.kh.old.itemlayout.activitydetailsitem;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ActivityDetailsMode;

public class RVActivityDetailsThree implements RViewItem<ActivityDetailsMode> {


    @Override
    public int getItemLayout() {
        return R.layout.activitydetailsadapterthree;
    }

    @Override
    public boolean isItemView(ActivityDetailsMode item, int position) {
        return 3 == item.type;
    }

    @Override
    public void convert(RViewHolder viewHolder, ActivityDetailsMode item, int position) {
        TextView title = viewHolder.getView(R.id.tv_title);
        // A null descript shows as empty text, since TextView treats null as empty.
        title.setText(item.descript);
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
