/*
 * Holds final typed references to the sixteen identified views of activity_login2, including the
 * root ConstraintLayout, plus static factories that inflate the layout or attach to an existing
 * root. The abstract class only stores what its subclass passes to the protected constructor. Each
 * overload without a component argument supplies DataBindingUtil's default component and defers to
 * the deprecated overload that calls ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for R.layout.activity_login2: the two log-in tabs, their backgrounds, the two empty panel
 * containers the activity inflates into, and the agreement row. No includes or variables.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * This binding only references the container and never adds or removes its children.
   */
  @NonNull
  public final FrameLayout bodyPwd;

  @NonNull
  public final FrameLayout bodyVerify;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView concealTxtLeft;

  @NonNull
  public final TextView concealTxtRight;

  @NonNull
  public final ImageView loginBgLeft;

  @NonNull
  public final ImageView loginBgRight;

  @NonNull
  public final RelativeLayout loginLeft;

  @NonNull
  public final RelativeLayout loginRight;

  @NonNull
  public final TextView pwdTitleDefault;

  @NonNull
  public final TextView pwdTitleLight;

  /**
   * This field is the root view itself, so it is also the view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView verifyTitleDefault;

  @NonNull
  public final TextView verifyTitleLight;

  /**
   * Takes the sixteen views in alphabetical order of field name, which differs from their slot
   * order in the subclass. Swapping two arguments of the same type would still compile and would
   * silently mislabel views.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, FrameLayout bodyPwd, FrameLayout bodyVerify, LinearLayout bottomLayout, CheckBox checkBox, TextView concealTxtLeft, TextView concealTxtRight, ImageView loginBgLeft, ImageView loginBgRight, RelativeLayout loginLeft, RelativeLayout loginRight, TextView pwdTitleDefault, TextView pwdTitleLight, ConstraintLayout rootLayout, TextView verifyTitleDefault, TextView verifyTitleLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bodyPwd = bodyPwd;
    this.bodyVerify = bodyVerify;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.concealTxtLeft = concealTxtLeft;
    this.concealTxtRight = concealTxtRight;
    this.loginBgLeft = loginBgLeft;
    this.loginBgRight = loginBgRight;
    this.loginLeft = loginLeft;
    this.loginRight = loginRight;
    this.pwdTitleDefault = pwdTitleDefault;
    this.pwdTitleLight = pwdTitleLight;
    this.rootLayout = rootLayout;
    this.verifyTitleDefault = verifyTitleDefault;
    this.verifyTitleLight = verifyTitleLight;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, a non-null root is used
   * only for layout parameters.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root ConstraintLayout gets no layout parameters from one.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  /**
   * Meant for a view that is the root of an activity_login2 inflation, since the binding is built
   * for that layout id.
   */
  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
