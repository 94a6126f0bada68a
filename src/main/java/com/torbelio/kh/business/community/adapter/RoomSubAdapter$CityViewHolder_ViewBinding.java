/*
 * Connects RoomSubAdapter.CityViewHolder to its layout. The constructor looks up the required
 * city_name view by ID, typed as TextView, and stores it in the holder, and unbind clears it.
 */
package com.torbelio.kh.business.community.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class RoomSubAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private RoomSubAdapter.CityViewHolder target;

  @UiThread
  public RoomSubAdapter$CityViewHolder_ViewBinding(RoomSubAdapter.CityViewHolder target,
      View source) {
    this.target = target;

    target.city_name = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSubAdapter.CityViewHolder target = this.target;
    // Guards against a second unbind: once target is null, calling again throws rather than
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_name = null;
  }
}
