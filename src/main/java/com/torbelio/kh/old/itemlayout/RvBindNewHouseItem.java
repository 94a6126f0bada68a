/*
 * Renders community names for house binding and filters them by a typed substring. setItem fills
 * an internal source list and keeps the caller's list as the display list. The filter matches
 * against the source and, on publish, rewrites the display list and asks BindNewHouseActivity to
 * refresh.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.Filter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.ui.activity.BindNewHouseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//绑定户号
public class RvBindNewHouseItem implements RViewItem<HouseListBean.PdBean> {

    private BindNewHouseActivity mBindNewHouseActivity;
    private MyFilter mFilter;
    private List<HouseListBean.PdBean> item = new ArrayList<>();
    public List<HouseListBean.PdBean> displayItem;

    public RvBindNewHouseItem(BindNewHouseActivity activity) {
        this.mBindNewHouseActivity = activity;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_search;
    }

    @Override
    public boolean isItemView(HouseListBean.PdBean pdBean, int position) {
        return true;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, HouseListBean.PdBean item, int position) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getCommunityName());
    }

    public void setItem(List<HouseListBean.PdBean> houseItem) {
        // Cleared and refilled rather than replaced, so item never shares identity with the
        // caller's list and stays a separate source for the filter.
        item.clear();
        item.addAll(houseItem);
        // The caller's list itself becomes the display list and is emptied and refilled on every
        // filter result.
        displayItem = houseItem;
    }

    public MyFilter getFilter() {
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    //模糊搜索Filter
    public class MyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() != 0) {
                String temp = constraint.toString();

                ArrayList<HouseListBean.PdBean> list = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    HouseListBean.PdBean pdBean = item.get(i);
                    // Case-sensitive containment test: the query "Park" keeps "North Park" but not
                    // "park lane".
                    if (pdBean.getCommunityName().indexOf(temp) != -1) {
                        list.add(pdBean);
                    }
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                // A null or empty query returns the full source list.
                filterResults.values = item;
                filterResults.count = item.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // displayItem is assigned only in setItem, so setItem must have run before any filter
            // result is published.
            displayItem.clear();
            displayItem.addAll((Collection<? extends HouseListBean.PdBean>) results.values);
            mBindNewHouseActivity.notifyDataSetChanged();
        }
    }
}
