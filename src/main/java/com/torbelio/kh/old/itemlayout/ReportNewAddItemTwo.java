/*
 * Binds the free-text row (TYPE 2) of the new-report form. It tracks a live length counter and
 * writes each edit back into the bound bean. The bean is kept in the field's tag, and the watcher
 * is stored under a second tag key so a rebind can detach the previous watcher before adding a new
 * one. This stops edits in a recycled view from reaching a bean shown earlier.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.util.ToastUtil;

public class ReportNewAddItemTwo implements RViewItem<MainUIBean> {

    BaseMvpActivity activity;
    /**
     * Both fields are overwritten on each bind, so they refer to the row bound last, not to any
     * particular row.
     */
    MainUIBean bean;
    TextView countView;

    public ReportNewAddItemTwo(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isItemView(MainUIBean item, int position) {
        return item.TYPE == 2;
    }

    @Override
    public int getItemLayout() {
        return R.layout.reportnewadditemtwo;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, MainUIBean data, int position) {
        bean = data;
        final EditText editText = holder.getView(R.id.edit_content);
        final TextView counter = holder.getView(R.id.tv);
        countView = counter;
        editText.setTag(data);
        // On a view's first bind this tag is null and no watcher is removed.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.edit_content);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                temp = charSequence;

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the text length against the 100-character limit, for example
                // "37/100".
                counter.setText(charSequence.length()+"/100");

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bean is read from the tag at edit time, so the text goes to the entry this
                // view currently shows.
                bean = (MainUIBean) editText.getTag();
                editStart = editText.getSelectionStart();
                editEnd = editText.getSelectionEnd();
                // The trim runs when the text after this edit is longer than 100 characters.
                if (editable.length() > charMaxNum) {
                    ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
                    /** 删除多出来的字符 */
                    int excess = editable.length() - charMaxNum;
                    // The excess characters just before the cursor are removed. Example: pasting 5
                    // characters at the end of 100 puts the cursor at 105, so excess is 5 and from
                    // is 100, giving delete(100, 105). If the cursor sits before the excess count,
                    // from stops at 0.
                    int from = Math.max(0, editEnd - excess);
                    editable.delete(from, from + excess);
                    int tempSelection = from;
                    editText.setText(editable);
                    editText.setSelection(tempSelection);
                    bean.tv_Content = editable.toString();
                }
                // Runs on every edit, so tv_Content always holds the field's text, trimmed or not.
                bean.tv_Content = editText.getText().toString();
            }

        };
        editText.setTag(R.id.edit_content, watcher);
        editText.addTextChangedListener(watcher);
        // The cursor is moved to the end of the current text each time the row is bound.
        editText.setSelection(editText.getText().toString().length());
    }

    private CharSequence temp;
    private final int charMaxNum = 100;
    private int editStart;
    private int editEnd;

}
