/*
 * Fills a type_2 row with one comment, showing the commenter's name followed by a full-width colon
 * and then the comment, and opens a detail through tabFragIndex1.goDetail when the row is tapped.
 */
package com.torbelio.kh.business.find.adapter;

import androidx.databinding.DataBindingUtil;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.bean.NeighbourhoodBean;
import com.torbelio.kh.business.find.fragment.TabFragIndex1;
import com.torbelio.kh.databinding.ItemFindIndex2Binding;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class IndexViewHolder2 implements RViewItem<NeighbourhoodBean> {
    private TabFragIndex1 tabFragIndex1;

    public IndexViewHolder2(TabFragIndex1 tabFragIndex1) {
        this.tabFragIndex1 = tabFragIndex1;
    }

    @Override
    public void convert(RViewHolder holder, NeighbourhoodBean item, int position) {
        ItemFindIndex2Binding binding = DataBindingUtil.bind(holder.getConvertView());
        // If the view has no data binding, the row is left untouched and gets no click listener.
        if (binding != null) {
            binding.discussName.setText(item.userName + "：");
            binding.discussContent.setText("" + item.comment);
            binding.rootLayout.setOnClickListener(v -> {
                // The tap passes item.topicId, read when the tap happens from the item captured at
                // this bind.
                tabFragIndex1.goDetail(item.topicId);
            });
        }
    }

    @Override
    public boolean isItemView(NeighbourhoodBean item, int position) {
        return item.type == NeighbourhoodBean.type_2;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_find_index_2;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
