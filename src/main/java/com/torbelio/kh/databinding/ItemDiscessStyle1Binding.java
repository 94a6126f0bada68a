/*
 * Declares the six typed view fields of the item_discess_style_1 layout and static entry points
 * that inflate or bind it. The subclass constructor assigns the final fields once from views it
 * found in the inflated tree. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout resource to ViewDataBinding, which builds the matching binding.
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

public abstract class ItemDiscessStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  /**
   * The subclass fills this from slot 0, so it is the inflated root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  /**
   * The subclass's super call has to list views in exactly this parameter order.
   */
  protected ItemDiscessStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, CircleImageView headImg, TextView name, RelativeLayout rootLayout,
      TextView time, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.name = name;
    this.rootLayout = rootLayout;
    this.time = time;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemDiscessStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, possibly null, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscessStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiscessStyle1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscessStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells ViewDataBinding which binding to create.
    return ViewDataBinding.<ItemDiscessStyle1Binding>inflateInternal(inflater, R.layout.item_discess_style_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscessStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemDiscessStyle1Binding>inflateInternal(inflater, R.layout.item_discess_style_1, null, false, component);
  }

  @Deprecated
  public static ItemDiscessStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under this layout ID and casts it to this type.
    return (ItemDiscessStyle1Binding) ViewDataBinding.bind(component, view, R.layout.item_discess_style_1);
  }
}
