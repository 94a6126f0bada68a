/*
 * A progress dialog that the user cannot cancel, showing its own layout with a frame animation.
 * Setup is deferred to onCreate through init(), so the layout and animation exist only after the
 * first show(); show() then starts the animation and dismiss() stops it.
 */
package com.torbelio.kh.old.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torbelio.kh.R;

/**
 * 自定义dialog
 */
public class LoadingView extends ProgressDialog {
    private Context context;
    private ImageView loadiv;
    private AnimationDrawable loadingAnimation;

    public LoadingView(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private void init() {
        // Neither a back press nor an outside touch closes it; only a dismiss() from code ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading1);
        loadiv = findViewById(R.id.iv_load);
        Drawable mDrawable = context.getResources().getDrawable(R.drawable.sample_animlist);
        loadiv.setImageDrawable(mDrawable);
        // The cast holds only if sample_animlist is an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) loadiv.getDrawable();
        // Wrap content sizes the window to the layout instead of the default dialog width.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
         // loadingAnimation is still null if dismiss() comes before the dialog was ever shown.
         if (loadingAnimation != null)
            loadingAnimation.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void show() {
        super.show();
        // The first super.show() runs onCreate and thus init(), so loadingAnimation is set before
        // start() is called here.
        loadingAnimation.start();
    }
}
