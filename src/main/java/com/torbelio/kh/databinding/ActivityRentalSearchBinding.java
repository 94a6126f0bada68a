/*
 * Exposes the views of the rental search layout as typed final fields and offers static factories
 * that create or attach the binding. A subclass maps the view tree and passes the views to the
 * protected constructor, which stores each one once. bodyView and title are bindings of included
 * layouts, not plain views. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflate or bind against
 * R.layout.activity_rental_search.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed references for R.layout.activity_rental_search.
 */
public abstract class ActivityRentalSearchBinding extends ViewDataBinding {
    @NonNull
    public final IncludeRefreshListLayoutBinding bodyView;
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final IncludeTitleLayoutBinding title;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * _localFieldCount is the number of observable slots the base class reserves. The view
     * arguments are stored as passed, so the caller must supply every one of them.
     */
    protected ActivityRentalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRefreshListLayoutBinding bodyView, TextView cancelSearch, EditText editSearch, TextView emptyView, IncludeTitleLayoutBinding title, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyView = bodyView;
        this.cancelSearch = cancelSearch;
        this.editSearch = editSearch;
        this.emptyView = emptyView;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    public static ActivityRentalSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRentalSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class builds the binding for this layout from the given
        // view; the result is then cast to this type.
        return (ActivityRentalSearchBinding)bind(component, view, R.layout.activity_rental_search);
    }
    @NonNull
    public static ActivityRentalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRentalSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRentalSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when it is non-null. The inflated view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityRentalSearchBinding>inflateInternal(inflater, R.layout.activity_rental_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRentalSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityRentalSearchBinding>inflateInternal(inflater, R.layout.activity_rental_search, null, false, component);
    }
}
