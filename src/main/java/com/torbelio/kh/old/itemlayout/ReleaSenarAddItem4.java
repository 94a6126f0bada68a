/*
 * Builds the plate entry row (bean type 4): eight TextView cells sit over a hidden EditText that a
 * custom KeyboardUtil keyboard types into. afterTextChanged stores the text at the cursor cell in
 * inputDataList, repaints the cells and moves the cursor forward. When the cursor reaches
 * ITEM_VIEW_COUNT, inputComplete validates the joined characters and writes them to
 * bean.CarNumber. The keyboard's delete callback clears the cursor cell and steps back. The eighth
 * cell stays behind imageView until tapped, which raises the limit from 7 to 8. A tap on any cell
 * moves the cursor there through the touch listener.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.InPutDataEditText;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.customview.KeyboardUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReleaSenarAddItem4 implements RViewItem<ReleaSenarAddItemBeanUI>, TextWatcher, KeyboardUtil.DeleteEditText {
    private ReleaseBarAddActivity mReleaseBarAddActivity;
    private EditText editText;
    ReleaSenarAddItemBeanUI bean;
    //8个item
    private static final int VIEW_IDS[] = {
            R.id.item_code_iv1,
            R.id.item_code_iv2,
            R.id.item_code_iv3,
            R.id.item_code_iv4,
            R.id.item_code_iv5,
            R.id.item_code_iv6,
            R.id.item_code_iv7,
            R.id.item_code_iv8
    };
    /**
     * This is static, so every instance shares it. afterTextChanged resets it to 7 or 8 from
     * isViewVisible, and convert sets it to the length of the restored input.
     */
    private static int ITEM_VIEW_COUNT = 7;
    /**
     * Becomes true once imageView is tapped and the eighth cell is revealed, and false again when
     * that cell is deleted.
     */
    public boolean isViewVisible;
    /**
     * The cursor, an index from 0 to 7 into both inputDataList and TextViews.
     */
    private int InPutDataEditTextPostion;//当前输入框
    /**
     * Holds one slot per cell. A slot's flag marks it as filled, and only filled slots count in
     * inputComplete.
     */
    List<InPutDataEditText> inputDataList = new ArrayList<>();

    public ReleaSenarAddItem4(ReleaseBarAddActivity mReleaseBarAddActivity) {
        this.mReleaseBarAddActivity = mReleaseBarAddActivity;
        // TextViews is declared further down but is initialised before this body runs, so the loop
        // creates eight slots.
        for (int i = 0; i < TextViews.length; i++) {
            InPutDataEditText inPutDataEditText = new InPutDataEditText();
            inputDataList.add(inPutDataEditText);
        }
    }

    //删除当前位置的字符
    private boolean onKeyDelete() {
        // The cursor is clamped first because it can sit one past the last cell after a full
        // entry; a cursor of 8 becomes 7. After typing three characters the cursor is 3, so a
        // delete clears cell 3, highlights cell 2 and leaves the cursor at 2. The method always
        // returns false.
        if (inputDataList.size() > 0) {
            if (InPutDataEditTextPostion >= inputDataList.size()) {
                InPutDataEditTextPostion = inputDataList.size() - 1;
            }
            inputDataList.get(InPutDataEditTextPostion).flag = false;
            inputDataList.get(InPutDataEditTextPostion).content = "";
            TextViews[InPutDataEditTextPostion].setText("");
            setTextViewsBackground(InPutDataEditTextPostion, 2);
            // At cell 0 the keyboard is switched with changeKeyboard(false).
            if (InPutDataEditTextPostion == 0) {
                if (null != keyboardUtil) {
                    keyboardUtil.changeKeyboard(false);
                }
            }
            // Passing false updates CarNumber from the remaining cells without validating.
            inputComplete(false);
            // Deleting the eighth cell shows the cover image again and drops the limit back to 7
            // on the next keystroke.
            if (InPutDataEditTextPostion == 7) {
                imageView.setVisibility(View.VISIBLE);
                isViewVisible = false;
            }
            InPutDataEditTextPostion--;
            if (InPutDataEditTextPostion == -1) {
                InPutDataEditTextPostion = 0;
            }
        }
        return false;
    }

    /**
     * 输入完成调用接口
     *
     * @param flag
     */
    public void inputComplete(boolean flag) {
        // Joins the contents of filled slots in cell order and skips empty ones. With flag true
        // the KeyboardUtil is created if needed, because a restored entry can arrive before any
        // touch. If checkNumber fails, a toast is shown and CarNumber is left unchanged; if it
        // passes, the keyboard is hidden.
        StringBuffer sb = new StringBuffer();
        for (InPutDataEditText inPutDataEditText : inputDataList) {
            if (inPutDataEditText.flag) {
                sb.append(inPutDataEditText.content);
            }
            Log.d("InPutDataEditText", inPutDataEditText.content + "");
        }
        Log.d("InPutDataEditText", sb.toString() + "");
        if (flag) {
            if (null == keyboardUtil)
                keyboardUtil = new KeyboardUtil(mReleaseBarAddActivity, editText, this);
            if (!keyboardUtil.checkNumber(sb.toString())) {
                ToastUtil.show(R.mipmap.et_delete, "车牌格式正确重新输入");
                return;
            }else {
                if (null != keyboardUtil) {
                    keyboardUtil.hideKeyboard();
                }
            }

        }
        bean.CarNumber = sb.toString();
    }

    /**
     * 改变文本的背景
     *
     * @param mode 1为递增  2为递减 3为重置选定
     */
    private void setTextViewsBackground(int currentPostion, int mode) {
        // The reset loop ends with cell 0 on the gray first-cell background and cells 1 to
        // ITEM_VIEW_COUNT-1 on the middle background. With a count of 7, cell 7 keeps its current
        // background.
        for (int i = 0; i < TextViews.length; i++) {
            if (i == 0) {
                TextViews[0].setBackgroundResource(R.mipmap.sel);
            } else {
                TextViews[0].setBackgroundResource(R.drawable.license_plate_first_view_all_gray);
                if (i < ITEM_VIEW_COUNT) {
                    TextViews[i].setBackgroundResource(R.drawable.license_plate_mid_view_bg);
                }
            }
        }
        switch (mode) {
            // Mode 1 runs after typing and highlights the next cell. With a count of 7, typing at
            // cell 5 highlights cell 6, while typing at cell 6 highlights nothing. Both branches
            // do the same thing.
            case 1:
                if (!isViewVisible) {
                    if (currentPostion < ITEM_VIEW_COUNT - 1) {
                        TextViews[currentPostion + 1].setBackgroundResource(R.mipmap.sel);
                    }
                } else {
                    if (currentPostion < ITEM_VIEW_COUNT - 1) {
                        TextViews[currentPostion + 1].setBackgroundResource(R.mipmap.sel);
                    }
                }
                break;
            // Mode 2 runs after a delete and highlights the cell before the cursor, or cell 0 when
            // the cursor is already there.
            case 2:
                if (currentPostion < ITEM_VIEW_COUNT) {
                    if (currentPostion == 0) {
                        TextViews[currentPostion].setBackgroundResource(R.mipmap.sel);
                    } else {
                        TextViews[currentPostion - 1].setBackgroundResource(R.mipmap.sel);
                    }
                }
                break;
            // Mode 3 runs on a tap and highlights the tapped cell. Cell 7 is highlighted only when
            // it is visible. For any other cell, the cell recorded in the currentPostion field by
            // the last tap goes back to the middle background, and the tapped index is recorded.
            case 3:
                if (currentPostion == 0) {
                    TextViews[currentPostion].setBackgroundResource(R.mipmap.sel);
                } else if (currentPostion == 7 && isViewVisible) {
                    TextViews[currentPostion].setBackgroundResource(R.mipmap.sel);
                } else {
                    if (this.currentPostion != -1 && this.currentPostion != currentPostion) {
                        TextViews[this.currentPostion].setBackgroundResource(R.drawable.license_plate_mid_view_bg);
                    }
                    TextViews[currentPostion].setBackgroundResource(R.mipmap.sel);
                    this.currentPostion = currentPostion;
                }
                break;
        }
    }

    /**
     * The last cell highlighted by a mode 3 tap; it is -1 until the first one. The parameter of
     * the same name shadows it inside setTextViewsBackground.
     */
    private int currentPostion = -1;

    /**
     * 设置文字颜了
     *
     * @param colorId
     * @return
     */
    public int onSetTextColor(int colorId) {
        // Returns its argument unchanged.
        return colorId;
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releasenarAddItem, int position) {
        return releasenarAddItem.type == 4;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem4;
    }

    /**
     * Refilled on every convert with the eight cell views of the bound row.
     */
    private TextView[] TextViews = new TextView[8];
    ImageView imageView;

    /**
     * 画面赋值
     *
     * @param holder
     * @param itemBeanUI
     * @param position
     */
    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI itemBeanUI, int position) {
        // Each cell is tagged with its index, which the touch listener reads to move the cursor.
        bean = itemBeanUI;
        int N = VIEW_IDS.length;
        for (int i = 0; i < N; i++) {
            TextView textView = (TextView) holder.getView(VIEW_IDS[i]);
            textView.setTag(i);
            TextViews[i] = textView;
            TextViews[i].setOnTouchListener(touchListener);
        }
        editText = holder.getView(R.id.item_edittext);
        imageView = holder.getView(R.id.mimageView);
        // Tapping the cover image reveals cell 7, highlights it (TextViews.length - 1 is 7), and
        // hides the keyboard if showKeyboard() returns true.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setVisibility(View.GONE);
                isViewVisible = true;
                setTextViewsBackground(TextViews.length - 1, 3);
                if (null != keyboardUtil && keyboardUtil.showKeyboard()) {
                    keyboardUtil.hideKeyboard();
                }
            }
        });
        TextViews[0].setBackgroundResource(R.mipmap.sel);
        editText.setCursorVisible(false);
        // The listener is removed before it is added, so rebinding the same EditText never
        // registers it twice.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
        //回显示
        if (!TextUtils.isEmpty(itemBeanUI.vehicle_input)) {
            ITEM_VIEW_COUNT = itemBeanUI.vehicle_input.toCharArray().length;
            for (int i = 0; i < itemBeanUI.vehicle_input.toCharArray().length; i++) {
                inputDataList.get(i).content = itemBeanUI.vehicle_input.toCharArray()[i] + "";
                inputDataList.get(i).flag = true;
                TextViews[i].setText(inputDataList.get(i).content);
                TextViews[i].setTextColor(onSetTextColor(R.color.colorBlack));
            }
            InPutDataEditTextPostion = itemBeanUI.vehicle_input.toCharArray().length;
            if (InPutDataEditTextPostion == ITEM_VIEW_COUNT) {
                inputComplete(true);
            }
        }

    }

    public KeyboardUtil keyboardUtil;
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The first touch creates the keyboard, suppresses the system soft input and shows the
            // custom one. Later touches call showKeyboard() and hide the keyboard when it returns
            // true.
            if (null == keyboardUtil) {
                keyboardUtil = new KeyboardUtil(mReleaseBarAddActivity, editText, ReleaSenarAddItem4.this);
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
            } else {
                if (keyboardUtil.showKeyboard()) {
                    keyboardUtil.hideKeyboard();
                }
            }
            if (v instanceof TextView) {
                InPutDataEditTextPostion = (int) v.getTag();
                setTextViewsBackground(InPutDataEditTextPostion, 3);
            }
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs.
            return false;
        }
    };

    /**
     * 车牌输入框发生变化后调用
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 车牌输入框发生变化后回调
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        Log.d("afterTextChanged", s + "          ");

        // Empty text is ignored, which also stops the setText("") below from re-entering this
        // logic.
        if (!"".equals(s.toString())) {
            if (!isViewVisible) {
                ITEM_VIEW_COUNT = 7;
            } else {
                ITEM_VIEW_COUNT = 8;
            }
            // If the cursor is already past the last allowed cell, the hidden field is cleared and
            // nothing is stored.
            if (InPutDataEditTextPostion > ITEM_VIEW_COUNT - 1) {
                editText.setText("");
                return;
            }

            //检查当前位置的字符是否允许输入
            if (null != keyboardUtil) {
                if (InPutDataEditTextPostion == 0) {
                    if (!keyboardUtil.checkOne(s.toString())) {
                        return;
                    }
                    inputDataList.get(InPutDataEditTextPostion).content = s.toString();
                    inputDataList.get(InPutDataEditTextPostion).flag = true;
                }
                if (InPutDataEditTextPostion == 1) {
                    if (!keyboardUtil.checkTwo(s.toString())) {
                        return;
                    }
                    inputDataList.get(InPutDataEditTextPostion).content = s.toString();
                    inputDataList.get(InPutDataEditTextPostion).flag = true;
                }
                if (InPutDataEditTextPostion == 0 || InPutDataEditTextPostion == 1) {
                } else {
                    inputDataList.get(InPutDataEditTextPostion).content = s.toString();
                    inputDataList.get(InPutDataEditTextPostion).flag = true;
                }
            }

            for (int i = 0; i < inputDataList.size(); i++) {
                if (inputDataList.get(i).flag) {
                    TextViews[i].setText(inputDataList.get(i).content);
                    TextViews[i].setTextColor(onSetTextColor(R.color.colorBlack));
                }
            }
            setTextViewsBackground(InPutDataEditTextPostion, 1);
            InPutDataEditTextPostion++;
            // With a count of 7, typing in cell 6 moves the cursor to 7, which triggers validation
            // and the CarNumber update.
            if (InPutDataEditTextPostion == ITEM_VIEW_COUNT) {
                inputComplete(true);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void delete() {
        // Called by KeyboardUtil when its delete key is pressed.
        onKeyDelete();
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
