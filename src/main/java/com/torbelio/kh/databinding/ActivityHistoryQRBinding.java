/*
 * Exposes the views of the activity_history_q_r layout through final fields and provides the
 * standard bind and inflate entry points. Both paths resolve through the library's lookup keyed on
 * R.layout.activity_history_q_r, which creates the concrete subclass. The overloads without a
 * component pass the default one and delegate to the deprecated forms.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * body and title are bindings of included layouts, so their inner views are reached through them
 * rather than through fields here.
 */
public abstract class ActivityHistoryQRBinding extends ViewDataBinding {
    @NonNull
    public final IncludeRefreshListLayoutBinding body;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final IncludeTitleLayoutBinding title;
    /**
     * Fields are assigned in parameter order, and the subclass must pass its cast slots in exactly
     * this order.
     */
    protected ActivityHistoryQRBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeRefreshListLayoutBinding body, LinearLayout dateLayout, RelativeLayout emptyLayout,
        ImageView mImageView, IncludeTitleLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.dateLayout = dateLayout;
        this.emptyLayout = emptyLayout;
        this.mImageView = mImageView;
        this.title = title;
    }
    public static ActivityHistoryQRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryQRBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_history_q_r, because the
        // lookup picks the binding class by that layout id.
        return (ActivityHistoryQRBinding)bind(component, view, R.layout.activity_history_q_r);
    }
    @NonNull
    public static ActivityHistoryQRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoryQRBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryQRBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryQRBinding>inflateInternal(inflater, R.layout.activity_history_q_r, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryQRBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ActivityHistoryQRBinding>inflateInternal(inflater, R.layout.activity_history_q_r, null, false, component);
    }
}
