/*
 * Exposes each id-bearing view of the activity_f_m_add_apply layout as a public final field, plus
 * the binding of its included title layout, so callers reach views without searching the tree. All
 * static inflate and bind overloads end in ViewDataBinding with R.layout.activity_f_m_add_apply.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * class is abstract: ActivityFMAddApplyBindingImpl below locates the views and hands them to the
 * protected constructor, which only stores them. No field is reassigned after construction, so a
 * binding stays tied to the view tree it was created from.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText;

/**
 * The constructor stores the views in parameter order, so a subclass must pass them in exactly
 * that order; two parameters of the same type passed in swapped order would still compile and
 * silently put the wrong view into a field.
 */
public abstract class ActivityFMAddApplyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout applyHistoryLayout;

  @NonNull
  public final RecyclerView applyHistoryRv;

  @NonNull
  public final TextView applyRoomCode;

  @NonNull
  public final TextView applyRoomName;

  @NonNull
  public final TextView applyRoomTel;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final RelativeLayout companyTypeLayout;

  @NonNull
  public final TextView companyTypeTitle;

  @NonNull
  public final RoundedImageView credentials1;

  @NonNull
  public final RoundedImageView credentials2;

  @NonNull
  public final ConstraintLayout decorCertifyLayout;

  @NonNull
  public final TextView decorCertifyTitle;

  @NonNull
  public final LinearLayout decorCompanyLayout;

  @NonNull
  public final TextView decorDutyIdCardTitle;

  @NonNull
  public final LinearLayout decorDutyLayout;

  @NonNull
  public final ConstraintLayout decorLicenseLayout;

  @NonNull
  public final TextView decorLicenseTitle;

  @NonNull
  public final LinearLayout decorTelLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView endTimeTxt;

  /**
   * Typed to the project's SuperEditText, so the subclass casts its slot to that class; a plain
   * EditText at that place in the layout would fail that cast with ClassCastException.
   */
  @NonNull
  public final SuperEditText fmContent;

  @NonNull
  public final EditText fmDutyName;

  @NonNull
  public final EditText fmDutyTel;

  @NonNull
  public final TextView fmType;

  @NonNull
  public final ConstraintLayout idCardLayout;

  @NonNull
  public final RoundedImageView identify1;

  @NonNull
  public final RoundedImageView identify2;

  @NonNull
  public final RoundedImageView license1;

  @NonNull
  public final RoundedImageView license2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView mapRv;

  /**
   * A ConstraintLayout Group: the visibility set on it is applied to every view it references,
   * overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group selfDecorGroup;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final TextView submitTxt;

  /**
   * This is a binding object rather than a view; reach the title's views through its own fields.
   * The subclass registers it as contained, so its pending work runs when this binding executes.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final TextView tvtv;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches;
   * ActivityFMAddApplyBindingImpl passes 1, for the title include. Every other argument is stored
   * unchanged.
   */
  protected ActivityFMAddApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyHistoryLayout, RecyclerView applyHistoryRv, TextView applyRoomCode,
      TextView applyRoomName, TextView applyRoomTel, EditText companyName,
      RelativeLayout companyTypeLayout, TextView companyTypeTitle, RoundedImageView credentials1,
      RoundedImageView credentials2, ConstraintLayout decorCertifyLayout, TextView decorCertifyTitle,
      LinearLayout decorCompanyLayout, TextView decorDutyIdCardTitle, LinearLayout decorDutyLayout,
      ConstraintLayout decorLicenseLayout, TextView decorLicenseTitle, LinearLayout decorTelLayout,
      LinearLayout endTimeLayout, TextView endTimeTxt, SuperEditText fmContent, EditText fmDutyName,
      EditText fmDutyTel, TextView fmType, ConstraintLayout idCardLayout,
      RoundedImageView identify1, RoundedImageView identify2, RoundedImageView license1,
      RoundedImageView license2, View line1, View line2, View line3, View line4, View line5,
      RecyclerView mapRv, Group selfDecorGroup, LinearLayout startTimeLayout,
      TextView startTimeTxt, TextView submitTxt, IncludeTitleLayoutBinding title,
      TextView tvtv) {
    // The superclass must be set up first; it keeps the root view and sizes its table of local
    // field observers from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyHistoryLayout = applyHistoryLayout;
    this.applyHistoryRv = applyHistoryRv;
    this.applyRoomCode = applyRoomCode;
    this.applyRoomName = applyRoomName;
    this.applyRoomTel = applyRoomTel;
    this.companyName = companyName;
    this.companyTypeLayout = companyTypeLayout;
    this.companyTypeTitle = companyTypeTitle;
    this.credentials1 = credentials1;
    this.credentials2 = credentials2;
    this.decorCertifyLayout = decorCertifyLayout;
    this.decorCertifyTitle = decorCertifyTitle;
    this.decorCompanyLayout = decorCompanyLayout;
    this.decorDutyIdCardTitle = decorDutyIdCardTitle;
    this.decorDutyLayout = decorDutyLayout;
    this.decorLicenseLayout = decorLicenseLayout;
    this.decorLicenseTitle = decorLicenseTitle;
    this.decorTelLayout = decorTelLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeTxt = endTimeTxt;
    this.fmContent = fmContent;
    this.fmDutyName = fmDutyName;
    this.fmDutyTel = fmDutyTel;
    this.fmType = fmType;
    this.idCardLayout = idCardLayout;
    this.identify1 = identify1;
    this.identify2 = identify2;
    this.license1 = license1;
    this.license2 = license2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mapRv = mapRv;
    this.selfDecorGroup = selfDecorGroup;
    this.startTimeLayout = startTimeLayout;
    this.startTimeTxt = startTimeTxt;
    this.submitTxt = submitTxt;
    this.title = title;
    this.tvtv = tvtv;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityFMAddApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityFMAddApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload, which supplies the default component; the layout id is
   * fixed here, so each inflate overload produces this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityFMAddApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the result is non-null but of another binding type, this call throws ClassCastException.
    return ViewDataBinding.<ActivityFMAddApplyBinding>inflateInternal(inflater, R.layout.activity_f_m_add_apply, root, attachToRoot, component);
  }

  /**
   * Same result as the four-argument form with root null and attachToRoot false; the one-argument
   * inflate delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityFMAddApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFMAddApplyBinding>inflateInternal(inflater, R.layout.activity_f_m_add_apply, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_f_m_add_apply instead of inflating a new one,
   * using the default component.
   */
  public static ActivityFMAddApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMAddApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // class to reach its fields.
    return (ActivityFMAddApplyBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_add_apply);
  }
}
