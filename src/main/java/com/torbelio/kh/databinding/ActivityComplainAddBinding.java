/*
 * Typed references to the views of activity_complain_add: a card, a SuperEditText2 input, text
 * views including a submit label, two RecyclerViews and the title include's binding. Six static
 * factories wrap ViewDataBinding. The four inflate overloads end in inflateInternal with the
 * activity_complain_add layout id, and the two bind overloads end in bind with that id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), while the ones marked deprecated
 * take the component explicitly.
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

public abstract class ActivityComplainAddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * A project-specific input view; its field type must match the layout element or the subclass's
   * cast fails.
   */
  @NonNull
  public final com.torbelio.kh.building.widget.view.SuperEditText2 editContent;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRv;

  @NonNull
  public final android.widget.TextView roomName;

  @NonNull
  public final android.widget.TextView submitTxt;

  @NonNull
  public final android.widget.TextView tel;

  /**
   * Nested binding for the included title layout, not a View.
   */
  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRv;

  /**
   * Fields are final and assigned only here, in the order the subclass passes them.
   */
  protected ActivityComplainAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      com.torbelio.kh.building.widget.view.SuperEditText2 editContent,
      android.widget.TextView name,
      androidx.recyclerview.widget.RecyclerView photoRv,
      android.widget.TextView roomName,
      android.widget.TextView submitTxt,
      android.widget.TextView tel,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title,
      androidx.recyclerview.widget.RecyclerView typeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editContent = editContent;
    this.name = name;
    this.photoRv = photoRv;
    this.roomName = roomName;
    this.submitTxt = submitTxt;
    this.tel = tel;
    this.title = title;
    this.typeRv = typeRv;
  }

  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload rather than the three-argument one, so this path has
    // no parent either way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null parent and no attach, so the caller must place the returned
    // root.
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, null, false, component);
  }

  public static ActivityComplainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be the root of an activity_complain_add layout.
    return (ActivityComplainAddBinding)bind(component, view, R.layout.activity_complain_add);
  }
}
