/*
 * Wraps an EditText and a counter TextView inflated from its own layout. The text length is
 * counted against maxCount, which setBodyMaxLength sets along with two input filters. The first
 * filter rejects any insertion that contains a character outside an allowed set, and shows a toast
 * when the limit is reached. A LengthFilter then trims the insertion. A TextWatcher refreshes the
 * counter after each change. Callers can also reach the inner EditText directly or set its height
 * in dp.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuperEditText2 extends LinearLayout {
    @BindView(R.id.edit_des)
    EditText editText;
    @BindView(R.id.count_des)
    TextView count_des;
    private Context context;
    private int maxCount = 0;
    public SuperEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_super_edit_text_2, this);
        ButterKnife.bind(this, view);
        // inputFilter is initialized before this constructor body runs, so it is non-null here
        // even though it is declared below.
        setBodyMaxLength(500);

        count_des.setText("0/" + maxCount);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = s.length();
                // Also fires for setBodyDes, so the counter follows text set in code as well as
                // typed text.
                count_des.setText(count + "/" + maxCount);
            }
        });


    }

    public String getBodyDes() {
        return editText.getText().toString();
    }

    /**
     * Exposes the inner EditText so callers can attach their own listeners. Calling setFilters on
     * it replaces the whole array, which drops both the character check and the length check.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setBodyDes(String str) {
        editText.setText(str);
    }

    public void setBodyHint(String str) {
        editText.setHint(str);
    }

    public void setBodyContentSize(int count){

    }

    public void setBodyMaxLength(int count) {
        this.maxCount = count;

        count_des.setText("0/" + maxCount);
        // Filter order matters: a rejected insertion never reaches the LengthFilter. An accepted
        // one is trimmed, so typing 3 characters into 499 keeps 1.
        editText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(count)});
    }
    public void setEditHeight(int height) {
        // The height is taken in dp and passed through DensityUtil.dip2px before being used as the
        // pixel height.
        int heightRealy = DensityUtil.dip2px(height,context);
        // The cast requires the EditText's parent to supply LinearLayout.LayoutParams; any other
        // type throws ClassCastException.
        LayoutParams params = (LayoutParams) editText.getLayoutParams();//取控件editText当前的布局参数
        params.weight = -1;
        params.height = heightRealy;// 控件的高设成换算后的像素值
       editText.setLayoutParams(params);//使设置好的布局参数应用到控件editText

    }

    InputFilter inputFilter = new InputFilter() {
        // A negated class: find() succeeds as soon as the source contains any character outside
        // the listed set.
        Pattern invalidCharPattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\·\\~\\！\\@\\#\\￥\\%\\…\\…\\&\\*\\（\\）\\—\\—\\-\\+\\=\\【\\】\\{\\}\\、\\|\\；\\‘\\’\\：\\“\\”\\《\\》\\？\\，\\。\\、\\`\\~\\!\\#\\$\\%\\^\\&\\*\\(\\)\\_\\[\\]{\\}\\\\\\|\\;\\'\\'\\:\\\"\\\"\\,\\.\\/\\<\\>\\?\\·]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //通过正则表达式查找输入中不允许的字符
            Matcher matcher = invalidCharPattern.matcher(source);
            if (!matcher.find()) {
                //输入不含非法字符
                if (dest.length() - (dend - dstart) + (end - start) >= maxCount) {
                    // This fires when the insertion would bring the field to maxCount or beyond,
                    // so the user learns that further input is cut off.
                    ToastUtil.showError(context, "最多输入" + maxCount + "字");
                }
                // Null means accept the source as it is; the toast is only a warning and does not
                // stop the edit.
                return null;
            } else {
                //输入含非法字符
                return "";//丢弃整段输入
            }
        }
    };
}
