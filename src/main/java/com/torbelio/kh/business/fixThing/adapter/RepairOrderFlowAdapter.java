/*
 * Renders the history of a repair order as a vertical timeline in a RecyclerView, with one row per
 * RepairLogListBean in the given list. The adapter inflates a fixed row layout and passes each
 * bind to the holder's setData. setData picks the timeline marker and connector line from the
 * row's position, then shows or hides the row's sections according to the bean's status and
 * followStatus. Two helpers, fillFirstPoint and fillFlowContent, apply common visibility patterns
 * that the switch branches then adjust, so calls inside a branch must keep their written order.
 */
package com.torbelio.kh.business.fixThing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.old.customview.RatingBar;

import java.util.List;

public class RepairOrderFlowAdapter extends RecyclerView.Adapter<RepairOrderFlowAdapter.ViewHolder> {

    /**
     * Log entries in display order, kept by reference and read on every bind. The list must not be
     * null, and index 0 is drawn as the top point of the timeline.
     */
    private List<RepairLogListBean> data;
    /**
     * Used to inflate rows and to build each photo grid and its adapter.
     */
    private Context mContext;

    public RepairOrderFlowAdapter(Context mContext, List<RepairLogListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the position is passed because setData needs both the bean and its place relative
        // to the list size.
        holder.setData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType is; all variation comes from
        // visibility changes in setData.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_repair_order_flow_item, null, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once and rewrites them on every bind. Because holders are recycled,
     * each branch of setData sets the visibility of the sections it uses rather than relying on
     * the layout defaults.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clParent;
        private ImageView ivStatus;
        private View lineView;
        private TextView tvStatusLeft;
        private LinearLayout llStatusRight;
        private TextView tvStatusRight;
        private LinearLayout llDeliverPerson;
        private TextView tvDeliverPerson;
        private TextView tvDeliverPersonValue;
        private LinearLayout llOperatePerson;
        private TextView tvOperatePerson;
        private TextView tvOperatePersonValue;
        private LinearLayout llReview;
        private TextView tvReview;
        private TextView tvReviewValue;
        private LinearLayout llContent;
        private TextView tvContent;
        private TextView tvContentValue;
        private RecyclerView rvPhoto;
        private RatingBar rbScore;
        private TextView tvPhone;
        private TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clParent = itemView.findViewById(R.id.cl_parent);
            ivStatus = itemView.findViewById(R.id.iv_status);
            lineView = itemView.findViewById(R.id.bottom_line_view);
            tvStatusLeft = itemView.findViewById(R.id.tv_status_left);
            llStatusRight = itemView.findViewById(R.id.ll_status_right);
            tvStatusRight = itemView.findViewById(R.id.tv_status_right);
            llDeliverPerson = itemView.findViewById(R.id.ll_deliver_person);
            tvDeliverPerson = itemView.findViewById(R.id.tv_deliver_person);
            tvDeliverPersonValue = itemView.findViewById(R.id.tv_deliver_person_value);
            llOperatePerson = itemView.findViewById(R.id.ll_operate_person);
            tvOperatePerson = itemView.findViewById(R.id.tv_operate_person);
            tvOperatePersonValue = itemView.findViewById(R.id.tv_operate_person_value);
            llReview = itemView.findViewById(R.id.ll_review);
            tvReview = itemView.findViewById(R.id.tv_review);
            tvReviewValue = itemView.findViewById(R.id.tv_review_value);
            llContent = itemView.findViewById(R.id.ll_content);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvContentValue = itemView.findViewById(R.id.tv_content_value);
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            rbScore = itemView.findViewById(R.id.rb_score);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
        /**
         * Used for the entry at position 0 in most follow-up branches. It collapses everything
         * except the operator line, which shows the person the order was directed to, and it also
         * hides the time that setData already filled in. Callers set the label and the right-hand
         * status afterwards, because this method turns llStatusRight off.
         */
        private void fillFirstPoint(RepairLogListBean bean) {
            llDeliverPerson.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.GONE);
            llStatusRight.setVisibility(View.GONE);
            llReview.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);

            llOperatePerson.setVisibility(View.VISIBLE);
            tvOperatePersonValue.setText(bean.towardUserName + " " + bean.towardUserPhone);
        }
        /**
         * Shows the operator, the log text and its photos, and hides the dispatcher line. It
         * leaves llStatusRight, llReview and the operator label untouched, so each caller sets
         * those after calling it.
         */
        private void fillFlowContent(RepairLogListBean bean) {
            llDeliverPerson.setVisibility(View.GONE);
            llOperatePerson.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.VISIBLE);

            tvOperatePersonValue.setText(bean.operatorName + " " + bean.operatorPhone);
            tvContentValue.setText(bean.content);
            setPhotos(rvPhoto,bean.photoList);
        }

        /**
         * 展示图片
         */
        private void setPhotos(RecyclerView rv, List<String> photoUrls){
            // Six thumbnails per grid row. A new layout manager and adapter are built on every
            // bind, replacing whatever a recycled holder showed before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6,GridLayoutManager.VERTICAL,false);
            rv.setLayoutManager(gridLayoutManager);
            ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
            pictureShowBean.setList(photoUrls);
            pictureShowBean.setType(2);
            ImgShowAdapter adapter = new ImgShowAdapter(pictureShowBean, mContext, 4);
            rv.setAdapter(adapter);
            // Refreshes the photo adapter half a second after binding. The refresh is posted on
            // the RecyclerView itself, so it runs on the main thread after the current bind
            // returns.
            rv.postDelayed(() -> adapter.notifyDataSetChanged(),500);
        }
        public void setData(int position) {
            clParent.setVisibility(View.VISIBLE);
            // fillFirstPoint hides the time; restore it for recycled holders
            tvTime.setVisibility(View.VISIBLE);
            RepairLogListBean bean = data.get(position);
            // The time is filled in before the status switch, and branches that call
            // fillFirstPoint hide it again.
            tvTime.setText(bean.createTime);
            // Position picks the timeline marker: the first row gets img_3, the last gets img_2,
            // and rows in between get img_1. With three entries, rows 0 and 1 keep the connector
            // line and row 2 hides it. With a single entry the first branch matches and hides the
            // line, so that row gets img_3 rather than img_2.
            if (position == 0) {
                ivStatus.setImageResource(R.drawable.flow_state_style_img_3);
                if (data.size() == 1){
                    lineView.setVisibility(View.GONE);
                }else {
                    lineView.setVisibility(View.VISIBLE);
                }
            } else if (position == data.size() - 1) {
                ivStatus.setImageResource(R.drawable.flow_state_style_img_2);
                lineView.setVisibility(View.GONE);
            } else {
                ivStatus.setImageResource(R.drawable.flow_state_style_img_1);
                lineView.setVisibility(View.VISIBLE);
            }
            // Statuses other than 0, 4, 5 and 6 match no case. For those rows only the time,
            // marker and line are rewritten, and the other views keep what this holder last
            // showed.
            switch (bean.status) {
                case 0:
                    //待派单
                    tvStatusLeft.setText("待派单");
                    llStatusRight.setVisibility(View.GONE);
                    llDeliverPerson.setVisibility(View.GONE);
                    llOperatePerson.setVisibility(View.GONE);
                    llReview.setVisibility(View.GONE);
                    llContent.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                    rbScore.setVisibility(View.GONE);
                    // For a pending-dispatch entry, the log content is shown in tvPhone rather
                    // than in the content section.
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(bean.content);
                    break;
                case 4:
                    //处理中
                    tvStatusLeft.setText("处理中");
                    rbScore.setVisibility(View.GONE);
                    tvPhone.setVisibility(View.GONE);
                    // Within the processing status, followStatus selects the step. Steps 1, 2, 4
                    // and 5 handle position 0 differently by calling fillFirstPoint, which shows
                    // the target person instead of the operator.
                    switch (bean.followStatus) {
                        case 1:
                            tvOperatePerson.setText("处理人：");
                            if (position>0){
                                llStatusRight.setVisibility(View.GONE);
                                llDeliverPerson.setVisibility(View.VISIBLE);
                                llOperatePerson.setVisibility(View.VISIBLE);
                                llReview.setVisibility(View.GONE);
                                llContent.setVisibility(View.GONE);
                                rvPhoto.setVisibility(View.GONE);
                                tvDeliverPerson.setText("派单人（管家）：");
                                // On later rows the operator is the dispatcher and the target user
                                // is the handler, so the two name and phone pairs go to separate
                                // lines.
                                tvDeliverPersonValue.setText(bean.operatorName + " " + bean.operatorPhone);
                                tvOperatePersonValue.setText(bean.towardUserName + " " + bean.towardUserPhone);
                            }else {
                                fillFirstPoint(bean);
                            }
                            
                            break;
                        case 2:
                            tvOperatePerson.setText("处理人：");
                            if (position>0){
                                fillFlowContent(bean);
                                llStatusRight.setVisibility(View.GONE);
                                llReview.setVisibility(View.GONE);
                            }else {
                                fillFirstPoint(bean);
                            }
                            
                            break;
                        case 3:
                            //非关申请
                            fillFlowContent(bean);
                            tvOperatePersonValue.setText(bean.towardUserName + " " + bean.towardUserPhone);
                            llStatusRight.setVisibility(View.VISIBLE);
                            tvStatusRight.setText("非关申请");
                            llReview.setVisibility(View.GONE);
                            tvOperatePerson.setText("处理人：");
                            break;
                        case 4:
                            if (position>0){
                                fillFlowContent(bean);
                                //条线非关审核
                                llStatusRight.setVisibility(View.VISIBLE);
                                tvStatusRight.setText("非关审核");
                                tvOperatePerson.setText("条线-审核人：");

                                // Any applyNoCloseStatus above zero is shown as yes, and zero or a
                                // negative value as no.
                                llReview.setVisibility(View.VISIBLE);
                                tvReview.setText("审核意见：");
                                //是否非关闭报修 0-否 1-是
                                tvReviewValue.setText(bean.applyNoCloseStatus>0?"是":"否");
                            }else {
                                fillFirstPoint(bean);

                                // The label is set after fillFirstPoint because the helper does
                                // not touch it. llStatusRight must be turned back on because the
                                // helper hides it.
                                tvOperatePerson.setText("条线-审核人：");
                                llStatusRight.setVisibility(View.VISIBLE);
                                tvStatusRight.setText("非关审核");
                            }
                            break;
                        case 5:
                            //管家非关审核
                            if (position>0){
                                fillFlowContent(bean);
                                llStatusRight.setVisibility(View.VISIBLE);
                                tvStatusRight.setText("非关审核");
                                tvOperatePerson.setText("管家-审核人：");
                                llReview.setVisibility(View.VISIBLE);
                                tvReview.setText("审核意见：");
                                tvReviewValue.setText(bean.applyNoCloseStatus>0?"是":"否");
                            }else {
                                fillFirstPoint(bean);
                                // Same order as the line-review step: the helper runs first, then
                                // the label and right-hand status are restored on top of it.
                                tvOperatePerson.setText("管家-审核人：");
                                llStatusRight.setVisibility(View.VISIBLE);
                                tvStatusRight.setText("非关审核");
                            }
                            break;
                        case 6:
                            //完成反馈
                            llStatusRight.setVisibility(View.VISIBLE);
                            tvStatusRight.setText("完成反馈");
                            tvOperatePerson.setText("处理人：");
                            llReview.setVisibility(View.GONE);

                            // When a no-close request applies, only the operator line is shown,
                            // much as in fillFirstPoint but with the operator instead of the
                            // target user and with the time left visible. Otherwise the full
                            // content and photos are shown.
                            if (bean.applyNoCloseStatus>0){
                                llDeliverPerson.setVisibility(View.GONE);
                                llContent.setVisibility(View.GONE);
                                rvPhoto.setVisibility(View.GONE);

                                llOperatePerson.setVisibility(View.VISIBLE);
                                tvOperatePersonValue.setText(bean.operatorName + " " + bean.operatorPhone);
                            }else {
                                fillFlowContent(bean);
                            }
                            break;
                    }
                    break;
                case 5:
                    //5-评分
                    tvStatusLeft.setText("已关闭");
                    llStatusRight.setVisibility(View.VISIBLE);
                    // followStatus 8 and 9 show no rating and no content. Any other value takes
                    // the scored path with the rating bar visible.
                    switch (bean.followStatus) {
                        case 8:
                            tvStatusRight.setText("待管家评分");
                            llContent.setVisibility(View.GONE);
                            rbScore.setVisibility(View.GONE);
                            break;
                        case 9:
                            tvStatusRight.setText("待业主评分");
                            llContent.setVisibility(View.GONE);
                            rbScore.setVisibility(View.GONE);
                            break;
                        default:
                            tvStatusRight.setText("已评分");
                            rbScore.setVisibility(View.VISIBLE);
                            // The comment text appears only for low ratings. With a score of 3 and
                            // non-empty content it is shown; with a score of 4 or 5 it is hidden
                            // even if content exists.
                            if (!TextUtils.isEmpty(bean.content)&&bean.score<4){
                                llContent.setVisibility(View.VISIBLE);
                                tvContentValue.setText(bean.content);
                            }else {
                                llContent.setVisibility(View.GONE);
                            }
                            // The rating bar is made non-clickable here, and the stored score is
                            // passed to it for display.
                            rbScore.setClickable(false);
                            rbScore.setSelectedNumber(bean.score);
                            break;
                    }
                    // These sections are hidden after the inner switch for every closed entry,
                    // whatever its followStatus.
                    llDeliverPerson.setVisibility(View.GONE);
                    llOperatePerson.setVisibility(View.GONE);
                    llReview.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                    tvPhone.setVisibility(View.GONE);
                    break;
                case 6:
                    //已归档
                    tvStatusLeft.setText("已归档");
                    // Archived entries show only the status label, the time and the timeline
                    // marker and line.
                    llStatusRight.setVisibility(View.GONE);
                    llDeliverPerson.setVisibility(View.GONE);
                    llOperatePerson.setVisibility(View.GONE);
                    llReview.setVisibility(View.GONE);
                    llContent.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                    rbScore.setVisibility(View.GONE);
                    tvPhone.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
