/*
 * Binds one editable goods-detail row (entries with type 6) in a list whose entries are shared
 * with the screen through goodsList. convert fills a quantity counter, a name field and a delete
 * icon, and stores the row position in each view's tag. onClick and the text watcher read that tag
 * back and change the matching entry in goodsList, so the list always holds what the user typed.
 * After count or row changes they call notifyDataSetChanged on the animation adapter so every row
 * is bound again.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Each view's click listener is this one object, so the clicked view's id and position tag choose
 * the action and the row.
 */
public class ReleaSenarAddItem6 implements RViewItem<ReleaSenarAddItemBeanUI>, View.OnClickListener {

    /**
     * This is the same list the adapter displays: removing an entry here removes a row on screen
     * after the next notify call.
     */
    List<ReleaSenarAddItemBeanUI> goodsList;
    ScaleInAnimationAdapter animationAdapter;

    public ReleaSenarAddItem6(List<ReleaSenarAddItemBeanUI> goodsList, ScaleInAnimationAdapter animationAdapter) {
        this.goodsList = goodsList;
        this.animationAdapter = animationAdapter;
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI item, int position) {
        return item.type == 6;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem6;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(final RViewHolder holder, ReleaSenarAddItemBeanUI data, int position) {

        TextView tv_number = holder.getView(R.id.tv_number);
        Button btnReduce = holder.getView(R.id.btn_reduce);
        Button btnAdd = holder.getView(R.id.btn_add);
        ImageView delete = holder.getView(R.id.delete);

        final EditText goodsName = holder.getView(R.id.goodsName);


        // Each bind rewrites the tag, so a recycled view always reports the position it was last
        // bound to, not its first one.
        delete.setTag(position);
        btnAdd.setTag(position);
        btnReduce.setTag(position);

        tv_number.setText("" + data.tv_number);
        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);

        delete.setOnClickListener(this);


        goodsName.setTag(position);
        // The watcher from an earlier bind of this recycled view is removed before the text is set.
        Object oldWatcher = goodsName.getTag(R.id.goodsName);
        // On a view's first bind this tag is still null and the instanceof check skips the
        // removal.
        if (oldWatcher instanceof TextWatcher)
            goodsName.removeTextChangedListener((TextWatcher) oldWatcher);
        // The field shows the entry's name, or is cleared when the entry has none.
        if (!TextUtils.isEmpty(goodsList.get(position).goodsName))
            goodsName.setText(goodsList.get(position).goodsName);
        else
            goodsName.setText("");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The position comes from the tag at edit time, not from the captured position, so
                // the edit goes to the entry this view currently shows.
                int p = (int) goodsName.getTag();

                editStart = goodsName.getSelectionStart();
                editEnd = goodsName.getSelectionEnd();

                // The trim runs when the text after this edit is longer than charMaxNum (10).
                // It then removes the one character before the cursor.
                if (editable.length() > charMaxNum) {
                    ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    goodsName.setText(editable);
                    goodsName.setSelection(tempSelection);
                    goodsList.get(p).goodsName = editable.toString();
                }

                // This runs on every edit, trimmed or not, so the entry's goodsName matches the
                // field after each keystroke.
                goodsList.get(p).goodsName = editable.toString();

            }
        };
        goodsName.addTextChangedListener(watcher);
        goodsName.setTag(R.id.goodsName, watcher);


    }

    @Override
    public void onClick(View view) {
        int p = (int) view.getTag();
        switch (view.getId()) {
            case R.id.btn_reduce://减
                // The count stops at 0: pressing reduce at 0 changes nothing and skips the
                // refresh.
                if (goodsList.get(p).tv_number != 0) {
                    goodsList.get(p).tv_number--;
                    animationAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_add://加
                // The count stops at 99: at 98 one press gives 99, and further presses do nothing.
                if (goodsList.get(p).tv_number < 99) {
                    goodsList.get(p).tv_number++;
                    animationAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.delete:

                // Only type-6 entries are counted, so other row types in the list don't count
                // toward the minimum of one goods row.
                int count = 0;
                for (ReleaSenarAddItemBeanUI bean : goodsList) {
                    if (bean.type == 6) {
                        ++count;
                    }
                }
                // With two goods rows, deleting one leaves one; with one goods row, the delete is
                // refused with a toast and the list is unchanged.
                if (count == 1) {
                    ToastUtil.show(R.mipmap.et_delete, "至少添加一个物品明细!");
                    return;
                }
                goodsList.remove(p);
                animationAdapter.notifyDataSetChanged();
                break;
        }
    }

    private CharSequence temp;
    /** 限制输入 */
    private final int charMaxNum = 10;
    /**
     * These fields belong to the item object, not to a row, so every row's watcher overwrites them
     * on each edit before using them.
     */
    private int editStart;
    private int editEnd;

}
