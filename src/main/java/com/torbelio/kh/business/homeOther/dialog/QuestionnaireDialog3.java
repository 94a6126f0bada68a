/*
 * Shows a closing dialog with a title, a reward line and one button that dismisses it with a
 * fade-and-shrink animation. show() runs onCreate the first time, which inflates the layout and
 * assigns the views, so setText only works after show().
 */
package com.torbelio.kh.business.homeOther.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.torbelio.kh.R;

public class QuestionnaireDialog3 extends Dialog implements View.OnClickListener {
    View                contentView;
    private TextView    titleTxt;
    private TextView    tv_score;
    private Activity    mMainActivity;
    private String      title;

    public QuestionnaireDialog3(@NonNull Activity context, String title) {
        super(context, R.style.FinanceGuideDialog);
        mMainActivity = context;
        this.title    = title;
    }

    private void initData() {
        tv_score = contentView.findViewById(R.id.tv_score);
        titleTxt = contentView.findViewById(R.id.tv_title_message);
        // An empty or null title is shown as blank text.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setText("");
        } else {
            titleTxt.setText(title);
        }
        TextView messageButton = contentView.findViewById(R.id.tv_message);
        messageButton.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        dismissAnimator();
    }

    /**
     * The exit animation has no guard, so each dismiss call starts another one, and each of them
     * ends in Dialog's own dismiss.
     */
    public void dismissAnimator() {
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "alpha", new float[]{1, 0f}).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleX", new float[]{0.5F, 0.1F, 0}).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleY", new float[]{0.5F, 0.1F, 0}).setDuration(300));
        mAnimatorSet.start();
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {//添加监听
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Calls Dialog's own dismiss; going through the override would loop back into the
                // animation.
                QuestionnaireDialog3.super.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_message) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(mMainActivity, R.layout.dialog_questionnaire_end, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        initData();
    }


    /**
     * Builds a three-part HTML line: for "10" it shows 奖励 in dark grey, 10 in bold orange, then 积分
     * in dark grey. tv_score is null until onCreate has run.
     */
    public void setText(String s) {
        String html = "<html><font color=\"#222222\">奖励</font>" +
                "<font color=\"#ff8008\" style='font-weight: bold'  >" + s + "</font>" +
                "<font color=\"#222222\">积分</font>" +
                "</html>";
        tv_score.setText(Html.fromHtml(html));
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first use, so contentView is set before the entry
        // animation is built.
        super.show();
        if (contentView != null) {
            //动画
            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "alpha", new float[]{0, 1f}).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleX", new float[]{0.1F, 0.5F, 1F}).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleY", new float[]{0.1F, 0.5F, 1F}).setDuration(300));
            mAnimatorSet.start();
        }
    }
}
