/*
 * Drives the KeyboardView found in the Activity's layout with two Keyboard layouts loaded from
 * XML, and routes key presses in one of two modes. With an EditViewListener, every character and
 * the delete key go to the listener, which builds the text itself. With an EditText and
 * DeleteEditText, each character replaces the field's text and switches to the second keyboard.
 * The check methods match strings against the fixed patterns and take no part in key handling.
 */
package com.torbelio.kh.old.customview;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.torbelio.kh.R;

import java.util.regex.Pattern;

/**
 * 车牌号键盘：省份简称键盘与字母数字键盘（布局中 id 为 keyboard_view 的 KeyboardView）
 */
public class KeyboardUtil {

    /** 7 位普通车牌或 8 位新能源车牌 */
    private static final Pattern CAR_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    /**
     * PROVINCE uses the same first-character set as CAR_NO and LETTER the second-position range,
     * each matched as a whole one-character string.
     */
    private static final Pattern PROVINCE = Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]$");
    private static final Pattern LETTER = Pattern.compile("^[A-Z]$");

    /** 车牌输入回调 */
    public interface EditViewListener {
        void onEditChange(String str);

        void clearEditContent();
    }

    /** 单输入框模式下的删除回调 */
    public interface DeleteEditText {
        void delete();

        boolean openClick();
    }

    private final Activity activity;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard numberKeyboard;
    private EditViewListener editViewListener;
    private EditText editText;
    private DeleteEditText deleteEditText;

    /**
     * Both public constructors need the Activity's content view to contain R.id.keyboard_view
     * already, since the private one calls setKeyboard on the found view.
     */
    public KeyboardUtil(Activity activity, EditViewListener listener) {
        this(activity);
        this.editViewListener = listener;
    }

    public KeyboardUtil(Activity activity, EditText editText, DeleteEditText deleteEditText) {
        this(activity);
        this.editText = editText;
        this.deleteEditText = deleteEditText;
    }

    private KeyboardUtil(Activity activity) {
        this.activity = activity;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        keyboardView = activity.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // listener is declared below, but field initializers run before this constructor body, so
        // it is already set here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // In listener mode the delete key calls clearEditContent, in single-field mode
                // delete(), and with neither set it does nothing.
                if (editViewListener != null) editViewListener.clearEditContent();
                else if (deleteEditText != null) deleteEditText.delete();
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // Key codes are taken as UTF-16 chars, so a key coded 65 types "A".
                String str = String.valueOf((char) primaryCode);
                if (editViewListener != null) editViewListener.onEditChange(str);
                else if (editText != null) {
                    // setText replaces the whole field with this one character rather than
                    // appending it.
                    editText.setText(str);
                    // 单输入框模式：省份之后输入字母数字
                    changeKeyboard(true);
                }
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * @param isNumber true 字母数字键盘，false 省份键盘
     */
    public void changeKeyboard(boolean isNumber) {
        keyboardView.setKeyboard(isNumber ? numberKeyboard : provinceKeyboard);
    }

    /** @return 显示之前是否已经显示 */
    public boolean showKeyboard() {
        // Returns the visibility before this call, so false means the keyboard has just been
        // shown.
        boolean shown = isShow();
        keyboardView.setVisibility(View.VISIBLE);
        return shown;
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void hideSoftInputMethod() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // editText is set only by the single-field constructor, so in listener mode this does
        // nothing.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public boolean checkCarNo(String carNo) {
        return carNo != null && CAR_NO.matcher(carNo).matches();
    }

    public boolean checkNumber(String carNo) {
        return checkCarNo(carNo);
    }

    public boolean checkOne(String s) {
        return s != null && PROVINCE.matcher(s).matches();
    }

    /**
     * Example: "A" passes, while "a" or "AB" fail because the pattern is one uppercase letter
     * anchored at both ends.
     */
    public boolean checkTwo(String s) {
        return s != null && LETTER.matcher(s).matches();
    }
}
