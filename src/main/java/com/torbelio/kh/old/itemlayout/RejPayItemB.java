/*
 * Binds a type-2 payment row for one billing month. It formats YearMonth as a year-and-month label
 * and shows a check image that reflects ischeck, unless the entry is bound. Taps on the row go to
 * the ItemListener with the bean and its position.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.RejPayBean;

public class RejPayItemB implements RViewItem<RejPayBean> {

    ItemListener<RejPayBean> listener;

    public RejPayItemB(ItemListener<RejPayBean> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RViewHolder holder, RejPayBean data, int position) {

        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView check_box = holder.getView(R.id.check_box);
        LinearLayout item_click = holder.getView(R.id.item_click);

        String yearMonth = data.YearMonth;

        // YearMonth needs at least six characters: the first four become the year and the next two
        // the month. A shorter value makes substring throw StringIndexOutOfBoundsException.
        String year = yearMonth.substring(0, 4) + "年";
        String month = yearMonth.substring(4, 6) + "月";
        tv_time.setText(year + month);

        // An isBind of 1 hides the check box entirely, though its image is still updated below.
        if (1 == data.isBind) {
            check_box.setVisibility(View.GONE);
        }else{
            check_box.setVisibility(View.VISIBLE);
        }

        // A value of -1 shows the unchecked image, 1 the checked one and 2 the yijiaona image. Any
        // other value leaves whatever image the recycled view already had.
        if (data.ischeck == -1) {
            check_box.setImageResource(R.mipmap.uncheck_one);
        }

        if (data.ischeck == 1) {
            check_box.setImageResource(R.mipmap.check_one);
        }
        if (data.ischeck == 2) {
            check_box.setImageResource(R.mipmap.yijiaona);
        }

        // The click is forwarded rather than handled here, so the listener decides how ischeck
        // changes and when the list is refreshed.
        item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, data, position);
            }
        });


    }

    @Override
    public boolean isItemView(RejPayBean data, int position) {
        return 2 == data.TYPE;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rejpayitemb;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
