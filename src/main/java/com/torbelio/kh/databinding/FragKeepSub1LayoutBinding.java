/*
 * Holds the single RecyclerView of frag_keep_sub_1_layout in rv, set once by the protected
 * constructor. bind wraps a view tree that already exists, while inflate creates one from the
 * layout resource, both through ViewDataBinding with that layout id. Each overload lacking a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one.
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

/**
 * Typed references for R.layout.frag_keep_sub_1_layout.
 */
public abstract class FragKeepSub1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it. rv
     * is stored unchanged.
     */
    protected FragKeepSub1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    public static FragKeepSub1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragKeepSub1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding of this type for this layout
        // id.
        return (FragKeepSub1LayoutBinding)bind(component, view, R.layout.frag_keep_sub_1_layout);
    }
    @NonNull
    public static FragKeepSub1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes on to the deprecated overload, which inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragKeepSub1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragKeepSub1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root, while false lets root only supply layout
        // parameters.
        return ViewDataBinding.<FragKeepSub1LayoutBinding>inflateInternal(inflater, R.layout.frag_keep_sub_1_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragKeepSub1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the tree comes back detached and its root element's layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<FragKeepSub1LayoutBinding>inflateInternal(inflater, R.layout.frag_keep_sub_1_layout, null, false, component);
    }
}
