/*
 * A dialog tied to DoorOpenKeyActivity that shows a label and an OK button, fading and scaling its
 * content view in on show and out on close. The label is copied into its TextView once, in
 * onCreate, so it must be set before the first show(). Tapping OK runs dismissAnimator, which
 * plays the exit animation and closes the dialog only when that animation ends.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.activity.DoorOpenKeyActivity;

public class OnekeyOpenDoorDialog extends Dialog implements View.OnClickListener {
    View contentView;
    private DoorOpenKeyActivity context;
    private String lable_name;
    public OnekeyOpenDoorDialog(@NonNull DoorOpenKeyActivity context) {
        super(context, R.style.FinanceGuideDialog);
        this.context = context;
    }
    public void dismissAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha and both scales run together for 300 ms; the scale passes through 0.5, 0.1 and 0
        // as evenly spaced keyframes.
        animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300)
        );
        animatorSet.start();
        // dismiss() waits for the animation's end so the exit can be seen; calling it right away
        // would remove the window before any frame shows.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();

            }
        });
    }

    @Override
    public void onClick(View v) {
        dismissAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(context, R.layout.onekeyopendoordialog, null);
        setContentView(contentView);
        TextView tv_lable_name = contentView.findViewById(R.id.tv_lable_name);
        TextView btn_ok = contentView.findViewById(R.id.btn_ok);
        tv_lable_name.setText(lable_name);
        btn_ok.setOnClickListener(this);

    }

    /**
     * Takes effect only before onCreate; later calls leave the displayed TextView unchanged.
     */
    public void setLable_name(String lable_name) {
        this.lable_name = lable_name;
    }

    @Override
    public void show() {
        super.show();
        // On the first call, super.show() runs onCreate, so contentView is normally set by this
        // point.
        if (contentView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300)
            );
            animatorSet.start();
        }
    }
}
