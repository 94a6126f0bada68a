/*
 * Exposes four views of item_call_back_suggestion_layout as final fields: the content, name and
 * time text views and the photoRv list. It builds the binding by inflating the layout or by
 * binding a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * R.layout.item_call_back_suggestion_layout to the library so it returns the concrete binding for
 * that layout.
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

/**
 * Binding for item_call_back_suggestion_layout: one row of the feedback history.
 */
public abstract class ItemCallBackSuggestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView time;

  protected ItemCallBackSuggestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView name, RecyclerView photoRv, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
    this.photoRv = photoRv;
    this.time = time;
  }

  @NonNull
  public static ItemCallBackSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves the row unattached while root still supplies its layout params,
    // the form a RecyclerView adapter passes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallBackSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallBackSuggestionLayoutBinding>inflateInternal(inflater, R.layout.item_call_back_suggestion_layout, root, attachToRoot, component);
  }

  public static ItemCallBackSuggestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallBackSuggestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view was inflated from this layout, since the library chooses
    // the binding class by the layout id given here.
    return (ItemCallBackSuggestionLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_call_back_suggestion_layout);
  }
}
