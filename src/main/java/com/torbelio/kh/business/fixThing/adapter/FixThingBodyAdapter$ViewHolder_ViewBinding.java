/*
 * ButterKnife binder for FixThingBodyAdapter.ViewHolder. It assigns five view fields, the card and
 * four text views, from the row view, and unbind nulls them all. The holder's constructor triggers
 * it before it uses cardView.
 */
package com.torbelio.kh.business.fixThing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class FixThingBodyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FixThingBodyAdapter.ViewHolder target;

  @UiThread
  public FixThingBodyAdapter$ViewHolder_ViewBinding(FixThingBodyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // cardView has to be assigned here first, because the holder's constructor styles the card and
    // sets its click listener right after binding.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.title_des_code = Utils.findRequiredViewAsType(source, R.id.title_des_code, "field 'title_des_code'", TextView.class);
    target.title_des_body = Utils.findRequiredViewAsType(source, R.id.title_des_body, "field 'title_des_body'", TextView.class);
    target.title_des_time = Utils.findRequiredViewAsType(source, R.id.title_des_time, "field 'title_des_time'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixThingBodyAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title_des_code = null;
    target.title_des_body = null;
    target.title_des_time = null;
    target.tvScore = null;
  }
}
