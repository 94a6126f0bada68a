/*
 * Gives typed access to three views of frag_keep_sub_3_layout: the discussBtn text view, the
 * emptyLayout container and the rv list. The binding is built by inflating the layout or by
 * binding an existing view. Overloads without a component take DataBindingUtil's default one and
 * forward to the deprecated overloads. Those pass R.layout.frag_keep_sub_3_layout to
 * inflateInternal or bind so the library can choose the matching binding class.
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
 * Typed references for R.layout.frag_keep_sub_3_layout.
 */
public abstract class FragKeepSub3LayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView discussBtn;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * The subclass passes views in this order, each cast from its slot of the bindings array, so
     * adding or reordering a view means changing both classes together.
     */
    protected FragKeepSub3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView discussBtn, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discussBtn = discussBtn;
        this.emptyLayout = emptyLayout;
        this.rv = rv;
    }
    public static FragKeepSub3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragKeepSub3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragKeepSub3LayoutBinding)bind(component, view, R.layout.frag_keep_sub_3_layout);
    }
    @NonNull
    public static FragKeepSub3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragKeepSub3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated root is added to root
        // and this binding is still what comes back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragKeepSub3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragKeepSub3LayoutBinding>inflateInternal(inflater, R.layout.frag_keep_sub_3_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragKeepSub3LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attaching: the returned root is detached and has no layout params
        // from a parent.
        return ViewDataBinding.<FragKeepSub3LayoutBinding>inflateInternal(inflater, R.layout.frag_keep_sub_3_layout, null, false, component);
    }
}
