/*
 * Looks up BindNewHouseActivity's annotated views by id, stores them in its fields, and routes
 * clicks on the back icon and the change-city text to onViewClicked. Both clicked views are kept
 * so that unbind can detach their listeners. Every lookup is required, and a missing id throws
 * with the quoted field or method description. unbind works once: it nulls the fields and
 * listeners, and any second call throws IllegalStateException.
 */
package com.torbelio.kh.old.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindNewHouseActivity_ViewBinding implements Unbinder {
  private BindNewHouseActivity target;

  private View retView;

  private View changeCityView;

  @UiThread
  public BindNewHouseActivity_ViewBinding(BindNewHouseActivity target) {
    // Searches the whole window by using the decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewHouseActivity_ViewBinding(BindNewHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ret, "field 'ret' and method 'onViewClicked'");
    // The view found above is type-checked as an ImageView before it is assigned to the field.
    target.ret = Utils.castView(view, R.id.ret, "field 'ret'", ImageView.class);
    retView = view;
    // The click is debounced, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // tv_change_city only has a click method and no field, so only the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change_city, "method 'onViewClicked'");
    changeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.ret = null;
    target.mTilte = null;
    target.filterEdit = null;
    target.tv = null;
    target.tv_current_city = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    retView.setOnClickListener(null);
    retView = null;
    changeCityView.setOnClickListener(null);
    changeCityView = null;
  }
}
