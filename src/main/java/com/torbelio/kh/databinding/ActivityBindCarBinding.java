/*
 * Holds typed references to the views of the activity_bind_car layout: a button row, eight text
 * inputs, an image and the included title layout's own binding. Callers get an instance only
 * through the static inflate or bind methods. These resolve to ViewDataBinding's inflateInternal
 * or bind with the activity_bind_car layout id and return the concrete subclass the data-binding
 * runtime builds. The protected constructor only receives views that subclass has already found.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityBindCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final EditText editView1;

  @NonNull
  public final EditText editView2;

  @NonNull
  public final EditText editView3;

  @NonNull
  public final EditText editView4;

  @NonNull
  public final EditText editView5;

  @NonNull
  public final EditText editView6;

  @NonNull
  public final EditText editView7;

  @NonNull
  public final EditText editView8;

  @NonNull
  public final ImageView imgView;

  /**
   * A nested binding object for the included title layout, not a View; reach the title's views
   * through its own fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. Every field is final and set only here, so each argument must be the view found in
   * the layout.
   */
  protected ActivityBindCarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLayout, EditText editView1, EditText editView2, EditText editView3, EditText editView4, EditText editView5, EditText editView6, EditText editView7, EditText editView8, ImageView imgView, IncludeTitleLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.editView1 = editView1;
    this.editView2 = editView2;
    this.editView3 = editView3;
    this.editView4 = editView4;
    this.editView5 = editView5;
    this.editView6 = editView6;
    this.editView7 = editView7;
    this.editView8 = editView8;
    this.imgView = imgView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; root and attachToRoot follow LayoutInflater rules, so with
   * attachToRoot false the root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller still has to place the returned root,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view should be the root of an activity_bind_car layout.
    return (ActivityBindCarBinding)bind(component, view, R.layout.activity_bind_car);
  }
}
