/*
 * Shows a dialog with two text lines, a close icon and a button, and hands both taps to a
 * NicerDialogClick callback instead of closing itself. The caller sets the callback with
 * setmNicerDialogClick, shows the dialog, and then fills the text with setText once onCreate has
 * found the views. dismissAnimator fades and shrinks the content, dismisses, and then asks the
 * callback to finish the activity. The callback therefore has to be set before a tap or that
 * animation.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;

public class NicerDialog2 extends Dialog implements View.OnClickListener {
    private Context mContext;
    View contentView;
    private TextView tv_one, tv_two;
    private Button mButton;
    /**
     * Receives taps and the end of the closing animation. onClick and dismissAnimator both call it
     * directly, so it must be assigned before either runs.
     */
    private NicerDialogClick mNicerDialogClick;

    public NicerDialog2(@NonNull Context context) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * After 300 ms of fading and shrinking, dismiss runs and then finishActivity, so the host is
     * told to finish only once the dialog is gone.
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
                mNicerDialogClick.finishActivity();
            }

        });
    }


    @Override
    public void onClick(View view) {
        // The close icon and the button lead to the same callback. The dialog does not dismiss
        // itself here and leaves any closing to the callback.
        switch (view.getId()) {
            case R.id.iv_dis:
            case R.id.mButton:
                mNicerDialogClick.onClickPress();
                break;
            default:break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(mContext, R.layout.nicerdialog2, null);
        setContentView(contentView);
        tv_one = contentView.findViewById(R.id.tv_one);
        tv_two = contentView.findViewById(R.id.tv_two);
        // Looked up on the dialog rather than on contentView; it finds the same view because
        // contentView is now the dialog's content.
        mButton=findViewById(R.id.mButton);
        contentView.findViewById(R.id.iv_dis).setOnClickListener(this);
        mButton.setOnClickListener(this);
    }

    /**
     * Only valid after onCreate has assigned the text views, that is, after the first show.
     */
    public void setText(String one, String two) {
        tv_one.setText(one);
        tv_two.setText(two);

    }

    @Override
    public void show() {
        super.show();
        // onCreate has run inside super.show, so the content fades in and scales from a tenth to
        // full size over 300 ms.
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

    public void setmNicerDialogClick(NicerDialogClick mNicerDialogClick) {
        this.mNicerDialogClick = mNicerDialogClick;
    }

    public interface NicerDialogClick{
        void onClickPress();
        void finishActivity();
    }
}
