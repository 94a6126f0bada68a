/*
 * Exposes typed references to five views of activity_h_q_r, plus the binding of its included title
 * layout. Static factories inflate the layout or bind an existing root. Each overload without a
 * component argument forwards DataBindingUtil's default component to a deprecated overload that
 * calls ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_h_q_r: the pass's community, holder, address, validity and QR code under the
 * title include.
 */
public abstract class ActivityHQRBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrImg;

  /**
   * This is a nested binding, not a view. The subclass registers it as contained, so rebinds and
   * lifecycle owners reach it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * Receives the views and the include binding that the subclass already located. The local field
   * count sizes the observer slots; the subclass passes one, for the title.
   */
  protected ActivityHQRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView communityTitle, TextView date, TextView name, ImageView qrImg,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.communityTitle = communityTitle;
    this.date = date;
    this.name = name;
    this.qrImg = qrImg;
    this.title = title;
  }

  @NonNull
  public static ActivityHQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h_q_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view gets no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h_q_r, null, false, component);
  }

  public static ActivityHQRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHQRBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which is the binding built for this layout id from the view's tags.
    return (ActivityHQRBinding)ViewDataBinding.bind(component, view, R.layout.activity_h_q_r);
  }
}
