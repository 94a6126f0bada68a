/*
 * Binds the row where a user rates a finished repair and submits the rating. convert looks up the
 * row's views, hides the discussion group and registers this object as the star listener. It sets
 * the star_bar_2 and bad_layout_group fields that OnStarChanged then uses, so convert has to run
 * before any star change arrives. The problem-detail group is visible only while fewer than four
 * stars are selected. The submit button checks activity.buttonStatus, then passes the star count
 * and a category code to IDiscussFlow.toTalk.
 */
package com.torbelio.kh.business.fixThing.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torbelio.kh.R;
import com.torbelio.kh.business.fixThing.activity.FixThingDetailActivity;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.customview.RatingBar;
import com.torbelio.kh.old.util.ToastUtil;

/**
 * 维修评价提交
 */
public class FixThingFlowViewHolder_3 implements RViewItem<RepairLogListBean>, RatingBar.OnStarChangeListener {

    //星星
    private RatingBar star_bar_2;
    //底部评价
    private Group bad_layout_group;
    //上下文环境
    private Context context;
    //当前activity
    private FixThingDetailActivity activity;
    //讨论流程接口
    private IDiscussFlow discussFlow;

    //依赖注入
    public FixThingFlowViewHolder_3(Context context, FixThingDetailActivity activity, IDiscussFlow discussFlow) {
        this.context = context;
        this.activity = activity;
        this.discussFlow = discussFlow;
    }

    @Override
    public void OnStarChanged(float Mark, int Number, View view) {
        // The float mark is truncated to whole stars, so 3.5 stores 3. The check below uses the
        // untruncated value, so 3.5 still counts as low and shows the detail group.
        star_bar_2.setSelectedNumber((int) Mark);
        // Below four stars the problem-detail group is shown. A mark of 3 shows it and a mark of 4
        // hides it.
        if (Mark < 4) {
            bad_layout_group.setVisibility(View.VISIBLE);
        } else {
            bad_layout_group.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(RViewHolder viewHolder, RepairLogListBean data, int position) {
        //状态图片
        ImageView flow_state_img = viewHolder.getView(R.id.flow_state_img);
        //流程状态描述
        TextView flow_state_des = viewHolder.getView(R.id.flow_state_des);
        //头部时间
        TextView flow_state_time = viewHolder.getView(R.id.flow_state_time);
        //提交讨论
        TextView submit_btn = viewHolder.getView(R.id.submit_btn);
        //质量问题
        RadioButton radio_left = viewHolder.getView(R.id.radio_left);
        //存在其他问题
        RadioButton radio_right = viewHolder.getView(R.id.radio_right);
        //上方线条组
        Group top_line_group = viewHolder.getView(R.id.top_line_group);
        //详情展示组
        Group discuss_group = viewHolder.getView(R.id.discuss_group);
        // The discussion group is always hidden in this row, whatever the data holds.
        discuss_group.setVisibility(View.GONE);
        //评价详情组
        bad_layout_group = viewHolder.getView(R.id.bad_layout_group);
        //评分
        star_bar_2 = viewHolder.getView(R.id.star_bar_2);
        star_bar_2.setmOnStarChangeListener(this);
        // Sets the first visibility from whatever count the bar already holds, because
        // OnStarChanged only fires on later changes.
        if (star_bar_2.getmSelectedNumber() < 4) {
            bad_layout_group.setVisibility(View.VISIBLE);
        } else {
            bad_layout_group.setVisibility(View.GONE);
        }

        // The view model marks only the first log entry as focus. That entry drops the connecting
        // line above it and uses the darker text colours. Its icon is the finished icon when
        // repairStatus is 5 or more, otherwise the in-progress icon.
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

        submit_btn.setOnClickListener(v -> {
            // Only buttonStatus 6 allows submitting. The view model gives this row type only to
            // status-5 entries whose buttonStatus is 6.
            if (activity.buttonStatus == 6) {
                if (discussFlow != null) {
                    // The count is read when the button is clicked, so it reflects the latest star
                    // changes.
                    int startNumber = star_bar_2.getmSelectedNumber();
                    // A low score needs a category: radio_left sends sort 2 and radio_right sends
                    // sort 1. With neither checked the user gets an error toast and nothing is
                    // sent. A score of 4 or more sends sort 0 and ignores the radios.
                    if (startNumber < 4) {
                        if (!radio_left.isChecked() && !radio_right.isChecked()) {
                            ToastUtil.showError(context, "请选择工单完成情况");
                            return;
                        }
                        if (radio_left.isChecked()) {
                            discussFlow.toTalk(startNumber, 2);
                        }

                        if (radio_right.isChecked()) {
                            discussFlow.toTalk(startNumber, 1);
                        }
                    } else {
                        discussFlow.toTalk(startNumber, 0);
                    }
                }
            } else {
                ToastUtil.showError(context, "暂无操作权限");
            }
        });
    }

    @Override
    public boolean isItemView(RepairLogListBean data, int position) {
        // Matches the viewType_3 that the view model's syncFixThingFlowData assigns.
        return data.viewType == RepairLogListBean.viewType_3;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_fix_thing_flow_style_3;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    //讨论流程接口
    public interface IDiscussFlow {

        /**
         * socre is the whole-star count. sort is 2 when radio_left is checked, 1 when radio_right
         * is checked, and 0 when the score is 4 or more.
         */
        void toTalk(int socre, int sort);
    }
}
