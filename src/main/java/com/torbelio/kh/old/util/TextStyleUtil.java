/*
 * Builds styled CharSequences for Android text views by splitting a string into adjacent ranges
 * and attaching a TextAppearanceSpan from one of the app's style resources to each range. Each
 * method copies the input into a new SpannableString and finds its split points in one of three
 * ways: by searching for a marker (":", "回" or "#"), from a fixed offset, or from an offset the
 * caller passes. The ranges then cover the string from 0 to its length. The methods share no
 * state; they differ only in where they split and which styles they apply.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.torbelio.kh.R;

/**
 * Describe：修改指定字符串的字体
 */
public class TextStyleUtil {

    /**
     * Text before the first ':' gets style1, and the colon onward gets style2. For "Name:Bob",
     * index is 4, so "Name" gets style1 and ":Bob" gets style2. s must contain a colon, because
     * indexOf returns -1 otherwise.
     */
    public static CharSequence setTextStyle(Context con, String s) {
        int index = s.indexOf(":");
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Uses the same colon split, but the colon joins the first range, which uses style3. For
     * "Name:Bob", "Name:" (0 to 5) gets style3 and "Bob" gets style2.
     */
    public static CharSequence setTextStyle1(Context con, String s) {
        int index = s.indexOf(":");
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style3), 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Splits into four ranges using the first "回" and the first ':', and expects "回" to come
     * before the colon. For "A回复B:hi", back is 1 and index is 4. That gives "A" style1, "回复"
     * style2, "B" style1 and ":hi" style2.
     */
    public static CharSequence setTextStyle2(Context con, String s) {
        //回复
        int back = s.indexOf("回");
        int index = s.indexOf(":");
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, back, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This range is always two chars long: the "回" and the char after it.
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), back, back + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), back + 2, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fixed split: the first 7 chars get style2 and the rest get style4. s needs at least 7 chars.
     */
    public static CharSequence setTextStyle3(Context con, String s) {
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style4), 7, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fixed split after 6 chars: style1, then style2.
     */
    public static CharSequence setTextStyle4(Context con, String s) {
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), 6, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fixed split after 4 chars: style1, then style2.
     */
    public static CharSequence setTextStyle5(Context con, String s) {
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fixed split after 8 chars: style5, then style1.
     */
    public static CharSequence setTextStyle6(Context con, String s) {
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style5), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 8, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setTextStyle7(Context con, String s) {
        // 第二个"#"的位置
        int back = s.indexOf("#");
        // Searching from back + 1 skips the first '#'. For "#tag#rest", back is 0 and index is 4,
        // so "#tag" gets style1 and "#rest" gets style2.
        int index = s.indexOf("#", back + 1);
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static CharSequence setTextStyle77(Context con, String s) {
        // 第二个"#"的位置
        int back = s.indexOf("#");
        int index = s.indexOf("#", back + 1);
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        // Unlike setTextStyle7, the second '#' joins the first range. For "#tag#rest", "#tag#"
        // gets style1 and "rest" gets style2.
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, index+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index+1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static CharSequence setTextStyle777(Context con, String s) {
        // Three ranges: everything up to and including the first ':' gets style2, the middle gets
        // style1, and the last char alone gets style2. For "a:bc!", back is 1, so "a:" gets
        // style2, "bc" gets style1 and "!" gets style2.
        int back = s.indexOf(":");
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), 0, back+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), back+1, length-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), length-1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * The caller supplies the split point. index must lie between 0 and s.length(); text before it
     * gets style1 and text from it onward gets style2.
     */
    public static CharSequence setTextStyle8(Context con, String s,int index) {
        SpannableString spannableString = new SpannableString(s);
        int length = spannableString.length();
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style1), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(con, R.style.style2), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
