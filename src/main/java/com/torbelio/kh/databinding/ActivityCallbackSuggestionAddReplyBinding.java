/*
 * Declares typed handles for the views of the callback-suggestion add-reply screen, plus the
 * static ways to obtain them. Each public final field holds either one view or the nested title
 * binding, and the constructor sets it once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_callback_suggestion_add_reply. The bind
 * overloads wrap a view already inflated from that layout, and the one-argument forms fill in
 * DataBindingUtil's default component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public abstract class ActivityCallbackSuggestionAddReplyBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText2 editContent;

  @NonNull
  public final LinearLayout headLay;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView sureSubmit;

  /**
   * Holds the nested binding for the included title layout rather than a plain view, so the
   * include's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Takes the views in field order, which does not match their slots in the bindings array. The
   * caller passes each one already cast to its field's type.
   */
  protected ActivityCallbackSuggestionAddReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperEditText2 editContent, LinearLayout headLay,
      RecyclerView photoRv, TextView sureSubmit, IncludeTitleLayoutBinding title,
      LinearLayout typeLayout, RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.headLay = headLay;
    this.photoRv = photoRv;
    this.sureSubmit = sureSubmit;
    this.title = title;
    this.typeLayout = typeLayout;
    this.typeRv = typeRv;
  }

  @NonNull
  public static ActivityCallbackSuggestionAddReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which passes a null parent and attachToRoot false, so
    // the returned root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallbackSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallbackSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call works only while this layout id produces this binding type. Any other layout id
    // fails with ClassCastException at run time.
    return ViewDataBinding.<ActivityCallbackSuggestionAddReplyBinding>inflateInternal(inflater, R.layout.activity_callback_suggestion_add_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallbackSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallbackSuggestionAddReplyBinding>inflateInternal(inflater, R.layout.activity_callback_suggestion_add_reply, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCallbackSuggestionAddReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallbackSuggestionAddReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCallbackSuggestionAddReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_callback_suggestion_add_reply);
  }
}
