/*
 * Gives typed access to the activity_ok_suggestion_add layout: an edit field of type
 * SuperEditText2, two RecyclerViews, a TextView and an included title binding. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id. Each fills in the default
 * binding component when none is passed and returns a concrete subclass.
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

public abstract class ActivityOkSuggestionAddBinding extends ViewDataBinding {
  @NonNull
  public final com.torbelio.kh.building.widget.view.SuperEditText2 editContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRv;

  @NonNull
  public final android.widget.TextView submitTxt;

  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRv;

  /**
   * The views are taken in alphabetical order of their field names. Subclasses must keep that
   * order, because the types alone do not tell the two RecyclerView parameters apart.
   */
  protected ActivityOkSuggestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torbelio.kh.building.widget.view.SuperEditText2 editContent,
      androidx.recyclerview.widget.RecyclerView photoRv,
      android.widget.TextView submitTxt,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title,
      androidx.recyclerview.widget.RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.photoRv = photoRv;
    this.submitTxt = submitTxt;
    this.title = title;
    this.typeRv = typeRv;
  }

  @NonNull
  public static ActivityOkSuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionAddBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOkSuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOkSuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOkSuggestionAddBinding>inflateInternal(inflater, R.layout.activity_ok_suggestion_add, null, false, component);
  }

  public static ActivityOkSuggestionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOkSuggestionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class for the view.
    return (ActivityOkSuggestionAddBinding)bind(component, view, R.layout.activity_ok_suggestion_add);
  }
}
