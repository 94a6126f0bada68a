/*
 * Holds typed references to the views of the activity_health_info_edit layout and offers static
 * ways to obtain them. A caller either inflates the layout with an inflate overload or attaches to
 * an already inflated view with bind. Both paths end in the library's lookup keyed on the layout
 * id, which builds the concrete subclass and passes the located views into the protected
 * constructor. The overloads without a component fill in the default binding component and
 * delegate, so the real work happens in the cast bind call and in inflateInternal.
 */
package com.torbelio.kh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

/**
 * Each public field is final and set once in the constructor, so callers read views directly.
 * title is itself a binding for an included layout, not a plain view, so its own views are reached
 * through it.
 */
public abstract class ActivityHealthInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView backDate;
    @NonNull
    public final LinearLayout backTypeSubLayout;
    @NonNull
    public final EditText edit10;
    @NonNull
    public final EditText edit13;
    @NonNull
    public final EditText edit2;
    @NonNull
    public final EditText edit4;
    @NonNull
    public final EditText edit7;
    @NonNull
    public final EditText edit8;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView homeAddress;
    @NonNull
    public final TextView jobType;
    @NonNull
    public final RadioButton man;
    @NonNull
    public final RecyclerView radioBtnRv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioGroup sexRadioGroup;
    @NonNull
    public final RelativeLayout submitLayout;
    @NonNull
    public final IncludeTitleLayoutBinding title;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView userType;
    @NonNull
    public final RadioButton woman;
    /**
     * The library base receives the component, root and local field count first; the count sizes
     * the observable tracking slots that the subclass dispatches on in onFieldChange. Every view
     * is passed by position, so this parameter order must match the subclass's casts exactly.
     */
    protected ActivityHealthInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView backDate, LinearLayout backTypeSubLayout, EditText edit10, EditText edit13,
        EditText edit2, EditText edit4, EditText edit7, EditText edit8, View emptyView,
        TextView homeAddress, TextView jobType, RadioButton man, RecyclerView radioBtnRv,
        RelativeLayout rootLayout, NestedScrollView scrollView, RadioGroup sexRadioGroup,
        RelativeLayout submitLayout, IncludeTitleLayoutBinding title, TextView txt1,
        TextView userType, RadioButton woman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backDate = backDate;
        this.backTypeSubLayout = backTypeSubLayout;
        this.edit10 = edit10;
        this.edit13 = edit13;
        this.edit2 = edit2;
        this.edit4 = edit4;
        this.edit7 = edit7;
        this.edit8 = edit8;
        this.emptyView = emptyView;
        this.homeAddress = homeAddress;
        this.jobType = jobType;
        this.man = man;
        this.radioBtnRv = radioBtnRv;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sexRadioGroup = sexRadioGroup;
        this.submitLayout = submitLayout;
        this.title = title;
        this.txt1 = txt1;
        this.userType = userType;
        this.woman = woman;
    }
    public static ActivityHealthInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthInfoEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup picks the binding class by this layout id, so the cast holds only when the
        // view was inflated from activity_health_info_edit.
        return (ActivityHealthInfoEditBinding)bind(component, view, R.layout.activity_health_info_edit);
    }
    @NonNull
    public static ActivityHealthInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthInfoEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHealthInfoEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated top view, and with attachToRoot true the
        // tree is also added to it, as with LayoutInflater.inflate.
        return ViewDataBinding.<ActivityHealthInfoEditBinding>inflateInternal(inflater, R.layout.activity_health_info_edit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHealthInfoEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the returned root has no parent layout params until the
        // caller attaches it, for example through setContentView.
        return ViewDataBinding.<ActivityHealthInfoEditBinding>inflateInternal(inflater, R.layout.activity_health_info_edit, null, false, component);
    }
}
