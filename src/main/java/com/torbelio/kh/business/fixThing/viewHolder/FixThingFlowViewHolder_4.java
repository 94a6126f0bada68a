/*
 * Binds the read-only row that shows a rating already given for a repair. convert styles the
 * header the same way as the submission row, from focus and repairStatus. It fills the stars from
 * repairSocre and shows createTime when that is present. For scores below four it also shows a
 * problem label chosen by type. isItemView claims rows whose viewType is viewType_4.
 */
package com.torbelio.kh.business.fixThing.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.customview.RatingBar;

/**
 * 维修评价结果
 */
public class FixThingFlowViewHolder_4 implements RViewItem<RepairLogListBean> {

    //上下文
    private Context context;

    //依赖注入
    public FixThingFlowViewHolder_4(Context context) {
        this.context = context;
    }

    @Override
    public void convert(RViewHolder viewHolder, RepairLogListBean data, int position) {
        //状态图片
        ImageView flow_state_img = viewHolder.getView(R.id.flow_state_img);
        //流程状态描述
        TextView flow_state_des = viewHolder.getView(R.id.flow_state_des);
        //头部时间
        TextView flow_state_time = viewHolder.getView(R.id.flow_state_time);
        //上方线条组
        Group top_line_group = viewHolder.getView(R.id.top_line_group);
        //评分
        RatingBar star_bar_1 = viewHolder.getView(R.id.star_bar_1);
        // The stored score is shown as-is; this bar has no listener attached here.
        star_bar_1.setSelectedNumber(data.repairSocre);
        //内容描述
        TextView content_des = viewHolder.getView(R.id.content_des);

        // Same header rule as the submission row. The focus entry hides the upper line and uses
        // darker text, and its icon depends on whether repairStatus is at least 5.
        if (data.focus) {
            top_line_group.setVisibility(View.GONE);
            if (data.repairStatus >= 5) {
                flow_state_img.setImageResource(R.mipmap.ic_fix_thing_flow_finish);
            } else {
                flow_state_img.setImageResource(R.mipmap.ic_fix_thing_flow_2);
            }
            flow_state_des.setTextColor(Color.parseColor("#222222"));
            flow_state_time.setTextColor(Color.parseColor("#666666"));
        } else {
            top_line_group.setVisibility(View.VISIBLE);
            flow_state_img.setImageResource(R.drawable.flow_state_style_img_1);
            flow_state_des.setTextColor(Color.parseColor("#999999"));
            flow_state_time.setTextColor(Color.parseColor("#999999"));
        }

        // An empty or null createTime leaves the time view's current text untouched.
        if (!TextUtils.isEmpty(data.createTime)) {
            flow_state_time.setText(data.createTime);
        }

        // The label appears only for low scores with a known type. For example, score 3 with type
        // 2 shows the quality label, type 1 shows the other-problem label, and type 0 hides it.
        // Any score of 4 or more always hides the label.
        if (data.repairSocre < 4) {
            if (data.type == 2) {
                content_des.setText("工单情况：质量问题");
                content_des.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                content_des.setText("工单情况：其他问题");
                content_des.setVisibility(View.VISIBLE);
            } else {
                content_des.setVisibility(View.GONE);
            }
        } else {
            content_des.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isItemView(RepairLogListBean data, int position) {
        // The view model assigns viewType_4 to status-5 entries whose buttonStatus is not 6.
        return data.viewType == RepairLogListBean.viewType_4;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_fix_thing_flow_style_4;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
