/*
 * Slides a view group vertically by its own height over 350 ms. start brings it down into place
 * from above, and stop moves it back up and then sets it to GONE.
 */
package com.torbelio.kh.old.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ObjectAnimatorUtils {
    public static void start(ViewGroup group){
        // Uses the current height, so a group not yet laid out (height 0) does not move.
        // Visibility is left unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(group, "translationY",-group.getHeight(), 0);
        animator.setDuration(350);
        animator.start();
    }
    public static void stop(ViewGroup group) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(group, "translationY",0,-group.getHeight());
        animator.setDuration(350);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                group.setVisibility(View.GONE);
            }
        });
    }
}
