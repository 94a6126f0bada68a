/*
 * Read-only picture grid row for type-7 entries on the detail screen. Each bind builds a new
 * adapter over that entry's own picture list and shows it in a three-column grid, so a recycled
 * row always shows the images of the entry it is bound to.
 */
package com.torbelio.kh.old.itemlayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.old.adapter.ReleaseBarDetailsItemAdapter;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

import java.util.List;

public class ReleaSenarAddItem9 implements RViewItem<ReleaSenarAddItemBeanUI> {

    ReleaseBarDetailApiActivity detailActivity;

    public ReleaSenarAddItem9(ReleaseBarDetailApiActivity detailApiActivity) {
        this.detailActivity = detailApiActivity;
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI item, int position) {
        return item.type == 7;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem10;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI data, int position) {
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        List<String> strings = data.mPicturList;
        // A new adapter per bind, unlike the shared one on the add screen, keeps each row tied to
        // its own entry's pictures.
        ReleaseBarDetailsItemAdapter itemAdapter = new ReleaseBarDetailsItemAdapter(strings, detailActivity);

        mRecyclerView.setLayoutManager(new GridLayoutManager(detailActivity, 3));
        mRecyclerView.setAdapter(itemAdapter);


    }


}
