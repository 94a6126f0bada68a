/*
 * Base screen that sets up its layout, ButterKnife bindings and presenter in a fixed order, then
 * hands off to the subclass's initView. It watches touches so that a tap outside a focused
 * EditText closes the soft keyboard and notifies an optional HideKeyListener. One loading dialog
 * is created on first use and reused, and an optional toolbar gets a back button that finishes the
 * activity. Subclasses supply layout, presenter and view setup through the abstract methods.
 */
package cn.aldevia.moudle.base.activity;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.aldevia.moudle.base.common.ModuleDialogUtil;
import cn.aldevia.moudle.base.presenter.BasePresenter;
import cn.aldevia.moudle.index.R;

import com.berwin.cocoadialog.CocoaDialog;

/**
 * Basic Activity
 *
 */

public abstract class AbsBaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected String className;
    protected P presenter;
    HideKeyListener hideKeyListener;
    private CocoaDialog loadDialog;
    protected TextView titleView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only events with action code 0 are checked; all others go straight to the default
        // dispatch below.
        if (event.getAction() == 0) {
            View view = getCurrentFocus();
            if (isAutoHideKeyboard()) {
                // view is null when nothing has focus; isShouldHideKeyboard returns false then, so
                // getWindowToken is never called on null.
                if (this.isShouldHideKeyboard(view, event)) {
                    this.hideKeyboard(view.getWindowToken());
                    if (this.hideKeyListener != null) {
                        this.hideKeyListener.onKeyHide();
                    }

                }
            }
        }
        // The touch is always passed on, so closing the keyboard never swallows the tap itself.
        return super.dispatchTouchEvent(event);
    }

    /**
     * True when the focused view is an EditText and the touch lies outside its rectangle in window
     * coordinates. The bounds are strict, so an edge counts as outside: with left 100 and width
     * 200, right is 300, and x = 300 hides the keyboard while x = 299 does not.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = new int[]{0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > (float) left) || !(event.getX() < (float) right) || !(event.getY() > (float) top) || !(event.getY() < (float) bottom);
        } else {
            return false;
        }
    }

    /**
     * The layout must be set before ButterKnife binds its views, and initView runs last so
     * subclasses can use both bound views and the presenter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = this.getClass().getName();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, and detaching is skipped then.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void setOnHideKeyListener(HideKeyListener hideKeyListener) {
        this.hideKeyListener = hideKeyListener;
    }

    /**
     * 键盘监听
     * onKeyHide()
     */
    public interface HideKeyListener {
        /**
         * 隐藏键盘
         */
        void onKeyHide();
    }

    public void success() {
    }

    public void showErrorMsg(int retCode, String errorMsg) {
    }



    /**
     * 是否自动隐藏键盘
     * true : 默认隐藏键盘
     * false : 不隐藏，由子类实现
     */
    public boolean isAutoHideKeyboard() {
        return true;
    }

    /**
     * 隐藏键盘
     *
     * @param token View.getWindowToken() 获取的token
     */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected abstract @Nullable
    P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoading() {
        // The dialog is built once per activity and reused on every later call.
        if (loadDialog == null) {
            loadDialog = ModuleDialogUtil.loading(this);
        }
        loadDialog.show();
    }

    public void dismissLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Does nothing when the layout lacks the title view or the back image; titleView is still
     * assigned when only the back image is missing.
     */
    public void initToolbar(boolean showBack) {

        titleView = findViewById(R.id.tv_title);
        if (titleView == null)
            return;
        final ImageView ivBack = findViewById(R.id.iv_back);
        if (ivBack == null)
            return;
        if (showBack) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

}
