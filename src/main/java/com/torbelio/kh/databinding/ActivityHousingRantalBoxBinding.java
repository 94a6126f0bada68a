/*
 * Gives typed access to the activity_housing_rantal_box layout; two of its fields are bindings of
 * included layouts rather than plain views. Callers obtain an instance through bind on an inflated
 * view or through inflate. The overloads without a component use the default one, and every path
 * reaches the library lookup keyed on R.layout.activity_housing_rantal_box.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;

/**
 * bodyBody and titleBody wrap the refresh-list and title includes, while emptyBody is typed only
 * as View.
 */
public abstract class ActivityHousingRantalBoxBinding extends ViewDataBinding {
    @NonNull
    public final IncludeRefreshListLayoutBinding bodyBody;
    @NonNull
    public final View emptyBody;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final IncludeTitleLayoutBinding titleBody;
    /**
     * Arguments arrive by position from the subclass, so their order must stay aligned with its
     * casts.
     */
    protected ActivityHousingRantalBoxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeRefreshListLayoutBinding bodyBody, View emptyBody,
        RelativeLayout searchLayout, IncludeTitleLayoutBinding titleBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBody = bodyBody;
        this.emptyBody = emptyBody;
        this.searchLayout = searchLayout;
        this.titleBody = titleBody;
    }
    public static ActivityHousingRantalBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousingRantalBoxBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup chooses the binding class from the layout id, so the view must have been
        // inflated from activity_housing_rantal_box for this cast to hold.
        return (ActivityHousingRantalBoxBinding)bind(component, view, R.layout.activity_housing_rantal_box);
    }
    @NonNull
    public static ActivityHousingRantalBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHousingRantalBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHousingRantalBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHousingRantalBoxBinding>inflateInternal(inflater, R.layout.activity_housing_rantal_box, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHousingRantalBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout params until the caller
        // attaches it.
        return ViewDataBinding.<ActivityHousingRantalBoxBinding>inflateInternal(inflater, R.layout.activity_housing_rantal_box, null, false, component);
    }
}
