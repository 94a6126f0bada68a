/*
 * Abstract typed holder for the activity_parking_space_pay layout. Public final fields expose each
 * view and the nested title binding, and the constructor sets each of them once from values a
 * concrete subclass pulls out of the inflated tree. The static inflate and bind overloads all go
 * through ViewDataBinding with this layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Callers reach the views through these fields instead of looking each one up by id; the class is
 * abstract, so instances come from a subclass.
 */
public abstract class ActivityParkingSpacePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView chooseNumDes;

  @NonNull
  public final TextView endTimeDes;

  @NonNull
  public final ImageView iconCar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView needPayDes;

  /**
   * Its radio buttons are also exposed on their own, as radioLeft and radioRight.
   */
  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView ruleDes;

  @NonNull
  public final TextView starTimeDes;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * The binding object of the included title layout, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final TextView typeDes;

  /**
   * The parameters follow the same alphabetical order as the fields. Many of them share the type
   * TextView or ImageView, so a subclass that passes its views in the wrong order still compiles
   * but wires the wrong view to a field. _localFieldCount goes straight to the superclass.
   */
  protected ActivityParkingSpacePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImg, ImageView btnImg, LinearLayout btnLayout,
      TextView carCode, TextView chooseNumDes, TextView endTimeDes, ImageView iconCar, View line1,
      TextView needPayDes, RadioGroup payGroup, RadioButton radioLeft, RadioButton radioRight,
      ImageView removeImg, TextView ruleDes, TextView starTimeDes, TextView timeDes,
      TextView title1, TextView title2, TextView title3, TextView title4, TextView title5,
      IncludeTitleLayoutBinding titleView, TextView typeDes) {
    // The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.btnImg = btnImg;
    this.btnLayout = btnLayout;
    this.carCode = carCode;
    this.chooseNumDes = chooseNumDes;
    this.endTimeDes = endTimeDes;
    this.iconCar = iconCar;
    this.line1 = line1;
    this.needPayDes = needPayDes;
    this.payGroup = payGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.removeImg = removeImg;
    this.ruleDes = ruleDes;
    this.starTimeDes = starTimeDes;
    this.timeDes = timeDes;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.titleView = titleView;
    this.typeDes = typeDes;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * only sized against it.
   */
  @NonNull
  public static ActivityParkingSpacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkingSpacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns its binding, typed to the
    // declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_parking_space_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view; the overload it calls passes null for the parent and false for
   * attachToRoot.
   */
  @NonNull
  public static ActivityParkingSpacePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkingSpacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_parking_space_pay, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityParkingSpacePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingSpacePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to activity_parking_space_pay, the layout id passed
    // here.
    return (ActivityParkingSpacePayBinding)ViewDataBinding.bind(component, view, R.layout.activity_parking_space_pay);
  }
}
