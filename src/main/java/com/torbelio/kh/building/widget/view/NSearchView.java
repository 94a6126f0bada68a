/*
 * A search box that combines an edit field and a clear icon and reports to a Listener in two ways.
 * Each user edit goes through afterTextChanged, which toggles the clear icon and posts
 * FLAG_CHANGE. handleMessage turns that into one FLAG_UPDATE_KEY 500 ms after the last edit, and
 * that message calls updateKey with the current text. Programmatic edits set ignoreTextChange to
 * false before setText, so the following afterTextChanged skips the delayed update and resets the
 * flag. The keyboard search action and setSearchText call search directly.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.DensityUtils;
import com.torbelio.kh.old.util.ToastUtil;

public class NSearchView extends FrameLayout implements TextWatcher, Handler.Callback, TextView.OnEditorActionListener {
    protected EditText searchEdit;
    protected ImageView deleteView;

    protected Handler handler;
    /**
     * While true, every afterTextChanged schedules a delayed key update. The clear button and
     * setSearchText set it to false just before their own setText, and afterTextChanged puts it
     * back to true, so it only skips one change.
     */
    protected boolean ignoreTextChange = true;
    /**
     * 是否允许为空的情况下也能进入搜索状态,默认为false
     */
    protected boolean allowEmptySearch = false;
    private String emptyKeyHint;
    protected boolean showDeleteButton = true;
    protected Listener listener;
    /**
     * Message codes for the handler. FLAG_CHANGE is posted once per edit, and FLAG_UPDATE_KEY
     * delivers the text to the listener.
     */
    public final int FLAG_CHANGE = 1;
    public final int FLAG_UPDATE_KEY = 2;
    /**
     * Kept so onEditorAction can show its toast.
     */
    private Context context;
    public NSearchView(Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public NSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public NSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    /**
     * The handler is created before any listener is attached, because the text watcher and the
     * clear button post to it.
     */
    protected void init(Context context, AttributeSet attrs) {
        handler = new Handler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search, this);

        searchEdit = findViewById(R.id.search_edit_view);
        deleteView = findViewById(R.id.search_delete_view);

        // Without attributes (built from code), the layout's own text size, hint and colours stay
        // in place, allowEmptySearch stays false and showDeleteButton stays true.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NSearchView);

            // The 15dp default is already converted to pixels.
            float textSize = typedArray.getDimension(R.styleable.NSearchView_nsTextSize, DensityUtils.dp2px(context, 15));
            String hint = typedArray.getString(R.styleable.NSearchView_nsHint);
            int textColor = typedArray.getColor(R.styleable.NSearchView_nsTextColor, getResources().getColor(R.color.text_gray_c6f));
            int hintTextColor = typedArray.getColor(R.styleable.NSearchView_nsHintTextColor, getResources().getColor(R.color.text_black_D87));
            allowEmptySearch = typedArray.getBoolean(R.styleable.NSearchView_nsAllowEmptySearch, false);
            emptyKeyHint  = typedArray.getString(R.styleable.NSearchView_nsEmptyKeyHint);
            showDeleteButton = typedArray.getBoolean(R.styleable.NSearchView_nsShowDeleteButton, true);

            // getDimension returns pixels, so the unit must be PX. The plain setTextSize(float)
            // would read the value as sp and scale it a second time.
            searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            searchEdit.setHint(hint);
            searchEdit.setTextColor(textColor);
            searchEdit.setHintTextColor(hintTextColor);

            typedArray.recycle();
        }


        searchEdit.addTextChangedListener(this);

        // Clearing through this button skips the 500 ms delay: the flag suppresses the delayed
        // update, and FLAG_UPDATE_KEY is sent at once, so the listener gets updateKey("") right
        // away.
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ignoreTextChange = false;
                searchEdit.setText("");
                handler.sendEmptyMessage(FLAG_UPDATE_KEY);
            }
        });

        searchEdit.setOnEditorActionListener(this);

        // Starts hidden. afterTextChanged shows it once the field holds text and showDeleteButton
        // is true.
        deleteView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (showDeleteButton && !TextUtils.isEmpty(s)) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        // The flag is true for user typing, so a delayed update is scheduled. The false branch
        // runs once after a programmatic setText and re-arms the flag.
        if (ignoreTextChange) {
            handler.sendEmptyMessage(FLAG_CHANGE);
        } else {
            ignoreTextChange = true;
        }
    }

    public Listener getListener() {
        return listener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler also run its own handleMessage, which does nothing by
        // default.
        switch (msg.what) {
            case FLAG_CHANGE:
                //更新按钮用户可能在快速的输入的,所以这里延迟更新
                handler.removeMessages(FLAG_UPDATE_KEY);
                // Each edit cancels the pending update and re-posts it. Typing "a", "ab", "abc"
                // less than 500 ms apart gives one updateKey("abc") 500 ms after the last key.
                handler.sendEmptyMessageDelayed(FLAG_UPDATE_KEY, 500);
                break;
            case FLAG_UPDATE_KEY:
                if (listener != null) {
                    listener.updateKey(searchEdit.getText().toString());
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false, so the field's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // Whitespace-only input counts as empty here. The toast consumes the action and search
            // is not called. When a search does go through, it gets the untrimmed text.
            if (!allowEmptySearch && TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                ToastUtil.showError(context,"请输入有效的搜索关键字");
                return true;
            }
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (listener != null) {
                listener.search(searchEdit.getText().toString());

            }
            return true;
        }
        return false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSearchHintColor(@ColorInt int color) {
        searchEdit.setHintTextColor(color);
    }

    public void setSearchHintText(String hint) {
        searchEdit.setHint(hint);
    }

    /**
     * text must be non-null because its length places the cursor at the end. The flag stops this
     * change from also producing a delayed updateKey, and search is called directly instead.
     */
    public void setSearchText(String text){
        ignoreTextChange = false;
        searchEdit.setText(text);
        searchEdit.setSelection(text.length());
        if (listener != null) {
            listener.search(searchEdit.getText().toString());

        }
    }

    public void setSearchTextColor(@ColorInt int color) {
        searchEdit.setTextColor(color);
    }

    /**
     * Unlike the attribute path in init, this overload takes the size in sp.
     */
    public void setSearchTextSize(float size) {
        searchEdit.setTextSize(size);
    }

    public void setSearchHintText(@StringRes int resid) {
        searchEdit.setHint(resid);
    }

    /**
     * updateKey receives the key after typing settles or after a clear. search receives explicit
     * searches from the keyboard action or from setSearchText.
     */
    public interface Listener {

        void updateKey(String key);

        void search(String key);
    }
}
