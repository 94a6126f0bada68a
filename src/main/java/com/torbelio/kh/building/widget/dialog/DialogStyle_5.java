/*
 * Progress dialog that only holds its progress bar, progress text and cancel area and hands them
 * to callers through getters. The callers drive the progress and wire the cancel action
 * themselves.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

public class DialogStyle_5 extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_5_layout;
    }

    public DialogStyle_5(@NonNull Context context) {
        super(context);
    }

    /**
     * Only delegates to the parent dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * These getters return null once the binding has been unbound.
     */
    public LinearLayout getProgressCancel() {
        return process_cancel_layout;
    }

    public ProgressBar getProgress_bar() {
        return progress_bar;
    }

    public TextView getProgress_txt() {
        return progress_txt;
    }

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.progress_txt)
    TextView progress_txt;
    @BindView(R.id.process_cancel_layout)
    LinearLayout process_cancel_layout;

}
