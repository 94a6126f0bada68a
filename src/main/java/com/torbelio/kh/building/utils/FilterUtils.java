package com.torbelio.kh.building.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input filters for search boxes.
 */
public class FilterUtils {

    /**
     * Lets only Chinese characters, letters and digits into the box, at most maxLength of them.
     */
    public void bindEditChinese(EditText editText, int maxLength) {
        InputFilter chineseFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN || Character.isLetterOrDigit(c)) {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? kept.toString() : null;
        };
        editText.setFilters(new InputFilter[]{chineseFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
