/*
 * Gives typed access to four views of the scan layout: the lightLayout container, the ret image,
 * the switchMessage text and the zxingview view of type ScanAdapter. A subclass maps the view tree
 * and then calls the protected constructor, which stores each view once in a final field. All the
 * static inflate and bind overloads end in the base class with R.layout.activity_rx_scan, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torbelio.kh.building.widget.view.ScanAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_rx_scan (RXScanActivity sets this layout itself; the binding is what the mapper names).
 */
public abstract class ActivityRxScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final ImageView ret;

  @NonNull
  public final TextView switchMessage;

  @NonNull
  public final ScanAdapter zxingview;

  /**
   * The arguments arrive in alphabetical field order, not slot order. The subclass picks each one
   * from its mapped slot to match: slots 3, 2, 4 and 1.
   */
  protected ActivityRxScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lightLayout, ImageView ret, TextView switchMessage, ScanAdapter zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightLayout = lightLayout;
    this.ret = ret;
    this.switchMessage = switchMessage;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityRxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRxScanBinding>inflateInternal(inflater, R.layout.activity_rx_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRxScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityRxScanBinding>inflateInternal(inflater, R.layout.activity_rx_scan, null, false, component);
  }

  public static ActivityRxScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRxScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for activity_rx_scan, so the view must come
    // from that layout.
    return (ActivityRxScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_rx_scan);
  }
}
