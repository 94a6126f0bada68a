/*
 * Holds public final references to the views of activity_community, among them a search field,
 * city views, a list and the included title binding, and offers static inflate and bind entry
 * points. The inflate overloads all end in ViewDataBinding.inflateInternal with that fixed layout
 * id. Calls without a parent inflate with null and no attach, and calls without a component use
 * the default one. A concrete subclass supplies every reference through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout currentCityLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView switchCity;

  /**
   * Holds a binding for the included title layout, not a view, unlike titleLayout below.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters follow field-name order, and _localFieldCount tells the base class how many local
   * fields it tracks.
   */
  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bodyRv, TextView cancelSearch, TextView cityName,
      LinearLayout currentCityLayout, EditText editSearch, TextView switchCity,
      IncludeTitleLayoutBinding title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyRv = bodyRv;
    this.cancelSearch = cancelSearch;
    this.cityName = cityName;
    this.currentCityLayout = currentCityLayout;
    this.editSearch = editSearch;
    this.switchCity = switchCity;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the call returns only this binding type.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  public static ActivityCommunityBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_community, because the layout id
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityBinding)ViewDataBinding.bind(component, view, R.layout.activity_community);
  }
}
