/*
 * Concrete binding for the scan layout, with no includes and no observable fields. The constructor
 * maps five slots, passes four typed views to the base class and marks itself dirty. After
 * construction the dirty long moves only between 0x1, set by invalidateAll, and 0, set by
 * executeBindings. So hasPendingBindings is true from an invalidateAll until the next binding
 * pass.
 */
package com.torbelio.kh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * Binding of activity_rx_scan with no variables; only its includes can leave it pending.
 */
public class ActivityRxScanBindingImpl extends ActivityRxScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null and fills every slot from the
    // root or from an id.
    sIncludes = null;
    // Slot 0 is the root; zxingview, ret, light_layout and switch_message take slots 1 to 4. That
    // is why the constructor passes a size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zxingview, 1);
    sViewsWithIds.put(R.id.ret, 2);
    sViewsWithIds.put(R.id.light_layout, 3);
    sViewsWithIds.put(R.id.switch_message, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRxScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRxScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.torbelio.kh.building.widget.view.ScanAdapter) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No field bits are in use, so 0x1 is the first bit and it means a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
