/*
 * Binds a type-3 fee row: the cost name, the amount with a yuan sign, a paid or unpaid status with
 * a colored dot, a check image driven by ischeck, and a divider that is hidden on the last row of
 * its group. Taps on the row go to the ItemListener with the bean and its position, leaving
 * selection logic to the caller.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.FontUtil;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.RejPayBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class RejPayItemC implements RViewItem<RejPayBean> {

    ItemListener<RejPayBean> listener;

    public RejPayItemC(ItemListener<RejPayBean> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RViewHolder holder, RejPayBean data, int position) {

        TextView
                tv_cost_name = holder.getView(R.id.tv_cost_name),
                tv_cost_status = holder.getView(R.id.tv_cost_status);
        CircleImageView
                tv_cost_status_img = holder.getView(R.id.tv_cost_status_img);
        View bottom_line = holder.getView(R.id.bottom_line);
        TextView
                tv_cost_details = holder.getView(R.id.tv_cost_details);
        ImageView check_box = holder.getView(R.id.check_box);
        RelativeLayout item_click = holder.getView(R.id.item_click);

        tv_cost_details.setText("￥"+data.DueAmount);
        tv_cost_name.setTypeface(FontUtil.getMedium());
        tv_cost_name.setText(data.CostName);

        tv_cost_status.setTypeface(FontUtil.getMedium());
        // TextUtils.equals also accepts a null IsCharge, which compares unequal and falls into the
        // unpaid branch. Only the exact string "1" counts as paid.
        if(TextUtils.equals("1",data.IsCharge)){
            tv_cost_status.setText("已缴纳");
            // A color resource set as the image fills the circular view, giving a solid green or
            // red dot.
            tv_cost_status_img.setImageResource(R.color.green_95);
        }else{
            tv_cost_status.setText("未缴纳");
            tv_cost_status_img.setImageResource(R.color.red_31);
        }


        // groupIndex is zero-based: with a groupLength of 3, the row at index 2 hides its divider
        // and rows 0 and 1 show it.
        if(data.groupIndex==data.groupLength-1){
            bottom_line.setVisibility(View.GONE);
        }else{
            bottom_line.setVisibility(View.VISIBLE);
        }

        // An ischeck of 3 uses INVISIBLE rather than GONE, so the box keeps its space and the
        // row's layout stays aligned with rows that show it.
        if (data.ischeck == 3) {
            check_box.setVisibility(View.INVISIBLE);
        } else {
            check_box.setVisibility(View.VISIBLE);
            // Values other than -1, 1 and 2 keep the image the recycled view already had.
            switch (data.ischeck) {
                case -1:
                    check_box.setImageResource(R.mipmap.uncheck_one);
                    break;
                case 1:
                    check_box.setImageResource(R.mipmap.check_one);
                    break;
                case 2:
                    check_box.setImageResource(R.mipmap.yijiaona);
                    break;
            }
        }
        item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, data, position);
            }
        });


    }

    @Override
    public boolean isItemView(RejPayBean data, int position) {
        return 3 == data.TYPE;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rejpayitemc;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
