/*
 * An edit text that watches its own changes and undoes any single edit that inserts two or more
 * chars which EmojiUtil reports as emoji. After each change it saves a copy of the current text.
 * When it blocks an insert, it restores that copy and moves the cursor to the end. The resetText
 * flag stops the change made by its own setText from being checked again. Checks run only when the
 * context is an Activity.
 */
package com.torbelio.kh.old.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Describe：禁止输入emoji表情符号的输入框
 */
public class ZkylEditText extends AppCompatEditText implements TextWatcher {
    private Context mContext;
    public ZkylEditText(Context context) {
        super(context);
        this.mContext = context;
        init(mContext, null);
    }

    private void init(Context context, AttributeSet attrs) {

        // Each constructor ends here, so the view always acts as its own TextWatcher.
        this.addTextChangedListener(this);
    }

    private int cursorPos;
    /**
     * The text as it stood after the last change that was let through.
     */
    private String inputAfterText;
    /**
     * Set just before setText(inputAfterText). The nested onTextChanged caused by that setText
     * sees it true, clears it and skips the check.
     */
    private boolean resetText;

    public ZkylEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(mContext, attrs);
    }

    public ZkylEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(mContext, attrs);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (mContext == null) {
            return;
        }
        if (!(mContext instanceof Activity)) {
            return;
        }
        if (!resetText) {
            // Only inserts of two or more chars are checked, since a single UTF-16 char cannot
            // hold a surrogate pair. Typing "a" (i2 = 1) is never checked, while pasting "hi" (i2
            // = 2) is.
            if (i2 >= 2) {
                // The window covers exactly the inserted chars, starting at the insertion point i.
                int start = i;
                int end = i + i2;
                CharSequence input = charSequence.subSequence(start, end);
                if (EmojiUtil.containsEmoji(input.toString())) {
                    resetText = true;
                    // Calls onTextChanged again before returning, and that nested call takes the
                    // resetText branch.
                    setText(inputAfterText);
                    CharSequence text = getText();
                    if (text instanceof Spannable) {
                        // setText leaves the cursor at the start, so it is moved to the end of the
                        // restored text.
                        if (text.length() > 0) {
                            Spannable spanText = (Spannable) text;
                            Selection.setSelection(spanText, text.length());
                        }

                    }

                }

            }

        } else {
            resetText = false;
        }
        // Snapshot kept for the next restore.
        inputAfterText = getText().toString();
        cursorPos = getText().length();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
