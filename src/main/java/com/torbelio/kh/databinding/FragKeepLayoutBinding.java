/*
 * Abstract binding for frag_keep_layout. Twelve public final fields hold its views, among them a
 * SmartRefreshLayout, a TabLayout with a content ViewPager, a CircleImageView, a rating bar, a
 * LinearLayout and a RelativeLayout. Static factories either inflate the layout or bind a view
 * already inflated from it. The short overloads pass DataBindingUtil's default component on to the
 * deprecated ones that take a component.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragKeepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView headShade;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout keeperLayout;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final RelativeLayout noneKeeperLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView scoreDes;

  /**
   * This RatingBar is the app's class from the old customview package, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar starBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Each argument is stored unchanged in the field of the same name. The caller must pass views in
   * this parameter order, which follows the field names alphabetically.
   */
  protected FragKeepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentViewPager, CircleImageView headImg, ImageView headShade, ImageView img,
      LinearLayout keeperLayout, TextView nikeName, RelativeLayout noneKeeperLayout,
      SmartRefreshLayout refreshLayout, TextView scoreDes, RatingBar starBar, TabLayout tabLayout,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewPager = contentViewPager;
    this.headImg = headImg;
    this.headShade = headShade;
    this.img = img;
    this.keeperLayout = keeperLayout;
    this.nikeName = nikeName;
    this.noneKeeperLayout = noneKeeperLayout;
    this.refreshLayout = refreshLayout;
    this.scoreDes = scoreDes;
    this.starBar = starBar;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default component; the two-argument overload does the lookup.
   */
  public static FragKeepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragKeepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragKeepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragKeepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for frag_keep_layout; the cast holds only if view is that
    // layout's root.
    return (FragKeepLayoutBinding)ViewDataBinding.bind(component, view, R.layout.frag_keep_layout);
  }

  @Deprecated
  @NonNull
  public static FragKeepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragKeepLayoutBinding>inflateInternal(inflater, R.layout.frag_keep_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragKeepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a view with no parent and no parent layout params.
    return ViewDataBinding.<FragKeepLayoutBinding>inflateInternal(inflater, R.layout.frag_keep_layout, null, false, component);
  }
}
