/*
 * Declares typed references to every id-bearing view of the neighbourhood-detail layout, plus the
 * included title layout as a nested IncludeTitleLayoutBinding. The views include a
 * SmartRefreshLayout around a NestedScrollView, header views (two CircleImageView fields, text and
 * icons), two RecyclerViews and an EditText with a submit TextView. The static inflate and bind
 * overloads resolve the layout activity_neighbourhood_detail. Overloads without a component pass
 * DataBindingUtil's default component on. The abstract constructor only stores what a subclass
 * hands it, so the subclass decides which mapped view fills which field.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNeighbourhoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView contentImgRv;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView discussRv;

  @NonNull
  public final RelativeLayout emptyDiscussView;

  @NonNull
  public final EditText etSay;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final TextView infoNum;

  @NonNull
  public final ImageView infoNumIc;

  @NonNull
  public final TextView invitedCount;

  @NonNull
  public final ImageView invitedCountIc;

  @NonNull
  public final CircleImageView masterImg;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This RelativeLayout field named root is a separate member from the binding's root View, which
   * is passed to the constructor as _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitCommit;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView title;

  /**
   * titleView is a nested binding rather than a View. Its own views are reached through it.
   */
  @NonNull
  public final IncludeTitleLayoutBinding titleView;

  /**
   * The constructor takes 22 views plus the nested binding, and parameter order must match the
   * subclass's casts exactly. Inside this constructor, root means the RelativeLayout parameter.
   */
  protected ActivityNeighbourhoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RecyclerView contentImgRv, TextView date,
      RecyclerView discussRv, RelativeLayout emptyDiscussView, EditText etSay,
      CircleImageView headImg, ImageView ic1, TextView infoNum, ImageView infoNumIc,
      TextView invitedCount, ImageView invitedCountIc, CircleImageView masterImg, TextView nikeName,
      SmartRefreshLayout refreshLayout, RelativeLayout root, RelativeLayout rootLayout,
      NestedScrollView scrollView, TextView submitCommit, TextView tagTxt, TextView title,
      IncludeTitleLayoutBinding titleView) {
    // The base is built first, and then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentImgRv = contentImgRv;
    this.date = date;
    this.discussRv = discussRv;
    this.emptyDiscussView = emptyDiscussView;
    this.etSay = etSay;
    this.headImg = headImg;
    this.ic1 = ic1;
    this.infoNum = infoNum;
    this.infoNumIc = infoNumIc;
    this.invitedCount = invitedCount;
    this.invitedCountIc = invitedCountIc;
    this.masterImg = masterImg;
    this.nikeName = nikeName;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.submitCommit = submitCommit;
    this.tagTxt = tagTxt;
    this.title = title;
    this.titleView = titleView;
  }

  /**
   * The ViewGroup named root here is the prospective parent. It is unrelated to the root field.
   */
  @NonNull
  public static ActivityNeighbourhoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourhoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeighbourhoodDetailBinding>inflateInternal(inflater, R.layout.activity_neighbourhood_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeighbourhoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourhoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<ActivityNeighbourhoodDetailBinding>inflateInternal(inflater, R.layout.activity_neighbourhood_detail, null, false, component);
  }

  public static ActivityNeighbourhoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighbourhoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_neighbourhood_detail.
    return (ActivityNeighbourhoodDetailBinding)bind(component, view, R.layout.activity_neighbourhood_detail);
  }
}
