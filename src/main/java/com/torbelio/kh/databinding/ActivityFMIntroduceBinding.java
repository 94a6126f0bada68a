/*
 * Declares the typed view references for the introduce layout and the factory methods that produce
 * them. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_f_m_introduce, and the default binding component is used when none is given.
 * The concrete subclass supplies the field values through the protected constructor.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * This class holds all bindings from the `activity_f_m_introduce.xml` file.
 */
public abstract class ActivityFMIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView desContent2;

  @NonNull
  public final TextView nextBtn;

  /**
   * title is the nested binding of an included layout rather than a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks;
   * ActivityFMIntroduceBindingImpl passes 1.
   */
  protected ActivityFMIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, CheckBox checkBox, TextView desContent2, TextView nextBtn,
      IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.checkBox = checkBox;
    this.desContent2 = desContent2;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @NonNull
  public static ActivityFMIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFMIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFMIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_introduce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFMIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and false, so the inflated root is left unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_f_m_introduce, null, false, component);
  }

  public static ActivityFMIntroduceBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFMIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFMIntroduceBinding)ViewDataBinding.bind(component, view, R.layout.activity_f_m_introduce);
  }
}
