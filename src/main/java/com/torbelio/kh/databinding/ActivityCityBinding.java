/*
 * Declares typed handles for the city screen: a main list, an IndexBar, a search box with a cancel
 * text view, a second list with its own container, and the nested title binding. The constructor
 * assigns each public final field once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_city. The bind overloads cast the binding
 * of an existing view of that layout, and the short forms use DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.util.IndexBar;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final IndexBar navigationView;

  @NonNull
  public final RelativeLayout rvLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final RelativeLayout searchRvLayout;

  /**
   * title is a nested binding, while titleLayout is the LinearLayout that contains it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters follow field order, so the caller must put each view in that position even when its
   * slot number differs.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSearch, EditText editSearch, RecyclerView mRecyclerView,
      IndexBar navigationView, RelativeLayout rvLayout, RecyclerView searchRv,
      RelativeLayout searchRvLayout, IncludeTitleLayoutBinding title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.editSearch = editSearch;
    this.mRecyclerView = mRecyclerView;
    this.navigationView = navigationView;
    this.rvLayout = rvLayout;
    this.searchRv = searchRv;
    this.searchRvLayout = searchRvLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, and the overload it calls hands root and attachToRoot
    // straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call assumes R.layout.activity_city yields this binding type. A different layout id
    // throws ClassCastException.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    // Wraps an existing view of activity_city, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityBinding) ViewDataBinding.bind(component, view, R.layout.activity_city);
  }
}
