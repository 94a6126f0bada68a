/*
 * Shows a layout in a dialog window anchored to the bottom of the screen, with its size and offset
 * fixed once in the constructor before it is shown. Subclasses supply the layout through
 * getLayoutId() and may override initView.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;

public abstract class BaseBottomDialog extends Dialog {

  protected Context context;

  protected View rootView;

  public BaseBottomDialog(@NonNull Context context) {
    super(context, R.style.headstyle);
    this.context = context;
    // getLayoutId() is called from this base constructor, before subclass field initializers run,
    // so it must return a constant.
    rootView = View.inflate(context, getLayoutId(), null);
    setContentView(rootView);
    ButterKnife.bind(this, rootView);
    Window bottomDialog = getWindow();
    bottomDialog.setGravity(Gravity.BOTTOM);
    bottomDialog.setWindowAnimations(R.style.dialogstyle);
    WindowManager.LayoutParams params = bottomDialog.getAttributes();
    int px = DensityUtil.dip2px(12f, context);
    Log.e("dip2px", "BaseBottomDialog: "+px );
    params.x = 0;
    // With BOTTOM gravity, y lifts the window off the bottom edge, and width shrinks by the same
    // px; for example, px 36 on a 1080-pixel screen gives a width of 1044.
    params.y = px;
    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    params.width = screenWidth - px;
    // With both specs UNSPECIFIED, the height is the layout's natural height, taken before
    // the window is attached.
    rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    params.height = rootView.getMeasuredHeight();
    params.alpha = 0.9f;
    bottomDialog.setAttributes(params);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dialog.onCreate runs on the first show(), so initView runs once, after binding.
    initView();
  }

  protected void initView() {

  }

  @LayoutRes
  public abstract int getLayoutId();

}
