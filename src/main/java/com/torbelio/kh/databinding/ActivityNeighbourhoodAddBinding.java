/*
 * Holds typed references to the neighbourhood-add layout's views: two TextViews, a SuperEditText2
 * and two RecyclerViews. It also offers static factories that produce a binding for
 * activity_neighbourhood_add. Each overload without a component argument passes DataBindingUtil's
 * default component on to the matching overload. The inflate paths create the views through
 * inflateInternal, while bind wraps a view that is already inflated. Concrete instances come back
 * typed as this class, and a subclass supplies the views.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public abstract class ActivityNeighbourhoodAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final SuperEditText2 contentEdit;

  @NonNull
  public final RecyclerView submitPhotoRv;

  @NonNull
  public final TextView submitTxt;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Every field is final and is set once here. The subclass passes views it has already cast from
   * the mapped array.
   */
  protected ActivityNeighbourhoodAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTxt, SuperEditText2 contentEdit, RecyclerView submitPhotoRv, TextView submitTxt,
      RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.contentEdit = contentEdit;
    this.submitPhotoRv = submitPhotoRv;
    this.submitTxt = submitTxt;
    this.typeRv = typeRv;
  }

  /**
   * root is the prospective parent, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivityNeighbourhoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourhoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeighbourhoodAddBinding>inflateInternal(inflater, R.layout.activity_neighbourhood_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeighbourhoodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourhoodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and the caller
    // must add it somewhere itself.
    return ViewDataBinding.<ActivityNeighbourhoodAddBinding>inflateInternal(inflater, R.layout.activity_neighbourhood_add, null, false, component);
  }

  public static ActivityNeighbourhoodAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighbourhoodAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_neighbourhood_add.
    return (ActivityNeighbourhoodAddBinding)bind(component, view, R.layout.activity_neighbourhood_add);
  }
}
