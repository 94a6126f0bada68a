/*
 * Shows a dialog with five text lines and a close icon, with its views found by plain
 * findViewById. The caller shows the dialog first and then calls setText, because the text views
 * are looked up in onCreate, which the first show runs. The content fades and grows in on show.
 * When the close icon is tapped, it fades and shrinks before dismiss is called.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;

public class NicerDialog extends Dialog {
    View contentView;
    private Context mContext;
    /**
     * These are null until onCreate, and setText depends on them being assigned.
     */
    private TextView tv_one, tv_two, tv_three, tv_four, tv_five;

    public NicerDialog(@NonNull Context context) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Animates alpha from 1 to 0 and scale from 0.5 to 0 over 300 ms, and calls dismiss from the
     * end listener so the window stays until the content is gone.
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
        // Kept in a field because both animations target it.
        contentView = View.inflate(mContext, R.layout.nicerdialog, null);
        setContentView(contentView);
        tv_one = contentView.findViewById(R.id.tv_one);
        tv_two = contentView.findViewById(R.id.tv_two);
        tv_three = contentView.findViewById(R.id.tv_three);
        tv_four = contentView.findViewById(R.id.tv_four);
        tv_five = contentView.findViewById(R.id.tv_five);

        // The close icon is the only control wired here, and it takes the animated close path.
        contentView.findViewById(R.id.iv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAnimator();
            }
        });
    }

    /**
     * Requires onCreate to have run, so call it after show; before that the fields are null and
     * the call throws NullPointerException.
     */
    public void setText(String one, String two, String three, String four, String five) {
        tv_one.setText(one);
        tv_two.setText(two);
        tv_three.setText(three);
        tv_four.setText(four);
        tv_five.setText(five);
    }

    @Override
    public void show() {
        super.show();
        // The first show triggers onCreate, so contentView is set by this point; the content
        // scales from a tenth to full size while fading in over 300 ms.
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
