/*
 * Supplies the home list row for items whose type is 65542: a block whose root layout opens
 * TeamActivity when tapped.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.TeamActivity;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class TeamViewHolder implements RViewItem<HomeViewBean> {

    private Context context;

    public TeamViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65542;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_6;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        LinearLayout rootLL=holder.getView(R.id.root_layout);
        // No field of item is read, so any item, null included, binds the same way, and each bind
        // of a recycled row replaces the listener.
        rootLL.setOnClickListener(view->{
            Intent intent=new Intent(context, TeamActivity.class);
            context.startActivity(intent);
        });

    }
}
