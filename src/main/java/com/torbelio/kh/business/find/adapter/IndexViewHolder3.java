/*
 * Fills a type_3 row that closes a block of comments: a count link shown only when there are more
 * than three comments, the avatar from item.userPhoto, and an input box whose tap calls
 * tabFragIndex1.showEdit with the topic id, user name and a position pulled back from this row's
 * own position. isItemView claims only items whose type equals type_3.
 */
package com.torbelio.kh.business.find.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.bean.NeighbourhoodBean;
import com.torbelio.kh.business.find.fragment.TabFragIndex1;
import com.torbelio.kh.databinding.ItemFindIndex3Binding;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class IndexViewHolder3 implements RViewItem<NeighbourhoodBean> {
    private TabFragIndex1 tabFragIndex1;

    public IndexViewHolder3(TabFragIndex1 tabFragIndex1) {
        this.tabFragIndex1 = tabFragIndex1;
    }

    @Override
    public void convert(RViewHolder holder, NeighbourhoodBean item, int position) {
        ItemFindIndex3Binding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Exactly three comments hide the link; four show it with the count 4 in its text.
            if (item.discussCount > 3) {
                binding.discussNun.setVisibility(View.VISIBLE);
                String discussNum = "全部" + item.discussCount + "条评论 >";
                binding.discussNun.setText(discussNum);
            } else {
                binding.discussNun.setVisibility(View.GONE);
            }
            // Glide is given the fragment, so the load follows that fragment's lifecycle; a failed
            // load shows the empty_img color.
            Glide.with(tabFragIndex1).load(item.userPhoto).error(R.color.empty_img).into(binding.userImg);
            // position is the value passed to this bind; the lambda keeps it until the row is
            // bound again.
            binding.inputTxt.setOnClickListener(v -> {
                // The offset is 4 when discussCount > 3 and discussCount + 1 otherwise. At
                // position 7, 2 comments pass 4 and 5 comments pass 3.
                if (item.discussCount > 3) {
                    tabFragIndex1.showEdit(item.topicId, item.userName, position - 4);
                } else {
                    tabFragIndex1.showEdit(item.topicId, item.userName, position - item.discussCount - 1);
                }
            });
        }
    }

    @Override
    public boolean isItemView(NeighbourhoodBean item, int position) {
        return item.type == NeighbourhoodBean.type_3;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_find_index_3;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
