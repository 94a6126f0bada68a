/*
 * Gives typed access to the activity_ok_suggestion_add_reply layout: an edit field, a
 * RecyclerView, a submit TextView and an included title binding. All static inflate and bind
 * overloads end in ViewDataBinding with this one layout id. Each uses the default binding
 * component unless one is given and hands back a concrete subclass.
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

public abstract class ActivityOkSuggestionAddReplyBinding extends ViewDataBinding {
  @NonNull
  public final com.torbelio.kh.building.widget.view.SuperEditText2 editContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRv;

  @NonNull
  public final android.widget.TextView sureSubmit;

  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  /**
   * The four references are final and set once here. A subclass must pass them in parameter order,
   * which is alphabetical by field name.
   */
  protected ActivityOkSuggestionAddReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torbelio.kh.building.widget.view.SuperEditText2 editContent,
      androidx.recyclerview.widget.RecyclerView photoRv,
      android.widget.TextView sureSubmit,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.photoRv = photoRv;
    this.sureSubmit = sureSubmit;
    this.title = title;
  }

  @NonNull
  public static ActivityOkSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionAddReplyBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_add_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOkSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below, which inflates with a null parent and attachToRoot false,
    // so the new tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionAddReplyBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_add_reply, null, false, component);
  }

  public static ActivityOkSuggestionAddReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOkSuggestionAddReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so the cast matches when the
    // view comes from this layout.
    return (ActivityOkSuggestionAddReplyBinding)bind(component, view, R.layout.activity_ok_suggestion_add_reply);
  }
}
