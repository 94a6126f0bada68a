/*
 * Typed references to the activity_complain_detail views: a head image, several text views, two
 * RecyclerViews, a SmartRefreshLayout and the title include's binding. The protected constructor
 * only stores views the subclass has already found. Six static factories reach ViewDataBinding.
 * The four inflate overloads end in inflateInternal with the activity_complain_detail id and the
 * two bind overloads end in bind with that id. Each form without a component supplies
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentDes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dealRv;

  /**
   * Typed as TextView, so the view with id empty_flow_layout must be a TextView or the subclass's
   * cast fails.
   */
  @NonNull
  public final android.widget.TextView emptyFlowLayout;

  /**
   * Also a TextView; changing this view's type in the layout means changing the field type too.
   */
  @NonNull
  public final android.widget.TextView emptyLayout;

  @NonNull
  public final android.widget.ImageView headImg;

  @NonNull
  public final android.widget.TextView nikeName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRv;

  /**
   * Refresh container from the com.scwang.smartrefresh library; its type must match the layout
   * element.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView replyTxt;

  @NonNull
  public final android.widget.TextView timeTxt;

  /**
   * Nested binding for the title include, not a View.
   */
  @NonNull
  public final com.torbelio.kh.databinding.IncludeTitleLayoutBinding title;

  /**
   * Fields are final and set only here, from arguments in the subclass's fixed order.
   */
  protected ActivityComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentDes,
      androidx.recyclerview.widget.RecyclerView dealRv,
      android.widget.TextView emptyFlowLayout,
      android.widget.TextView emptyLayout,
      android.widget.ImageView headImg,
      android.widget.TextView nikeName,
      androidx.recyclerview.widget.RecyclerView photoRv,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView replyTxt,
      android.widget.TextView timeTxt,
      com.torbelio.kh.databinding.IncludeTitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDes = contentDes;
    this.dealRv = dealRv;
    this.emptyFlowLayout = emptyFlowLayout;
    this.emptyLayout = emptyLayout;
    this.headImg = headImg;
    this.nikeName = nikeName;
    this.photoRv = photoRv;
    this.refreshLayout = refreshLayout;
    this.replyTxt = replyTxt;
    this.timeTxt = timeTxt;
    this.title = title;
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, null, false, component);
  }

  public static ActivityComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be an activity_complain_detail root.
    return (ActivityComplainDetailBinding)bind(component, view, R.layout.activity_complain_detail);
  }
}
