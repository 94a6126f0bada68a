/*
 * Read-only detail row for type-6 entries: it shows each entry's count and goods name with no
 * editing or click handling.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

import java.util.List;

public class ReleaSenarAddItem8 implements RViewItem<ReleaSenarAddItemBeanUI> {

    /**
     * The list is stored but not read in the code shown here; convert uses only the data it is
     * given.
     */
    List<ReleaSenarAddItemBeanUI> itemList;

    public ReleaSenarAddItem8(List<ReleaSenarAddItemBeanUI> data) {
        this.itemList = data;
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI item, int position) {
        return item.type == 6;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem9;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI data, int position) {

        TextView tv_number = holder.getView(R.id.tv_number);
        TextView goodsName = holder.getView(R.id.goodsName);

        // The empty-string prefix turns the int count into text, so setText gets a string and not
        // a resource id.
        tv_number.setText("" + data.tv_number);
        goodsName.setText(data.goodsName);

    }
}
