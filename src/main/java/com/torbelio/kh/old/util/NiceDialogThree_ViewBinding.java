/*
 * Connects a NiceDialogThree to its views. The constructor looks up each annotated TextView by id
 * in the source view and attaches debounced click listeners to the close icon and confirm button,
 * both forwarding to onViewClicked. unbind clears those references and listeners again.
 */
package com.torbelio.kh.old.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class NiceDialogThree_ViewBinding implements Unbinder {
  private NiceDialogThree target;

  private View ivDisView;

  private View btnOkView;

  @UiThread
  public NiceDialogThree_ViewBinding(NiceDialogThree target) {
    // For a dialog, the lookup root is its window's decor view, which holds the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiceDialogThree_ViewBinding(final NiceDialogThree target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a TextView, with the quoted field name in the
    // message.
    target.tvTitleLable = Utils.findRequiredViewAsType(source, R.id.tv_title_lable, "field 'tvTitleLable'", TextView.class);
    target.tvTitleMessage = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tvTitleMessage'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dis, "method 'onViewClicked'");
    ivDisView = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NiceDialogThree target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLable = null;
    target.tvTitleMessage = null;
    target.tvHome = null;
    target.tvName = null;
    target.tvPhoneNumber = null;

    ivDisView.setOnClickListener(null);
    ivDisView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
