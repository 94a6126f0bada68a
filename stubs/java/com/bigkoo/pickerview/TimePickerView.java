// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): only the members this app calls.
// show() opens a plain dialog with a date picker (and a time picker when hours or minutes are asked for);
// its submit button, like returnData(), hands the picked time to the listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows a platform date picker and a 24-hour time picker seeded from the stored Calendar; submit
 * writes the picks back into it and reports them.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();
    private AlertDialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        // Any year, month or day flag shows the whole date picker and the seconds flag goes
        // unread, unlike the library's one wheel per flag.
        if (builder.type[0] || builder.type[1] || builder.type[2]) {
            datePicker = new DatePicker(context);
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        if (builder.type[3] || builder.type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context).setView(content)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, (d, which) -> returnData())
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Hands the picked time to the listener (what the submit button does). */
    public void returnData() {
        if (datePicker != null) date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            date.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            date.set(Calendar.MINUTE, timePicker.getMinute());
        }
        builder.listener.onTimeSelect(date.getTime(), datePicker != null ? datePicker : timePicker);
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private final String submitText = "确定";

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * Ignored here, as are centred labels and both button colours; the library applies them.
         */
        public Builder setContentSize(int size) { return this; }

        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int color) { return this; }

        public Builder setSubmitColor(int color) { return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
