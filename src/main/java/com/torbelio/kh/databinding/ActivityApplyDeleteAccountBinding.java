/*
 * Binding type for the account-deletion form. It exposes the back image, the phone and code
 * inputs, the resend-time label and the submit layout, each as a non-null field set by the
 * implementation subclass through the protected constructor. Callers either inflate the layout or
 * bind a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for R.layout.activity_apply_delete_account: phone, code, resend label and submit.
 * No includes or variables.
 */
public abstract class ActivityApplyDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView returnTimeDes;

  @NonNull
  public final RelativeLayout sureSubmit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final EditText verifyEdit;

  /**
   * Parameters follow the alphabetical field order, not the slot order, so the subclass reorders
   * its array when it calls this constructor; returnTimeDes, for example, is the second parameter
   * but slot 4.
   */
  protected ActivityApplyDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView returnTimeDes, RelativeLayout sureSubmit, EditText telEdit, EditText verifyEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.returnTimeDes = returnTimeDes;
    this.sureSubmit = sureSubmit;
    this.telEdit = telEdit;
    this.verifyEdit = verifyEdit;
  }

  @NonNull
  public static ActivityApplyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type, so no cast is needed here, unlike
    // in bind.
    return ViewDataBinding.<ActivityApplyDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_apply_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from any container.
    return ViewDataBinding.<ActivityApplyDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_apply_delete_account, null, false, component);
  }

  public static ActivityApplyDeleteAccountBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyDeleteAccountBinding)bind(component, view, R.layout.activity_apply_delete_account);
  }
}
