/*
 * Holds final references to the views of the activity_parking_pay layout: fifteen TextViews, a
 * RadioGroup, two RadioButtons, a plain View, a LinearLayout and an included title binding. The
 * static inflate overloads build a new view tree with its binding, while bind wraps a tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass supplies every reference once through the protected constructor, so callers
 * read views from these fields instead of searching the tree.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityParkingPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView chooseNumDes;

  @NonNull
  public final TextView endTimeDes;

  @NonNull
  public final RadioGroup fixAreaGroup;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView needPayDes;

  @NonNull
  public final TextView preferentialDes;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  @NonNull
  public final TextView ruleDes;

  @NonNull
  public final TextView starTimeDes;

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

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Holds the binding of the included title layout rather than a View, so the title's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final TextView totalNeedPay;

  @NonNull
  public final TextView totalTime;

  /**
   * The parameters follow the field names in alphabetical order, not the order of views in the
   * layout. A subclass must therefore pass each view at its named position. Swapping two TextViews
   * still compiles but binds the wrong view to the field.
   */
  protected ActivityParkingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, TextView chooseNumDes, TextView endTimeDes, RadioGroup fixAreaGroup,
      View line1, TextView needPayDes, TextView preferentialDes, RadioButton radioLeft,
      RadioButton radioRight, TextView ruleDes, TextView starTimeDes, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView title5, TextView title6,
      TextView title7, IncludeTitleLayoutBinding titleView, TextView totalNeedPay,
      TextView totalTime) {
    // The subclass passes one local field, reserved for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.chooseNumDes = chooseNumDes;
    this.endTimeDes = endTimeDes;
    this.fixAreaGroup = fixAreaGroup;
    this.line1 = line1;
    this.needPayDes = needPayDes;
    this.preferentialDes = preferentialDes;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.ruleDes = ruleDes;
    this.starTimeDes = starTimeDes;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.titleView = titleView;
    this.totalNeedPay = totalNeedPay;
    this.totalTime = totalTime;
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_parking_pay and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityParkingPayBinding>inflateInternal(inflater, R.layout.activity_parking_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add the root view, for
    // example through setContentView.
    return ViewDataBinding.<ActivityParkingPayBinding>inflateInternal(inflater, R.layout.activity_parking_pay, null, false, component);
  }

  public static ActivityParkingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityParkingPayBinding)ViewDataBinding.bind(component, view, R.layout.activity_parking_pay);
  }
}
