/*
 * Exposes the views of the activity_verify_login layout: a back image, four EditText boxes, a
 * return-time text and a tip text, as public final fields set once by the protected constructor.
 * Static inflate and bind overloads produce an instance; the short forms supply DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass
 * R.layout.activity_verify_login to ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * The four edit boxes are separate views numbered 1 to 4; the subclass fills them from slots 3
   * to 6 in that order.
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
  public final TextView returnTimeDes;

  @NonNull
  public final TextView telTip;

  /**
   * Arguments follow the alphabetical order of the fields, not the order of the views in the
   * layout; the subclass passes 0 as the local field count because nothing is observed.
   */
  protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, EditText editView1, EditText editView2, EditText editView3,
      EditText editView4, TextView returnTimeDes, TextView telTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editView1 = editView1;
    this.editView2 = editView2;
    this.editView3 = editView3;
    this.editView4 = editView4;
    this.returnTimeDes = returnTimeDes;
    this.telTip = telTip;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both inflate paths end in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
  }

  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the fixed activity_verify_login layout id.
    return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
  }
}
