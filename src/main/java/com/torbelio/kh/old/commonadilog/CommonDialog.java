/*
 * Shows a dialog whose layout is chosen by reflection. The constructor scans the declared fields
 * of the given class for one whose name equals key, and reads the int array from that field's
 * BindSelfView annotation. onCreate inflates the first id in that array against the owning
 * activity, sets it as the content and hands the root view to the callback. show and
 * dismissAnimator fade and scale that root in and out over 300 ms, and dismissAnimator closes the
 * dialog only when its animation ends.
 */
package com.torbelio.kh.old.commonadilog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * 功能：公用弹框
 */
public class CommonDialog extends Dialog {


    private BaseMvpActivity mBaseMvpActivity;
    private View mView;
    /**
     * Layout ids taken from the matched field's BindSelfView annotation; onCreate reads only index
     * 0, so it must hold a layout resource id.
     */
    private int[] bindViewResId;


    /**
     * Receives the inflated root view once onCreate has set it as the dialog content.
     */
    public CommonDialogInterFace mCommonDialogInterFace;


    public CommonDialog(@NonNull BaseMvpActivity context, Class clazz, CommonDialogInterFace commonDialogInterFace,String key) {
        super(context, R.style.FinanceGuideDialog);
        mBaseMvpActivity = context;
        mCommonDialogInterFace = commonDialogInterFace;
        Field[] declaredFields = clazz.getDeclaredFields();
        AccessibleObject.setAccessible(declaredFields, true);
        for (Field field : declaredFields) {

            // Every scanned field name is written to the debug log under the AccessibleObject tag.
            Log.d("AccessibleObject", field.getName());
            // The first field whose name equals key wins, and the return keeps later fields from
            // overwriting the array. Each non-matching field seen before the match resets it to an
            // empty array.
            if(TextUtils.equals(key,field.getName())){
                bindViewResId = field.getAnnotation(BindSelfView.class).value();
                return;
            }else{
                bindViewResId = new int[0];
            }
        }

    }

    public void dismissAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha and both scales run together for 300 ms. Scale steps 0.5, 0.1, 0 here, so it
        // starts from half size rather than from the full size that show ends at.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mView, "alpha", new float[]{1f, 0f}).setDuration(300);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mView, "scaleX", new float[]{0.5f, 0.1f, 0f}).setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mView, "scaleY", new float[]{0.5f, 0.1f, 0f}).setDuration(300);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.start();
        // dismiss() is called only from onAnimationEnd, so the view stays on screen until the fade
        // and shrink have finished.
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
        // Inflated with the activity as context and no parent view, then passed to setContentView
        // and to the callback in that order.
        mView = View.inflate(mBaseMvpActivity, bindViewResId[0], null);
        setContentView(mView);
        mCommonDialogInterFace.getContentView(mView);
    }


    @Override
    public void show() {
        // Dialog.show() runs onCreate on its first call, so mView is already inflated by the time
        // the entrance animation below is built.
        super.show();

        if (mView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mView, "alpha", new float[]{0f, 1f}).setDuration(300);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mView, "scaleX", new float[]{0.1f, 0.5f, 1f}).setDuration(300);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mView, "scaleY", new float[]{0.1f, 0.5f, 1f}).setDuration(300);
            animatorSet.playTogether(alpha, scaleX, scaleY);
            animatorSet.start();
        }
    }
}
