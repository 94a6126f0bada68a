/*
 * Holds typed references to the ten identified views of the activity_forget2 layout, and offers
 * static factories that either inflate that layout or attach to a root already inflated from it.
 * Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and that twin does the work through ViewDataBinding. A
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for R.layout.activity_forget2: phone, code, new password with its eye icons, submit.
 * No includes or variables.
 */
public abstract class ActivityForget2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references; the
   * layout decides which views those are.
   */
  @NonNull
  public final Group groupEyeCloseImg;

  @NonNull
  public final Group groupEyeOpenImg;

  @NonNull
  public final ImageView icEyeClose;

  @NonNull
  public final ImageView icEyeOpen;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView returnTimeDes;

  @NonNull
  public final RelativeLayout sureSubmit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final EditText verifyEdit;

  /**
   * Only a subclass can call this, passing views already found in the inflated tree. The local
   * field count tells ViewDataBinding how many observable fields to track, and the subclass in
   * this document passes zero.
   */
  protected ActivityForget2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Group groupEyeCloseImg, Group groupEyeOpenImg, ImageView icEyeClose, ImageView icEyeOpen, EditText pwdEdit, TextView returnTimeDes, RelativeLayout sureSubmit, EditText telEdit, EditText verifyEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.groupEyeCloseImg = groupEyeCloseImg;
    this.groupEyeOpenImg = groupEyeOpenImg;
    this.icEyeClose = icEyeClose;
    this.icEyeOpen = icEyeOpen;
    this.pwdEdit = pwdEdit;
    this.returnTimeDes = returnTimeDes;
    this.sureSubmit = sureSubmit;
    this.telEdit = telEdit;
    this.verifyEdit = verifyEdit;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForget2Binding>inflateInternal(inflater, R.layout.activity_forget2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForget2Binding>inflateInternal(inflater, R.layout.activity_forget2, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_forget2 tree, because the binding is built
   * for that layout id from the view's tags.
   */
  public static ActivityForget2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForget2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForget2Binding)bind(component, view, R.layout.activity_forget2);
  }
}
