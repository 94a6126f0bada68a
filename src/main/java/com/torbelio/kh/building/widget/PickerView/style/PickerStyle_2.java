/*
 * Builds a one-column OptionsPickerView over a copy of the given names and preselects the row at
 * selectIndex. show() opens it. When the user confirms, the callback takes the first-column index,
 * wraps that row's string in a ViewBean and passes it to the listener.
 */
package com.torbelio.kh.building.widget.PickerView.style;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker over a list of names; the listener gets the picked one.
 */
public class PickerStyle_2 {

    public static class ViewBean {
        private final String name;

        public ViewBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnPickListener {
        void onPick(ViewBean bean);
    }

    private final OptionsPickerView<String> pickerView;

    public PickerStyle_2(Context context, List<String> names, int selectIndex, OnPickListener listener) {
        // The names are copied, so later changes to the caller's list don't change what the
        // callback looks up.
        final List<String> items = new ArrayList<>(names);
        pickerView = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            // An index outside the list is dropped, and the listener is not called for it.
            if (options1 >= 0 && options1 < items.size()) {
                listener.onPick(new ViewBean(items.get(options1)));
            }
        })
                .setContentTextSize(18)
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FF8008"))
                .build();
        pickerView.setPicker(items);
        pickerView.setSelectOptions(selectIndex);
    }

    public void show() {
        pickerView.show();
    }
}
