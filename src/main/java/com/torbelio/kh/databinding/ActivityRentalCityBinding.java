/*
 * Declares the typed handle for the rental city layout: a search box with its cancel text, a main
 * RecyclerView with an IndexBar and a RelativeLayout, a search results list with its LinearLayout,
 * and a title row holding an included title layout. Subclasses set the nine final fields once
 * through the protected constructor. Two inflate overloads and one bind overload take a component
 * argument, and the others fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torbelio.kh.old.util.IndexBar;

/**
 * Typed references for R.layout.activity_rental_city.
 */
public abstract class ActivityRentalCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final IndexBar navigationView;
    @NonNull
    public final RelativeLayout rvLayout;
    @NonNull
    public final RecyclerView searchRv;
    @NonNull
    public final LinearLayout searchRvLayout;
    /**
     * This is the binding of the included title layout, not a view, and its root sits inside
     * titleLayout.
     */
    @NonNull
    public final IncludeTitleLayoutBinding title;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Stores each argument as given, and the subclass decides which mapped slot feeds which
     * parameter.
     */
    protected ActivityRentalCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelSearch, EditText editSearch, RecyclerView mRecyclerView, IndexBar navigationView, RelativeLayout rvLayout, RecyclerView searchRv, LinearLayout searchRvLayout, IncludeTitleLayoutBinding title, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearch = cancelSearch;
        this.editSearch = editSearch;
        this.mRecyclerView = mRecyclerView;
        this.navigationView = navigationView;
        this.rvLayout = rvLayout;
        this.searchRv = searchRv;
        this.searchRvLayout = searchRvLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    public static ActivityRentalCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRentalCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_rental_city layout, since the result is cast to
        // this type.
        return (ActivityRentalCityBinding)bind(component, view, R.layout.activity_rental_city);
    }
    @NonNull
    public static ActivityRentalCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRentalCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRentalCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRentalCityBinding>inflateInternal(inflater, R.layout.activity_rental_city, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRentalCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation as the four-argument form, with a null parent and no attachment.
        return ViewDataBinding.<ActivityRentalCityBinding>inflateInternal(inflater, R.layout.activity_rental_city, null, false, component);
    }
}
