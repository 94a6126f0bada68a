/*
 * Supplies the home list row for items whose type is 65544: an image that opens
 * ServiceReportListActivity when tapped.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.serviceReport.activity.ServiceReportListActivity;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class ServiceReportHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public ServiceReportHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65544;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_8;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        // No data is read from the item, so binding only attaches the click listener, and it does
        // so even when item is null.
        ImageView contentImg=holder.getView(R.id.content_img);

        contentImg.setOnClickListener(view->{
            Intent intent=new Intent(context, ServiceReportListActivity.class);
            context.startActivity(intent);
        });
    }
}
