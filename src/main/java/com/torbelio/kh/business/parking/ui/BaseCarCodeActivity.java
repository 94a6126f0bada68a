/*
 * Lets the user type a plate into a row of one-character EditTexts through an in-app KeyboardUtil
 * instead of the system input method. A subclass fills editTexts and supplies the reveal image,
 * and initData then creates the keyboard and wires every box. Focusing a box sets currentIndex and
 * shows the keyboard, and keys land in that box through onEditChange. Each text change moves focus
 * forward, clearEditContent steps focus back, and getCarNo joins and validates the boxes.
 */
package com.torbelio.kh.business.parking.ui;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.old.customview.KeyboardUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 功 能 描述：车牌号父类
 */
public abstract class BaseCarCodeActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T,V> implements KeyboardUtil.EditViewListener {

    //车牌号的8个编辑框
    protected  int currentIndex;
    /**
     * Filled by setEditViewList in the order edit_view_1 to edit_view_8, because focusEditListener
     * maps id k to index k-1 and every other method indexes this list by that number.
     */
    protected List<EditText> editTexts = new ArrayList<>();
    /**
     * Built with this Activity as its listener, so its keys call onEditChange and
     * clearEditContent.
     */
    protected KeyboardUtil keyboardUtil;
    @Override
    protected void initData() {
        super.initData();
        // The list must be filled first, because initEditListener wires only the boxes present
        // when it runs.
        setEditViewList();
        keyboardUtil = new KeyboardUtil(this,this);
        initEditListener();
    }

    private void initEditListener() {
        // Tapping the image hides it and focuses the last box. setGreenImg must return the same
        // view on each call, since the handler calls it again to hide the image; with an empty
        // list the tap does nothing.
        setGreenImg().setOnClickListener(i->{
                if(editTexts.size()>0){
                    setGreenImg().setVisibility(View.GONE);
                    showEditText(editTexts.get(editTexts.size()-1));
                }
        });
        for (EditText editText : editTexts) {
            disableShowInput(editText);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(!TextUtils.isEmpty(editText.getText().toString())){
                        // With one character, setSelection(1,1) puts the cursor after it; with two
                        // characters, the second one is selected.
                        editText.setSelection(1,editText.length());
                    }
                    // Passes currentIndex rather than this box's position, so it assumes the
                    // changed box is the focused one, which onEditChange ensures.
                    switchEditLight(s,currentIndex);
                }
            });

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    hideKeyboard();                        //隐藏软键盘
                    focusEditListener(v,hasFocus);
                }
            });
        }

    }

    /**
     * On focus gain, maps edit_view_1 to edit_view_8 onto currentIndex 0 to 7 and shows the
     * keyboard, calling changeKeyboard(false) for the first box and changeKeyboard(true) for the
     * other seven; focus loss or any other id changes nothing.
     */
    private void focusEditListener(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edit_view_1:
                if (hasFocus) {
                    currentIndex = 0;
                    keyboardUtil.changeKeyboard(false);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_2:
                if (hasFocus) {
                    currentIndex=1;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_3:
                if (hasFocus) {
                    currentIndex=2;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_4:
                if (hasFocus) {
                    currentIndex=3;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_5:
                if (hasFocus) {
                    currentIndex=4;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_6:
                if (hasFocus) {
                    currentIndex=5;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_7:
                if (hasFocus) {
                    currentIndex=6;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.edit_view_8:
                if (hasFocus) {
                    currentIndex=7;
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
        }
    }

    /**屏蔽系统输入法**/
    public void disableShowInput(EditText editText) {
        // Up to API 10 the box gets TYPE_NULL; later versions keep their input type and turn off
        // soft input on focus through reflection.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // Each reflective call is tried separately and its exception is swallowed, so a method
            // missing on one platform version does not stop the other attempt.
            try {
                Method method = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }

            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }

        }

    }

    /**
     * 点击空白处隐藏虚拟键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the custom keyboard is hidden if it is showing and isShouldHideInput
        // approves for the focused view; the press is then dispatched normally in either case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions take the default Activity route: the window's views get the event first,
        // and onTouchEvent runs only if none of them consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof TextView) {
            Log.e("TAG", "isShouldHideInput: shide " );
            return false;
        }

        if (v != null && v instanceof EditText) {
            ((TextView) v).setCursorVisible(true);// 当点击别的地方，需要原来的EditText再展示出现的状态

            int[] l = {0, 0};
            v.getLocationInWindow(l);// 参数是一个int[]数组，getLocationInWindow方法是

            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left

                    + v.getWidth();

            if (event.getX() > left && event.getX() < right

                    && event.getY() > top && event.getY() < bottom) {

                // 保留点击EditText的事件

                return false;

            } else {

                return true;

            }

        }

        return false;
    }

    protected void showEditText(EditText editText) {
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Gaining focus runs focusEditListener, which sets currentIndex and shows the keyboard.
        editText.requestFocus();
    }
    /**
     * 切换焦点
     * @param s
     * @param index
     */
    private void switchEditLight(Editable s,int index) {
        // Example: a key typed into index 2 hides that box's cursor and focuses index 3, whose
        // focus listener then sets currentIndex to 3.
        if(!TextUtils.isEmpty(s.toString())){
            editTexts.get(index).setCursorVisible(false);
            // Index 6, the seventh box, drops focus instead of advancing, so typing never moves on
            // to an eighth box; that box is reached through the image tap in initEditListener.
            if( index==6){
                editTexts.get(index).setFocusable(true);
                editTexts.get(index).setFocusableInTouchMode(true);
                editTexts.get(index).clearFocus();//放弃焦点,以便重新获得焦点
            }else{
                //切换焦点
                if(index<editTexts.size()-1){
                    editTexts.get(index+1).setFocusable(true);
                    editTexts.get(index+1).setFocusableInTouchMode(true);
                    editTexts.get(index+1).requestFocus();
                }
            }


        }else {
            editTexts.get(index).setCursorVisible(true);
        }
    }
    public abstract ImageView setGreenImg();
    public abstract void  setEditViewList();
    /**
     * 清除当前输入框的值
     */
    @Override
    public void clearEditContent() {
        // Empties the focused box, then deleteSwitchFocus moves focus back one box.
        editTexts.get(currentIndex).setText("");
        deleteSwitchFocus();
    }

    /**
     * 删除切换焦点
     */
    private void deleteSwitchFocus() {
        // These defaults apply when no box has focus or the first box does; in both cases the
        // first box is emptied and focused.
        int focusIndex = 0;
        String str="";
        for (int i = 0; i < editTexts.size(); i++) {
            EditText tmpEdtxt = editTexts.get(i);
            if (tmpEdtxt.hasFocus()) {
                // Only i from 1 to 7 has a previous box; that box's text is kept so it can be
                // written back.
                if(i>0&&i<8){
                    str = editTexts.get(i - 1).getText().toString();
                    focusIndex = i-1;
                }
                tmpEdtxt.setText("");
                break;
            }
        }
        // Returns on an empty list, where the get below would fail.
        if (focusIndex < 0 || focusIndex >= editTexts.size()) {
            return;
        }
        EditText tmpEdtxt = editTexts.get(focusIndex);
        // Writing back the same text leaves the box unchanged but still runs its text watcher
        // before focus moves.
        tmpEdtxt.setText(str);
        tmpEdtxt.setFocusable(true);
        tmpEdtxt.setFocusableInTouchMode(true);

        tmpEdtxt.requestFocus();
    }
    /**
     * 输入输入框的值
     */
    @Override
    public void onEditChange(String str) {
        // That box's watcher then advances focus through switchEditLight.
        editTexts.get(currentIndex).setText(str);
    }
    /**
     * 获取车牌号
     * @return
     */
    protected String getCarNo(){
        keyboardUtil.hideKeyboard();
        String carNo = "";
        if (editTexts != null) {
            StringBuffer sb = new StringBuffer();
            // Empty boxes are skipped, so the result is the filled boxes in list order.
            for (EditText editText : editTexts) {
                String s = editText.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    sb.append(s);
                }
            }
            carNo = sb.toString();
            if (!TextUtils.isEmpty(carNo)) {
                // Only lengths 7 and 8 reach checkCarNo: seven filled one-character boxes give 7
                // and are checked, while six give 6 and are rejected.
                if (carNo.length() == 7) {
                    if (keyboardUtil.checkCarNo(carNo)) {
                        return carNo;
                    } else {
                        ToastUtil.showError(this,  "请校验车牌号");
                    }
                } else if (carNo.length() == 8) {
                    if (keyboardUtil.checkCarNo(carNo)) {
                        return carNo;
                    } else {
                        ToastUtil.showError(this,  "请校验车牌号");
                    }
                } else {
                    ToastUtil.showError(this,  "请校验车牌号");
                }
            } else {
                ToastUtil.showError(this,  "请校验车牌号");
            }
        }
        // Failed checks return an empty string after an error toast, so callers test the result
        // with isEmpty.
        return "";
    }
}
