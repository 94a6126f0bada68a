/*
 * Holds typed handles to the eleven views of item_find_index_1, including the root LinearLayout,
 * which is exposed as rootLayout. It also provides static inflate and bind factories for creating
 * an instance. The fields are final and set once by the constructor from views that a subclass
 * supplies. Each factory that takes no component looks up DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.item_find_index_1, so every route resolves to the same layout resource.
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

public abstract class ItemFindIndex1Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentImgRv;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView headImg;

  @NonNull
  public final android.widget.TextView infoNum;

  @NonNull
  public final android.widget.TextView invitedCount;

  @NonNull
  public final android.widget.ImageView invitedCountIc;

  @NonNull
  public final android.widget.TextView nikeName;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tagTxt;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Each view argument is stored as-is in the field of the same name. rootLayout receives the
   * layout's root view.
   */
  protected ItemFindIndex1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLine,
      androidx.recyclerview.widget.RecyclerView contentImgRv,
      android.widget.TextView date,
      android.widget.ImageView headImg,
      android.widget.TextView infoNum,
      android.widget.TextView invitedCount,
      android.widget.ImageView invitedCountIc,
      android.widget.TextView nikeName,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tagTxt,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.contentImgRv = contentImgRv;
    this.date = date;
    this.headImg = headImg;
    this.infoNum = infoNum;
    this.invitedCount = invitedCount;
    this.invitedCountIc = invitedCountIc;
    this.nikeName = nikeName;
    this.rootLayout = rootLayout;
    this.tagTxt = tagTxt;
    this.title = title;
  }

  @NonNull
  public static ItemFindIndex1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing the parent makes the root's layout_ attributes
    // apply even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_find_index_1 and returns the binding tied to its
    // root.
    return ViewDataBinding.<ItemFindIndex1Binding>inflateInternal(inflater, R.layout.item_find_index_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindIndex1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // LayoutParams built from its layout_ attributes.
    return ViewDataBinding.<ItemFindIndex1Binding>inflateInternal(inflater, R.layout.item_find_index_1, null, false, component);
  }

  public static ItemFindIndex1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindIndex1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_find_index_1 tree. Otherwise no binding of this type
    // can be produced for the cast.
    return (ItemFindIndex1Binding)bind(component, view, R.layout.item_find_index_1);
  }
}
