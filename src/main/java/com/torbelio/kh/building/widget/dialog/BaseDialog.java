/*
 * Shows a layout in a dialog window stretched to the full real display size, and plays a
 * fade-and-grow animation each time it is shown. Both constructors size the window first, then
 * inflate getLayoutId(), bind @BindView fields and fetch the shared data manager. dismiss()
 * disposes a CompositeDisposable and show() replaces it, so each showing starts with a live
 * container.
 */
package com.torbelio.kh.building.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseDialog extends Dialog {

    protected Context context;

    protected View rootView;

    /**
     * Comes from the App singleton, so App.getInstance() must be ready before any subclass is
     * constructed.
     */
    protected AppDataManager dataManager;

    private CompositeDisposable mCompositeDisposable;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.FinanceGuideDialog);
        this.context = context;
        // adjustWindowSize casts context to Activity, so both constructors need an Activity
        // context; any other Context throws ClassCastException here.
        adjustWindowSize();
        // getLayoutId() runs inside the base constructor, before subclass field initializers, so
        // it must not depend on subclass state.
        rootView = View.inflate(context, getLayoutId(), null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        dataManager = App.getInstance().getDataManager();
        mCompositeDisposable = new CompositeDisposable();
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        adjustWindowSize();
        rootView = View.inflate(context, getLayoutId(), null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        dataManager = App.getInstance().getDataManager();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Fades the root view out while it shrinks from half size to zero over 300 ms. dismiss() is
     * called only from onAnimationEnd, so the window stays up until the animation finishes.
     */
    private void dismissAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f).setDuration(300);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(rootView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(rootView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300);
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }

    private void showAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f).setDuration(300);
        // The scale keyframes 0.1, 0.5 and 1 run alongside the alpha fade, all in 300 ms, so the
        // view grows from a tenth of its size to full size as it appears.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(rootView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(rootView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300);
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
        animatorSet.start();
    }

    protected void adjustWindowSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Real metrics include the system bar areas, so a 1080x2400 display gives a 1080x2400
        // window.
        attributes.width = width;
        attributes.height = height;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        // Cancels any subscriptions still held here before the window is removed. A disposed
        // container would also dispose anything added to it later at once, which is why show()
        // builds a new one.
        mCompositeDisposable.dispose();
        super.dismiss();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void initView() {

    }

    @Override
    public void show() {
        mCompositeDisposable = new CompositeDisposable();
        super.show();
        // Runs after super.show() so the root view is attached when the animators start.
        showAnim();
    }

    public interface IDialogOnClickListener {
        void onClickLeft();

        void onClickRight();
    }
}
