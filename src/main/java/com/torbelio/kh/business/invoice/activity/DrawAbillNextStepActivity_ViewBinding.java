/*
 * Binds DrawAbillNextStepActivity's annotated fields to views found by id under a source view. It
 * forwards clicks on the back, explain and commit views to onViewClicked. The constructor finds
 * and casts each view and assigns it to the target. For the three clickable views it also keeps
 * the view and installs a listener. unbind reverses all of it: it nulls the fields and detaches
 * the listeners.
 */
package com.torbelio.kh.business.invoice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DrawAbillNextStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private DrawAbillNextStepActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View retView;
  private View mfixView;
  private View commitView;

  @UiThread
  public DrawAbillNextStepActivity_ViewBinding(DrawAbillNextStepActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content and must run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawAbillNextStepActivity_ViewBinding(final DrawAbillNextStepActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mfix, "field 'mfix' and method 'onViewClicked'");
    target.mfix = Utils.castView(view, R.id.mfix, "field 'mfix'", TextView.class);
    mfixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mrelativelayout = Utils.findRequiredViewAsType(source, R.id.mrelativelayout, "field 'mrelativelayout'", RelativeLayout.class);
    target.inputRise = Utils.findRequiredViewAsType(source, R.id.input_rise, "field 'inputRise'", EditText.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_content, "field 'invoiceContent'", TextView.class);
    target.invoicePrice = Utils.findRequiredViewAsType(source, R.id.invoice_price, "field 'invoicePrice'", TextView.class);
    target.inputEmial = Utils.findRequiredViewAsType(source, R.id.input_emial, "field 'inputEmial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.content_commit, "field 'contentCommit' and method 'onViewClicked'");
    target.contentCommit = Utils.castView(view, R.id.content_commit, "field 'contentCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawAbillNextStepActivity target = this.target;
    // A second unbind call fails here instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.mfix = null;
    target.mrelativelayout = null;
    target.inputRise = null;
    target.invoiceContent = null;
    target.invoicePrice = null;
    target.inputEmial = null;
    target.contentCommit = null;
    target.inputPhone = null;

    // Removing the listeners drops their reference to the activity.
    retView.setOnClickListener(null);
    retView = null;
    mfixView.setOnClickListener(null);
    mfixView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
