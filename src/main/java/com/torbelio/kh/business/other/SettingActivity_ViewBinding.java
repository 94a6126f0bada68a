/*
 * Binds only switch_services_layout and service_name on SettingActivity from a root view, by
 * default the decor view, and attaches no listeners. unbind nulls both fields.
 */
package com.torbelio.kh.business.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or the view has a different type.
    target.switch_services_layout = Utils.findRequiredViewAsType(source, R.id.switch_services_layout, "field 'switch_services_layout'", RelativeLayout.class);
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_services_layout = null;
    target.service_name = null;
  }
}
