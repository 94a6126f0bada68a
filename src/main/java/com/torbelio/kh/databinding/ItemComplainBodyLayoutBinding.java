/*
 * Declares the nine typed view fields of the complain body item layout and static entry points
 * that inflate or bind it. Among the fields are a RecyclerView and a ConstraintLayout Group. The
 * subclass constructor sets each field once from views it located in the inflated tree. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads pass the item_complain_body_layout resource to
 * ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemComplainBodyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDes;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nikeName;

  /**
   * Only the view itself is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView photoRv;

  /**
   * This is an inner view with the ID root_layout, slot 1 in the subclass, not the inflated root,
   * which the subclass keeps separately.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; the layout file
   * sets which views those are, not this class.
   */
  @NonNull
  public final Group statusGroup;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * Parameters come in this fixed order, and the subclass's super call must match it when reading
   * views from the bindings array.
   */
  protected ItemComplainBodyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentDes, CircleImageView headImg, TextView nikeName,
      RecyclerView photoRv, LinearLayout rootLayout, Group statusGroup, ImageView statusImg,
      TextView statusTxt, TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDes = contentDes;
    this.headImg = headImg;
    this.nikeName = nikeName;
    this.photoRv = photoRv;
    this.rootLayout = rootLayout;
    this.statusGroup = statusGroup;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
    this.timeTxt = timeTxt;
  }

  @NonNull
  public static ItemComplainBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which can be null, and forwards to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplainBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComplainBodyLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects which binding ViewDataBinding builds.
    return ViewDataBinding.<ItemComplainBodyLayoutBinding>inflateInternal(inflater, R.layout.item_complain_body_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComplainBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemComplainBodyLayoutBinding>inflateInternal(inflater, R.layout.item_complain_body_layout, null, false, component);
  }

  @Deprecated
  public static ItemComplainBodyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for the view under this layout ID, then casts it.
    return (ItemComplainBodyLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_complain_body_layout);
  }
}
