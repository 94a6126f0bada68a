package com.torbelio.kh.building.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds text in which every occurrence of a part is shown in another colour.
 */
public class TextViewUtil {

    public static SpannableString setSpanColorStr(String text, String part, int color) {
        return setSpanColorStr2(text, part, color, false);
    }

    /**
     * As setSpanColorStr; with bold true the coloured part is also set in bold.
     */
    public static SpannableString setSpanColorStr2(String text, String part, int color, boolean bold) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return span;
        }
        int start = text.indexOf(part);
        while (start >= 0) {
            int end = start + part.length();
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(part, end);
        }
        return span;
    }
}
