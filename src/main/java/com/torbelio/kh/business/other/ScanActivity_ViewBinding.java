/*
 * Binds ScanActivity's switch image, label, input field and select button from a root view, and
 * sends taps on the switch, select and ret views to onViewClicked. The one-argument constructor
 * takes the activity's decor view as the root. unbind clears the four fields and removes the three
 * click listeners, and it may run only once.
 */
package com.torbelio.kh.business.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Clickable views are held here rather than on the activity, so their listeners can still be
   * removed after the activity's fields are cleared.
   */
  private View switchImageView;

  private View selectButtonView;

  private View retView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout or has the wrong type, so
    // a mismatched layout stops binding at once.
    view = Utils.findRequiredView(source, R.id.switch_image, "field 'switchImage' and method 'onViewClicked'");
    target.switchImage = Utils.castView(view, R.id.switch_image, "field 'switchImage'", ImageView.class);
    switchImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchMessage = Utils.findRequiredViewAsType(source, R.id.switch_message, "field 'switchMessage'", TextView.class);
    target.inputmessage = Utils.findRequiredViewAsType(source, R.id.inputmessage, "field 'inputmessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_button, "field 'selectButton' and method 'onViewClicked'");
    target.selectButton = Utils.castView(view, R.id.select_button, "field 'selectButton'", Button.class);
    selectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ret has no matching field on ScanActivity, so only its listener is wired, and the message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.ret, "method 'onViewClicked'");
    retView = view;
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
    ScanActivity target = this.target;
    // target is nulled just below, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchImage = null;
    target.switchMessage = null;
    target.inputmessage = null;
    target.selectButton = null;

    switchImageView.setOnClickListener(null);
    switchImageView = null;
    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
    retView.setOnClickListener(null);
    retView = null;
  }
}
