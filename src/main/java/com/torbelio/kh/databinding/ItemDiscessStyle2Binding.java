/*
 * Declares the five typed view fields of the item_discess_style_2 layout and static entry points
 * that inflate or bind it. The subclass constructor sets these final fields once from views in the
 * inflated tree. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout resource to
 * ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDiscessStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  /**
   * The subclass fills this from slot 0, so it is the inflated root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * The subclass's super call must pass views in this exact parameter order.
   */
  protected ItemDiscessStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, CircleImageView headImg, TextView name, RelativeLayout rootLayout,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.name = name;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  @NonNull
  public static ItemDiscessStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which can be null, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscessStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiscessStyle2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscessStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects the binding ViewDataBinding creates, and the type argument
    // fixes the return type.
    return ViewDataBinding.<ItemDiscessStyle2Binding>inflateInternal(inflater, R.layout.item_discess_style_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscessStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemDiscessStyle2Binding>inflateInternal(inflater, R.layout.item_discess_style_2, null, false, component);
  }

  @Deprecated
  public static ItemDiscessStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under this layout ID, then casts it.
    return (ItemDiscessStyle2Binding) ViewDataBinding.bind(component, view, R.layout.item_discess_style_2);
  }
}
