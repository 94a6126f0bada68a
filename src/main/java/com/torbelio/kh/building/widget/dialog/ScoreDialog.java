/*
 * Star-rating dialog in which the user picks a score, may type a comment, and then submits or
 * cancels through ScoreDialog.OnClickListener. A score below GOOD_SCORE reveals the comment area
 * and requires a non-empty comment before submit is accepted. The caller's position value is
 * passed back unchanged with the result.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.old.customview.RatingBar;

public class ScoreDialog extends BaseDialog implements RatingBar.OnStarChangeListener{
    /**
     * Threshold in stars: a score below 4 counts as low and needs a comment.
     */
    public static final int GOOD_SCORE = 4;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.edit_view)
    SuperEditText2 editView;
    @BindView(R.id.cancel_btn)
    TextView tvCancel;
    @BindView(R.id.submit_btn)
    TextView tvSubmit;


    public ScoreDialog(Context context, int position,final OnClickListener listener) {
        // The context must be an Activity, or this cast throws ClassCastException. The bound views
        // are used right after this call, so they must be available once the super constructor
        // returns.
        super((Activity) context);

        editView.setBodyMaxLength(200);
        rbScore.setmOnStarChangeListener(this);
        rbScore.setSelectedNumber(rbScore.getMaxStar());
        tvSubmit.setOnClickListener(view -> {
            // For example, 3 stars with an empty comment shows the toast and returns without
            // dismissing. 3 stars with text, or 5 stars with none, reach the listener and then
            // dismiss.
            if (rbScore.getmSelectedNumber() < GOOD_SCORE && TextUtils.isEmpty(editView.getBodyDes())) {
                ToastUtils.show("请输入内容");
                // keep the dialog open so the user can enter the required content
                return;
            } else {
                if (listener != null) {
                    listener.clickAgree(position, rbScore.getmSelectedNumber(),editView.getBodyDes());
                }
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.clickRefuse();
            }
            dismiss();
        });
    }

    @Override
    public void OnStarChanged(float mark, int position, View view) {
        // A mark of 3.5 shows the comment area, while a mark of 4 or more hides it.
        if (mark < GOOD_SCORE) {
            rlEdit.setVisibility(View.VISIBLE);
        } else {
            rlEdit.setVisibility(View.GONE);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_score;
    }

    public interface OnClickListener {
        /**
         * @param position 星级的位置
         * @param score    选择的星级
         * @param content  文字
         */
        void clickAgree(int position, int score, String content);

        /**
         * 取消请求
         */
        void clickRefuse();
    }
}
