/*
 * Binds TelAdapter.TelViewHolder's four view fields (row root, label, account text, icon) to views
 * under a source view, and nulls them on unbind. Unbind works only once: a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class TelAdapter$TelViewHolder_ViewBinding implements Unbinder {
  private TelAdapter.TelViewHolder target;

  @UiThread
  public TelAdapter$TelViewHolder_ViewBinding(TelAdapter.TelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and it names
    // the field in the message.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.tel_or_vx_txt = Utils.findRequiredViewAsType(source, R.id.tel_or_vx_txt, "field 'tel_or_vx_txt'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelAdapter.TelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.name_txt = null;
    target.tel_or_vx_txt = null;
    target.icon = null;
  }
}
