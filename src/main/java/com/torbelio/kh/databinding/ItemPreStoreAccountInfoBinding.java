/*
 * Abstract binding type for the pre-store account row, exposing its three views as final fields.
 * Callers get an instance from inflate for a new row or from bind for a view already inflated.
 * ItemPreStoreAccountInfoBindingImpl supplies the concrete mapping.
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

import com.torbelio.kh.R;

/**
 * Binding for item_pre_store_account_info, one name/value row of the pre-store account.
 */
public abstract class ItemPreStoreAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView valueTxt;

  /**
   * Called only by the subclass once it has mapped the views; _localFieldCount is how many
   * observed local fields the binding tracks, and the Impl passes 0.
   */
  protected ItemPreStoreAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, TextView nameTxt, TextView valueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.nameTxt = nameTxt;
    this.valueTxt = valueTxt;
  }

  @NonNull
  public static ItemPreStoreAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreStoreAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pre_store_account_info and builds its binding; when
    // attachToRoot is true the row is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_store_account_info, root, attachToRoot, component);
  }

  public static ItemPreStoreAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoreAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreStoreAccountInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_pre_store_account_info);
  }
}
