/*
 * Declares the typed handle for the rental detail layout, which holds two included layouts, a
 * title and a refresh list, plus collectionLayout with its collectionImg, wxLayout and telLayout.
 * Subclasses supply all six final fields through the protected constructor. Callers get instances
 * by inflating the layout or binding an existing root, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Typed references for R.layout.activity_rental_detail.
 */
public abstract class ActivityRentalDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included refresh list layout, whose own views are reached through its fields.
     */
    @NonNull
    public final IncludeRefreshListLayoutBinding bodyBody;
    @NonNull
    public final ImageView collectionImg;
    @NonNull
    public final LinearLayout collectionLayout;
    @NonNull
    public final LinearLayout telLayout;
    /**
     * Binding of the included title layout, not a view.
     */
    @NonNull
    public final IncludeTitleLayoutBinding titleBody;
    @NonNull
    public final LinearLayout wxLayout;

    protected ActivityRentalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRefreshListLayoutBinding bodyBody, ImageView collectionImg, LinearLayout collectionLayout, LinearLayout telLayout, IncludeTitleLayoutBinding titleBody, LinearLayout wxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBody = bodyBody;
        this.collectionImg = collectionImg;
        this.collectionLayout = collectionLayout;
        this.telLayout = telLayout;
        this.titleBody = titleBody;
        this.wxLayout = wxLayout;
    }
    public static ActivityRentalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRentalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_rental_detail, since the result is cast to this type.
        return (ActivityRentalDetailBinding)bind(component, view, R.layout.activity_rental_detail);
    }
    @NonNull
    public static ActivityRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_rental_detail under root when one is given and returns the
        // binding, typed through the explicit type argument.
        return ViewDataBinding.<ActivityRentalDetailBinding>inflateInternal(inflater, R.layout.activity_rental_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRentalDetailBinding>inflateInternal(inflater, R.layout.activity_rental_detail, null, false, component);
    }
}
