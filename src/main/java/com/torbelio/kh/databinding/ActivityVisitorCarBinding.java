/*
 * Holds references to the views of activity_visitor_car: an included title layout, eight numbered
 * EditText boxes, a visitor name field, three title texts, start and end time texts, several
 * images, a button row, a ConstraintLayout and a KeyboardView. As in the other layouts, static
 * inflate and bind overloads produce an instance, with the short forms supplying DataBindingUtil's
 * default component and the deprecated forms passing R.layout.activity_visitor_car to
 * ViewDataBinding. The concrete subclass fills every field once through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityVisitorCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView backImg3;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * The eight edit boxes are separate views; the subclass fills editView1 to editView8 from slots
   * 3 to 10.
   */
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
  public final TextView endTimeDes;

  @NonNull
  public final ImageView imgView;

  /**
   * The platform android.inputmethodservice.KeyboardView, placed in this layout as an ordinary
   * view.
   */
  @NonNull
  public final KeyboardView keyboardView;

  /**
   * A named ConstraintLayout found by id, separate from the LinearLayout root that the subclass
   * keeps privately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView starTimeDes;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Binding of the included title layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final EditText visitorNameEdit;

  /**
   * Arguments come in alphabetical field order, not layout order; the subclass picks each one from
   * its slot, e.g. addImg from slot 16 and editView1 from slot 3.
   */
  protected ActivityVisitorCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImg, ImageView backImg3, LinearLayout btnLayout, EditText editView1,
      EditText editView2, EditText editView3, EditText editView4, EditText editView5,
      EditText editView6, EditText editView7, EditText editView8, TextView endTimeDes,
      ImageView imgView, KeyboardView keyboardView, ConstraintLayout rootLayout,
      TextView starTimeDes, TextView title1, TextView title2, TextView title3,
      IncludeTitleLayoutBinding titleView, EditText visitorNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.backImg3 = backImg3;
    this.btnLayout = btnLayout;
    this.editView1 = editView1;
    this.editView2 = editView2;
    this.editView3 = editView3;
    this.editView4 = editView4;
    this.editView5 = editView5;
    this.editView6 = editView6;
    this.editView7 = editView7;
    this.editView8 = editView8;
    this.endTimeDes = endTimeDes;
    this.imgView = imgView;
    this.keyboardView = keyboardView;
    this.rootLayout = rootLayout;
    this.starTimeDes = starTimeDes;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleView = titleView;
    this.visitorNameEdit = visitorNameEdit;
  }

  @NonNull
  public static ActivityVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both inflate paths end in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned detached, and root only supplies layout params.
    return ViewDataBinding.<ActivityVisitorCarBinding>inflateInternal(inflater, R.layout.activity_visitor_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityVisitorCarBinding>inflateInternal(inflater, R.layout.activity_visitor_car, null, false, component);
  }

  public static ActivityVisitorCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the fixed activity_visitor_car layout id.
    return (ActivityVisitorCarBinding)bind(component, view, R.layout.activity_visitor_car);
  }
}
