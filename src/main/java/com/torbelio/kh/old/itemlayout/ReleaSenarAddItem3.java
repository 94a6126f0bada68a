/*
 * Binds the free-text vehicle input row (bean type 3). With Remark 1 the stored value is shown in
 * a non-focusable field. Otherwise a TextWatcher copies every edit back into the bean's
 * vehicle_input, so the text survives rebinding. The watcher is kept as a tag on the EditText
 * under the view id, which lets a recycled row drop the previous row's watcher before it binds the
 * new one.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

public class ReleaSenarAddItem3 implements RViewItem<ReleaSenarAddItemBeanUI> {

    private Activity mReleaseBarAddActivity;
    private int Remark;
    /**
     * This holds only the EditText of the last bound row.
     */
    EditText editText;

    public ReleaSenarAddItem3(int Remark, Activity mReleaseBarAddActivity) {
        this.Remark = Remark;
        this.mReleaseBarAddActivity = mReleaseBarAddActivity;
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releasenarAddItem, int position) {
        return releasenarAddItem.type == 3;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem3;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI itemBeanUI, int position) {
        TextView textView = holder.getView(R.id.lable_vehicle);
        editText = holder.getView(R.id.vehicle_input);
        // The old watcher must come off before setText. Otherwise setText would fire it and write
        // this row's text into the previous bean, and watchers would keep piling up on the reused
        // view.
        Object oldWatcher = editText.getTag(R.id.vehicle_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Read-only mode adds no watcher, and the old one is already gone, so nothing is written
        // back to the bean.
        if (Remark == 1) {
            textView.setTextColor(Color.parseColor("#222222"));
            editText.setText(itemBeanUI.vehicle_input);
            editText.setFocusable(false);
            editText.setTextColor(Color.parseColor("#222222"));
        } else {
            editText.setText(itemBeanUI.vehicle_input);
            editText.setTextColor(Color.parseColor("#222222"));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs after every change, so the bean always holds the current text when
                    // the adapter rebinds.
                    itemBeanUI.vehicle_input = s.toString();
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.vehicle_input, watcher);
        }
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
