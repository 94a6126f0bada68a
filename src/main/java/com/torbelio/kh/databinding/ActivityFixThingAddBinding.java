/*
 * Holds typed references for the activity_fix_thing_add layout. These include a CardView, a
 * SuperEditText2 input, a RadioGroup, two RadioButtons with their label TextViews, a photo
 * RecyclerView, a submit Button and an included title binding. The protected constructor stores
 * each view a concrete subclass supplies. The static inflate and bind overloads pass this layout's
 * id through the deprecated component-taking versions to ViewDataBinding. Because the fields are
 * final, a binding keeps pointing at the same view objects for its whole life.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

public abstract class ActivityFixThingAddBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * The type is SuperEditText2, so the subclass must pass a view of that class, or of a subclass
   * of it.
   */
  @NonNull
  public final SuperEditText2 editContent;

  @NonNull
  public final TextView fixArea;

  @NonNull
  public final RadioGroup fixAreaGroup;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView moreTimeImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final TextView radioLeftName;

  @NonNull
  public final RadioButton radioRight;

  @NonNull
  public final TextView radioRightName;

  @NonNull
  public final TextView room;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tel;

  /**
   * title is the binding of an included layout rather than a view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final TextView titleState2;

  @NonNull
  public final TextView visitTimeDes;

  /**
   * The eighteen view arguments are stored in the order given. Eight of them are TextViews, such
   * as name, room, tel and fixArea, so passing them in the wrong order would compile but put text
   * in the wrong view.
   */
  protected ActivityFixThingAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SuperEditText2 editContent, TextView fixArea, RadioGroup fixAreaGroup,
      View line1, ImageView moreTimeImg, TextView name, RecyclerView photoRv, RadioButton radioLeft,
      TextView radioLeftName, RadioButton radioRight, TextView radioRightName, TextView room,
      Button submitBtn, TextView tel, IncludeTitleLayoutBinding title, TextView titleState2,
      TextView visitTimeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.editContent = editContent;
    this.fixArea = fixArea;
    this.fixAreaGroup = fixAreaGroup;
    this.line1 = line1;
    this.moreTimeImg = moreTimeImg;
    this.name = name;
    this.photoRv = photoRv;
    this.radioLeft = radioLeft;
    this.radioLeftName = radioLeftName;
    this.radioRight = radioRight;
    this.radioRightName = radioRightName;
    this.room = room;
    this.submitBtn = submitBtn;
    this.tel = tel;
    this.title = title;
    this.titleState2 = titleState2;
    this.visitTimeDes = visitTimeDes;
  }

  @NonNull
  public static ActivityFixThingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFixThingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_fix_thing_add and returns the binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thing_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thing_add, null, false, component);
  }

  public static ActivityFixThingAddBinding bind(@NonNull View view) {
    // Uses the default component. Passing null as the component reaches the same path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixThingAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view tree was inflated from a layout other than
    // activity_fix_thing_add.
    return (ActivityFixThingAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_thing_add);
  }
}
