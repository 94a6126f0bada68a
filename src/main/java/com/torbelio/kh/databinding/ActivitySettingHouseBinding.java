/*
 * Gives typed access to the house settings form: two EditTexts, editName and editTel, three
 * TextViews, bindSubmit, houseDes and idType, and the binding of an included title layout. A
 * subclass maps these views from the view tree and hands them to the protected constructor, which
 * stores each one in a final field. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those overloads resolve
 * R.layout.activity_setting_house through the base class.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;
import com.torbelio.kh.databinding.IncludeTitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding for activity_setting_house.
 */
public abstract class ActivitySettingHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindSubmit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final TextView houseDes;

  @NonNull
  public final TextView idType;

  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * editName and editTel share the type EditText, and the three TextViews share a type too, so
   * argument order alone decides which view each field gets.
   */
  protected ActivitySettingHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindSubmit, EditText editName, EditText editTel, TextView houseDes, TextView idType, IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindSubmit = bindSubmit;
    this.editName = editName;
    this.editTel = editTel;
    this.houseDes = houseDes;
    this.idType = idType;
    this.title = title;
  }

  @NonNull
  public static ActivitySettingHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null. The view joins root only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySettingHouseBinding>inflateInternal(inflater, R.layout.activity_setting_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySettingHouseBinding>inflateInternal(inflater, R.layout.activity_setting_house, null, false, component);
  }

  public static ActivitySettingHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds. The cast assumes the view came from
    // activity_setting_house.
    return (ActivitySettingHouseBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_house);
  }
}
