// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served by any registry): only the members this app calls.
// One wheel: show() opens a plain dialog listing the items; picking one (or setSelectOptions + returnData())
// hands its index to the listener. Linked wheels (setPicker with second and third lists): the dialogs follow one
// another, each listing the options under the one picked before and opened at the selected one; a third list left
// empty ends the picking at the second.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final List<Object> items = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int selected, selected2, selected3;
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> optionsItems) {
        items.clear();
        items.addAll(optionsItems);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setPicker(options1Items);
        items2 = options2Items;
        items3 = options3Items;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected = option1;
        selected2 = option2;
        selected3 = option3;
    }

    public void show() {
        show(items, selected, which -> {
            if (which != selected) selected2 = selected3 = 0;
            selected = which;
            if (items2 == null) {
                returnData();
                return;
            }
            show(items2.get(selected), selected2, which2 -> {
                if (which2 != selected2) selected3 = 0;
                selected2 = which2;
                List<T> third = items3 == null ? null : items3.get(selected).get(selected2);
                if (third == null || third.isEmpty()) {
                    returnData();
                    return;
                }
                show(third, selected3, which3 -> {
                    selected3 = which3;
                    returnData();
                });
            });
        });
    }

    private void show(List<?> list, int checked, IntConsumer onPick) {
        dismiss();
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(list.get(i));
        dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(labels, checked, (d, which) -> onPick.accept(which))
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Hands the selected indices to the listener (what the submit button does). */
    public void returnData() {
        builder.listener.onOptionsSelect(selected, selected2, selected3, null);
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setContentTextSize(int size) { return this; }

        public Builder setCancelColor(int color) { return this; }

        public Builder setSubmitColor(int color) { return this; }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
