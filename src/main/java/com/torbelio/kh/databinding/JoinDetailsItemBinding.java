/*
 * Abstract binding type for the join-details row: a circular avatar and two text views, exposed as
 * final fields. The static inflate methods build a new row from join_details_item, either under a
 * parent or detached, and bind wraps a view that was already inflated. Each form without a
 * component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class JoinDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView headImg;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Only subclasses call this, after they have mapped the views.
   */
  protected JoinDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView headImg,
      android.widget.TextView name,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static JoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinDetailsItemBinding>inflateInternal(inflater, R.layout.join_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static JoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back unattached, and the caller must
    // add it to a container.
    return ViewDataBinding.<JoinDetailsItemBinding>inflateInternal(inflater, R.layout.join_details_item, null, false, component);
  }

  public static JoinDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind that takes a layout id, not this class's own bind.
    return (JoinDetailsItemBinding)bind(component, view, R.layout.join_details_item);
  }
}
