/*
 * Binds a flow step whose viewType is viewType_2 into a timeline row. convert sets colors, the
 * icon and the top connector from focus, returnFocus and rootStatus. It fills the state title from
 * repairStatus and the description from status. It then shows the accept panel when repairStatus
 * is 2 or 3, and otherwise the dealing panel, which carries the same kinds of data. Photos go
 * through initFixContentImg into an image grid, and the nested replyList goes through stepDealRV
 * into a FixStepDealAdapter list. Because RecyclerView reuses rows, adapters and click listeners
 * are rebuilt on every bind.
 */
package com.torbelio.kh.business.fixThing.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.building.utils.RecyclerViewSpacesItemDecoration;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.fixThing.adapter.FixStepDealAdapter;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.List;

public class FixThingFlowViewHolder_2 implements RViewItem<RepairLogListBean> {
    /**
     * Used to start the dial screen and to build both adapters; since the dial intent adds no
     * new-task flag, startActivity needs an Activity context.
     */
    private Context context;

    public FixThingFlowViewHolder_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_fix_thing_flow_style_2;
    }

    @Override
    public boolean isItemView(RepairLogListBean info, int position) {
        // Only beans carrying viewType_2 are bound by this holder.
        return info.viewType == RepairLogListBean.viewType_2;
    }

    @Override
    public void convert(RViewHolder holder, RepairLogListBean info, int position) {
        ImageView flow_state_img = holder.getView(R.id.flow_state_img);
        TextView flow_state_des = holder.getView(R.id.flow_state_des);
        TextView flow_state_time = holder.getView(R.id.flow_state_time);
        TextView flow_state_time_2 = holder.getView(R.id.flow_state_time_2);
        Group top_line_group = holder.getView(R.id.top_line_group);

        TextView flow_solve_content_des = holder.getView(R.id.flow_solve_content_des);
        TextView flow_tip_des = holder.getView(R.id.flow_tip_des);
        RecyclerView flow_solve_content_photo_RV = holder.getView(R.id.flow_solve_content_photo_RV);

        TextView flow_solve_content_des_2 = holder.getView(R.id.flow_solve_content_des_2);
        TextView flow_tip_des_2 = holder.getView(R.id.flow_tip_des_2);
        RecyclerView flow_solve_content_photo_RV_2 = holder.getView(R.id.flow_solve_content_photo_RV_2);
        LinearLayout accept_layout = holder.getView(R.id.accept_layout);
        LinearLayout dealing_layout = holder.getView(R.id.dealing_layout);

        //处理结果列表
        RecyclerView step_deal_rv = holder.getView(R.id.step_deal_rv);

        // A focused step hides the top connector, uses dark text and shows all lists at full
        // opacity.
        if (info.focus) {//默认选中
            top_line_group.setVisibility(View.GONE);
            //颜色设置
            flow_state_des.setTextColor(Color.parseColor("#222222"));
            flow_solve_content_des.setTextColor(Color.parseColor("#222222"));
            flow_tip_des.setTextColor(Color.parseColor("#222222"));
            flow_state_time.setTextColor(Color.parseColor("#666666"));

            flow_solve_content_des_2.setTextColor(Color.parseColor("#222222"));
            flow_tip_des_2.setTextColor(Color.parseColor("#222222"));
            flow_state_time_2.setTextColor(Color.parseColor("#666666"));
            flow_state_img.setImageResource(R.mipmap.ic_fix_thing_flow_2);

            flow_solve_content_photo_RV.setAlpha(1f);
            flow_solve_content_photo_RV_2.setAlpha(1f);
            step_deal_rv.setAlpha(1f);
        } else {//设置默认值
            // An unfocused step shows the top connector and dims the photo and step lists to half
            // opacity; the text colors depend on the branch below.
            top_line_group.setVisibility(View.VISIBLE);
            flow_solve_content_photo_RV.setAlpha(0.5f);
            flow_solve_content_photo_RV_2.setAlpha(0.5f);
            step_deal_rv.setAlpha(0.5f);

            // A repeat repair whose root status is still below 6 gets a red title, dark body text
            // and img_4. For example, returnFocus true with rootStatus 4 lands here, while
            // rootStatus 6 falls to the grey branch with img_1.
            if (info.returnFocus && info.rootStatus < 6) {//重复报修
                flow_state_des.setTextColor(Color.parseColor("#FF3A31"));
                flow_solve_content_des.setTextColor(Color.parseColor("#222222"));
                flow_tip_des.setTextColor(Color.parseColor("#222222"));
                flow_state_time.setTextColor(Color.parseColor("#666666"));

                flow_solve_content_des_2.setTextColor(Color.parseColor("#222222"));
                flow_tip_des_2.setTextColor(Color.parseColor("#222222"));
                flow_state_time_2.setTextColor(Color.parseColor("#666666"));
                flow_state_img.setImageResource(R.drawable.flow_state_style_img_4);
            } else {
                flow_state_des.setTextColor(Color.parseColor("#999999"));
                flow_solve_content_des.setTextColor(Color.parseColor("#999999"));
                flow_tip_des.setTextColor(Color.parseColor("#999999"));
                flow_state_time.setTextColor(Color.parseColor("#999999"));

                flow_solve_content_des_2.setTextColor(Color.parseColor("#999999"));
                flow_tip_des_2.setTextColor(Color.parseColor("#999999"));
                flow_state_time_2.setTextColor(Color.parseColor("#999999"));
                flow_state_img.setImageResource(R.drawable.flow_state_style_img_1);
            }
        }


        //页面状态内容
        if (info.repairStatus == 2 || info.repairStatus == 3) {
            flow_state_des.setText("已受理");
        }
        if (info.repairStatus == 4) {
            if (info.returnFocus) {
                flow_state_des.setText("处理中-重新处理");
            } else {
                flow_state_des.setText("处理中");
            }
        }

        //页面内容
        if (info.status == 3) {
            flow_solve_content_des.setText("已经受理了");
        }
        if (info.status == 4) {
            flow_solve_content_des.setText("工程人员按时达到现场");
        }
        if (info.status == 5) {
            flow_solve_content_des.setText(info.content + "");
        }
        // Made visible on every bind because status 7 hides it, and a reused row would otherwise
        // stay hidden.
        flow_tip_des.setVisibility(View.VISIBLE);
        if (info.status == 7) {//申请延期

            flow_solve_content_des.setText("等待处理");
            flow_tip_des.setVisibility(View.GONE);
        }
        if (info.status == 8 || info.status == 9) {//申请延期
            flow_solve_content_des.setText(info.content + "");
        }
        // Built once and used by whichever panel is shown; the handler's name is plain text and
        // the phone sits in an orange font tag.
        String tip_msg_html = "<html><font>" + "受理人：" + info.userName + "</font>" +
                "<font>（联系电话：</font><font color=\"#FF8008\">" + info.phone + "</font><font>" +
                "）请您耐心等待" + "</font></html>";
        // Accept panel: status text, tip, time and photos all go to the first set of views.
        if (info.repairStatus == 2 || info.repairStatus == 3) {//已受理
            accept_layout.setVisibility(View.VISIBLE);
            dealing_layout.setVisibility(View.GONE);

            // Runs after the status texts, so content wins. For example, status 3 with non-empty
            // content shows the content instead of the fixed acceptance text.
            if (!TextUtils.isEmpty(info.content)) {
                flow_solve_content_des.setText(info.content);
            }

            // API 24 and above use the two-argument fromHtml with legacy mode; older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                flow_tip_des.setText(Html.fromHtml(tip_msg_html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                flow_tip_des.setText(Html.fromHtml(tip_msg_html));
            }

            if (!TextUtils.isEmpty(info.createTime)) {
                flow_state_time.setText(info.createTime);
            }

            List<String> flowContentImgList = info.photoList;
            // A null or empty photo list hides the grid, so a reused row does not show another
            // step's photos.
            if (flowContentImgList != null && flowContentImgList.size() > 0) {
                initFixContentImg(flow_solve_content_photo_RV, flowContentImgList);
            } else {
                flow_solve_content_photo_RV.setVisibility(View.GONE);
            }

            //设置文字超链
            flow_tip_des.setOnClickListener(v -> {
                // Tapping the tip dials only when the phone has exactly 11 characters. ACTION_DIAL
                // opens the dialer with the number filled in and places no call, so no call
                // permission is needed.
                if (info.phone != null && info.phone.length() == 11) {
                    Intent intent = new Intent(Intent.ACTION_DIAL); //跳到拨打电话页面
                    intent.setData(Uri.parse("tel:"+info.phone));
                    context.startActivity(intent);
                }
            });
        } else {//处理中
            // Dealing panel: used for every repairStatus other than 2 and 3, including 4.
            accept_layout.setVisibility(View.GONE);
            dealing_layout.setVisibility(View.VISIBLE);

            // The status texts above were written to the accept panel's views, which are hidden
            // here, so this description comes only from content. Empty content leaves the text as
            // it was.
            if (!TextUtils.isEmpty(info.content)) {
                flow_solve_content_des_2.setText(info.content);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                flow_tip_des_2.setText(Html.fromHtml(tip_msg_html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                flow_tip_des_2.setText(Html.fromHtml(tip_msg_html));
            }

            if (!TextUtils.isEmpty(info.createTime)) {
                flow_state_time_2.setText(info.createTime);
            }

            List<String> flowContentImgList = info.photoList;
            if (flowContentImgList != null && flowContentImgList.size() > 0) {
                initFixContentImg(flow_solve_content_photo_RV_2, flowContentImgList);
            } else {
                flow_solve_content_photo_RV_2.setVisibility(View.GONE);
            }


            //设置文字超链
            flow_tip_des_2.setOnClickListener(v -> {
                if (info.phone != null && info.phone.length() == 11) {
                    Intent intent = new Intent(Intent.ACTION_DIAL); //跳到拨打电话页面
                    intent.setData(Uri.parse("tel:"+info.phone));
                    context.startActivity(intent);
                }
            });
        }

        //处理过程
        List<RepairLogListBean> dealList = info.replyList;
        // The nested replies render as their own list; without replies the list is hidden.
        if (dealList != null && dealList.size() > 0) {
            stepDealRV(step_deal_rv, dealList);
        } else {
            step_deal_rv.setVisibility(View.GONE);
        }
    }

    /**
     * 调图 & 图片adapter
     */
    private void initFixContentImg(RecyclerView flow_solve_content_photo_RV, List<String> flowContentImgList) {
        // Six columns, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6, 1, false);
        ImgShowAdapter.PictureShowBean bean = new ImgShowAdapter.PictureShowBean();
        bean.setList(flowContentImgList);
        bean.setType(2);//不显示
        // A fresh adapter is created on each bind, so the grid always reflects this row's list.
        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(bean, context, 4);
        flow_solve_content_photo_RV.setLayoutManager(gridLayoutManager);
        flow_solve_content_photo_RV.setAdapter(imgShowAdapter);
        imgShowAdapter.notifyDataSetChanged();
        flow_solve_content_photo_RV.setVisibility(View.VISIBLE);
    }

    /**
     * 处理过程的具体步骤列表
     */
    private void stepDealRV(RecyclerView step_deal_rv, List<RepairLogListBean> replyList) {
        // Decorations stack on a reused view, so spacing of 12dp converted to px is added only
        // when none is present yet.
        if (step_deal_rv.getItemDecorationCount() == 0) {
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(DensityUtil.dip2px(12, context));
            step_deal_rv.addItemDecoration(decoration);
        }
        // One column, vertical, so the steps lay out as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, 1, false);
        step_deal_rv.setLayoutManager(gridLayoutManager);
        // A new adapter with this row's replyList is made on each bind, replacing any previous
        // one.
        step_deal_rv.setAdapter(new FixStepDealAdapter(replyList,context));
        step_deal_rv.setVisibility(View.VISIBLE);
    }
}
