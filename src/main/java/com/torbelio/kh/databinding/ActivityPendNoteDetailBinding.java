/*
 * Declares the typed handle for the activity_pend_note_detail layout, which has fifteen public
 * final fields: fourteen views and the binding of an included title layout. The generated subclass
 * fills the fields through the protected constructor. Callers get an instance either by inflating
 * the layout through inflateInternal or by binding an already inflated root through bind. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent().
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

import com.torbelio.kh.R;

public abstract class ActivityPendNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView billCode;

  @NonNull
  public final TextView billPayNum;

  @NonNull
  public final TextView billTimeDes;

  @NonNull
  public final TextView chargeNum;

  @NonNull
  public final TextView chooseNumDes;

  @NonNull
  public final TextView endTimeDes;

  @NonNull
  public final LinearLayout inputTimeLayout;

  @NonNull
  public final LinearLayout momentTimeLayout;

  @NonNull
  public final TextView momentTotalTime;

  @NonNull
  public final LinearLayout monthTotalLayout;

  @NonNull
  public final TextView ruleDes;

  @NonNull
  public final TextView starTimeDes;

  @NonNull
  public final TextView title4;

  /**
   * Holds the included layout's binding rather than its root view, and that layout's views are
   * reached through the binding's own fields.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  @NonNull
  public final TextView totalNeedPay;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and each view
   * argument is stored as given.
   */
  protected ActivityPendNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billCode, TextView billPayNum, TextView billTimeDes, TextView chargeNum, TextView chooseNumDes, TextView endTimeDes, LinearLayout inputTimeLayout, LinearLayout momentTimeLayout, TextView momentTotalTime, LinearLayout monthTotalLayout, TextView ruleDes, TextView starTimeDes, TextView title4, IncludeTitleLayoutBinding titleView, TextView totalNeedPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billCode = billCode;
    this.billPayNum = billPayNum;
    this.billTimeDes = billTimeDes;
    this.chargeNum = chargeNum;
    this.chooseNumDes = chooseNumDes;
    this.endTimeDes = endTimeDes;
    this.inputTimeLayout = inputTimeLayout;
    this.momentTimeLayout = momentTimeLayout;
    this.momentTotalTime = momentTotalTime;
    this.monthTotalLayout = monthTotalLayout;
    this.ruleDes = ruleDes;
    this.starTimeDes = starTimeDes;
    this.title4 = title4;
    this.titleView = titleView;
    this.totalNeedPay = totalNeedPay;
  }

  @NonNull
  public static ActivityPendNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pend_note_detail and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityPendNoteDetailBinding>inflateInternal(inflater, R.layout.activity_pend_note_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the caller must attach the view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPendNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_pend_note_detail layout, since the result is cast to
    // this type.
    return (ActivityPendNoteDetailBinding)bind(component, view, R.layout.activity_pend_note_detail);
  }
}
