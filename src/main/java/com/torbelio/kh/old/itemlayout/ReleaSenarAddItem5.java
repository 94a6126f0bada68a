/*
 * Binds the add-goods button row (bean type 5). A tap inserts a new type 6 goods row just before
 * the last list entry and refreshes the adapter. No insert is made once five type 6 rows exist.
 * With Remark 1 the button is hidden, so no rows can be added.
 */
package com.torbelio.kh.old.itemlayout;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ReleaSenarAddItem5 implements RViewItem<ReleaSenarAddItemBeanUI>, View.OnClickListener {
    private Activity mReleaseBarAddActivity;
    private int Remark;
    List<ReleaSenarAddItemBeanUI> items;
    ScaleInAnimationAdapter adapter;

    public ReleaSenarAddItem5(int Remark, Activity mReleaseBarAddActivity, List<ReleaSenarAddItemBeanUI> items, ScaleInAnimationAdapter adapter) {
        this.Remark = Remark;
        this.mReleaseBarAddActivity = mReleaseBarAddActivity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //添加商品
        int num = 0;
        for (ReleaSenarAddItemBeanUI entity : items) {
            if (entity.type == 6) {
                num++;
            }
        }

        if (num < 5) {
            ReleaSenarAddItemBeanUI addGoodsItemEntity = new ReleaSenarAddItemBeanUI(6);
            // Inserting at size() - 1 puts the new row just before the last entry. With 8 entries
            // it lands at index 7, and the former last entry moves to index 8.
            items.add(items.size() - 1, addGoodsItemEntity);//倒数第二个
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI releasenarAddItem, int position) {
        return releasenarAddItem.type == 5;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem5;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI itemBeanUI, int position) {
        //添加商品
        ImageView add_goods_image = holder.getView(R.id.add_goods_image);
        // The listener is attached in every mode, but in Remark 1 the image is GONE and cannot be
        // tapped.
        add_goods_image.setOnClickListener(this);
        if (Remark == 1) {
            add_goods_image.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
