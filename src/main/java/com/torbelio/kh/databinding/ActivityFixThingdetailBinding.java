/*
 * Declares typed handles for the activity_fix_thingdetail layout. These are a refresh container,
 * an empty-state layout, a callback layout, the title include, text views grouped under the type1
 * to type5 prefixes, and two RecyclerViews. Static inflate overloads without a component argument
 * fetch the default component and delegate to the component-taking overloads, which inflate the
 * layout resource through ViewDataBinding. The bind overloads attach a binding to an already
 * inflated view in the same way. The constructor stores the handles a subclass has looked up and
 * passes the observed-field count on to ViewDataBinding.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

public abstract class ActivityFixThingdetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout callbackLayout;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  /**
   * The declared type comes from the SmartRefreshLayout library, so the view with this id in the
   * layout must be that widget or the subclass's cast fails.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title layout, not a view, so the title's views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding title;

  @NonNull
  public final android.widget.TextView type1Value1;

  @NonNull
  public final android.widget.TextView type1Value2;

  @NonNull
  public final android.widget.TextView type1Value3;

  @NonNull
  public final android.widget.TextView type1Value4;

  /**
   * A container view, separate from the type2 text views declared after it.
   */
  @NonNull
  public final android.widget.LinearLayout type2Group1;

  @NonNull
  public final android.widget.TextView type2Value1;

  @NonNull
  public final android.widget.TextView type2Value2;

  @NonNull
  public final android.widget.TextView type2Value3;

  /**
   * Only the view is exposed here, and no adapter is set on it in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView type3DealList;

  @NonNull
  public final android.widget.TextView type4FixContent;

  /**
   * A second list, separate from type3DealList. The two have different ids and fields.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView type4FixContentImg;

  @NonNull
  public final android.widget.LinearLayout type5Group1;

  @NonNull
  public final android.widget.TextView type5Value1;

  @NonNull
  public final android.widget.TextView type5Value2;

  @NonNull
  public final android.widget.TextView type5Value3;

  /**
   * Parameters follow alphabetical field order, and the fields are assigned by position. A
   * subclass must therefore pass each looked-up object in this exact order, or a view lands in the
   * wrong field without any error when types match.
   */
  protected ActivityFixThingdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout callbackLayout, android.widget.LinearLayout emptyLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, IncludeTitleLayoutBinding title, android.widget.TextView type1Value1, android.widget.TextView type1Value2, android.widget.TextView type1Value3, android.widget.TextView type1Value4, android.widget.LinearLayout type2Group1, android.widget.TextView type2Value1, android.widget.TextView type2Value2, android.widget.TextView type2Value3, androidx.recyclerview.widget.RecyclerView type3DealList, android.widget.TextView type4FixContent, androidx.recyclerview.widget.RecyclerView type4FixContentImg, android.widget.LinearLayout type5Group1, android.widget.TextView type5Value1, android.widget.TextView type5Value2, android.widget.TextView type5Value3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callbackLayout = callbackLayout;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.type1Value1 = type1Value1;
    this.type1Value2 = type1Value2;
    this.type1Value3 = type1Value3;
    this.type1Value4 = type1Value4;
    this.type2Group1 = type2Group1;
    this.type2Value1 = type2Value1;
    this.type2Value2 = type2Value2;
    this.type2Value3 = type2Value3;
    this.type3DealList = type3DealList;
    this.type4FixContent = type4FixContent;
    this.type4FixContentImg = type4FixContentImg;
    this.type5Group1 = type5Group1;
    this.type5Value1 = type5Value1;
    this.type5Value2 = type5Value2;
    this.type5Value3 = type5Value3;
  }

  @NonNull
  public static ActivityFixThingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFixThingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thingdetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFixThingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fix_thingdetail, null, false, component);
  }

  public static ActivityFixThingdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixThingdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fix_thingdetail.
    return (ActivityFixThingdetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_fix_thingdetail);
  }
}
