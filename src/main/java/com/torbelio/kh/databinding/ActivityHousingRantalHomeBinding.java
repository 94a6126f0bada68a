/*
 * Declares the typed view references of activity_housing_rantal_home, two of which are bindings of
 * included layouts. It also declares static factories that inflate the layout or bind a root
 * already inflated from it. Overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Typed references for R.layout.activity_housing_rantal_home.
 */
public abstract class ActivityHousingRantalHomeBinding extends ViewDataBinding {
    /**
     * The binding of the included refresh-list layout; that layout's views are reached through it
     * rather than through fields here.
     */
    @NonNull
    public final IncludeRefreshListLayoutBinding bodyBody;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final TextView cityMenuName;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final IncludeTitleLayoutBinding titleBody;

    /**
     * The subclass passes 2 as the local field count, one observer slot for each include.
     */
    protected ActivityHousingRantalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRefreshListLayoutBinding bodyBody, LinearLayout cityLayout, TextView cityMenuName, RelativeLayout searchLayout, IncludeTitleLayoutBinding titleBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBody = bodyBody;
        this.cityLayout = cityLayout;
        this.cityMenuName = cityMenuName;
        this.searchLayout = searchLayout;
        this.titleBody = titleBody;
    }
    /**
     * The view must be the root of an inflated activity_housing_rantal_home tree, since the
     * binding is built for that layout id.
     */
    public static ActivityHousingRantalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHousingRantalHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHousingRantalHomeBinding)bind(component, view, R.layout.activity_housing_rantal_home);
    }
    @NonNull
    public static ActivityHousingRantalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHousingRantalHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, a non-null root is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHousingRantalHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHousingRantalHomeBinding>inflateInternal(inflater, R.layout.activity_housing_rantal_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHousingRantalHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters and stays detached.
        return ViewDataBinding.<ActivityHousingRantalHomeBinding>inflateInternal(inflater, R.layout.activity_housing_rantal_home, null, false, component);
    }
}
