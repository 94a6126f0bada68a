/*
 * Connects DoorPwdCustomActivity to its layout. It fills the title, name input, time and submit
 * fields, and gives four views click listeners that all call onViewClicked, which branches on view
 * id. The time and submit views serve as both field and click target; the back and next_page views
 * get only listeners. Each clicked view is kept so unbind can clear its listener, and unbind can
 * run only once.
 */
package com.torbelio.kh.business.door.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelio.kh.R;

public class DoorPwdCustomActivity_ViewBinding implements Unbinder {
    private DoorPwdCustomActivity target;

    private View timeView;
    private View commitDataView;
    private View retView;
    private View nextPageView;

    @UiThread
    public DoorPwdCustomActivity_ViewBinding(DoorPwdCustomActivity target) {
        // Searches the window's decor view, so every id must be somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorPwdCustomActivity_ViewBinding(final DoorPwdCustomActivity activity, View source) {
        this.target = activity;

        // A missing id fails at once with an exception whose message includes the given
        // description.
        activity.mTilte = Utils.findRequiredViewAsType(source, R.id.mTilte, "field 'mTilte'", TextView.class);
        activity.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'nameEdittext'", EditText.class);
        View view;
        // Found once and stored in both the activity field and timeView, so the field and the
        // click target are the same view.
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        activity.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.commitdata, "field 'commitdata' and method 'onViewClicked'");
        activity.commitdata = Utils.castView(view, R.id.commitdata, "field 'commitdata'", TextView.class);
        commitDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ret, "method 'onViewClicked'");
        retView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        // next_page has no field; its click opens the same picker as time.
        view = Utils.findRequiredView(source, R.id.next_page, "method 'onViewClicked'");
        nextPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        DoorPwdCustomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the check above.
        this.target = null;
        target.mTilte = null;
        target.nameEdittext = null;
        target.time = null;
        target.commitdata = null;

        // Listeners are removed because each anonymous listener holds the activity.
        timeView.setOnClickListener(null);
        timeView = null;
        commitDataView.setOnClickListener(null);
        commitDataView = null;
        retView.setOnClickListener(null);
        retView = null;
        nextPageView.setOnClickListener(null);
        nextPageView = null;


    }
}
