/*
 * Shows a follow-up dialog for the same invoice activity, with a close icon, a confirm button and
 * no text to fill in. After onCreate inflates the layout and binds the views, show animates the
 * content in. Cancel plays the reverse animation and then dismisses. Confirm opens
 * InvoiceHistoryActivity, finishes the host activity and dismisses at once without animation. No
 * callback interface is involved; the dialog acts on the activity directly.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.DrawAbillNextStepActivity;
import com.torbelio.kh.business.invoice.activity.InvoiceHistoryActivity;
import com.torbelio.kh.old.util.IntentBuilder;

public class DrawAbillNextStepTwoDialog extends Dialog {
    /**
     * Used as the inflation context, as the starting point of the history screen and as the
     * activity finished on confirm.
     */
    private DrawAbillNextStepActivity mContext;
    View contentView;
    @BindView(R.id.btn_cancle)
    ImageView btnCancle;
    @BindView(R.id.btn_ok)
    Button btnOk;


    public DrawAbillNextStepTwoDialog(@NonNull DrawAbillNextStepActivity context) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A 300 ms fade and shrink to zero, with dismiss run from the end listener so the window
     * closes only after the content has vanished.
     */
    public void dismissAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1, 0).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300)
        );
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(mContext, R.layout.drawabillnextstepdialogtwo, null);
        setContentView(contentView);
        // Binding follows setContentView so the generated binding can find both button ids in the
        // decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        // The close icon only animates the dialog away and leaves the activity running.
        switch (view.getId()) {
            case R.id.btn_cancle:
                // 关闭动画
                dismissAnimator();
                break;
            case R.id.btn_ok:
                // The history screen is started first. Then the host finishes and the dialog is
                // dismissed right away, skipping the closing animation.
                IntentBuilder.build(mContext, InvoiceHistoryActivity.class).start();
                mContext.finish();
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // contentView is set by onCreate, which super.show runs on first display, so the animation
        // plays on every show.
        if (contentView != null) {
            // 开启动画
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(contentView, "alpha", 0, 1).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300)
            );
            animatorSet.start();
        }
    }
}
