/*
 * Renders each room name and provides a substring search over the rooms of one building. setItem
 * keeps a private copy as the search source and keeps the caller's list as the display list. The
 * filter computes matches from the copy, rewrites the display list, and asks
 * RVSelectNewHomeItemOne to refresh its adapter. No result appears until setItem has run, because
 * publishing is skipped while no display list is set.
 */
package com.torbelio.kh.old.itemlayout;

import android.widget.Filter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.HomeListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//绑定户号
public class RVSelectNewHomeItemTwo implements RViewItem<HomeListBean.PdBean.RoomsBean> {

    private MyFilter mFilter;
    /**
     * Replaced wholesale by setItem and read once per filtering pass; volatile makes the new
     * reference visible to the filter's worker thread.
     */
    private volatile List<HomeListBean.PdBean.RoomsBean> item = new ArrayList<>();
    public List<HomeListBean.PdBean.RoomsBean> displayItem;
    public RVSelectNewHomeItemOne mRVSelectNewHomeItemOne;

    public RVSelectNewHomeItemTwo(RVSelectNewHomeItemOne rvSelectNewHomeItemOne) {
        this.mRVSelectNewHomeItemOne = rvSelectNewHomeItemOne;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_search;
    }

    @Override
    public boolean isItemView(HomeListBean.PdBean.RoomsBean roomsBean, int position) {
        return true;
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public void convert(RViewHolder holder, HomeListBean.PdBean.RoomsBean item, int position) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getRoomName());
    }

    public void setItem(List<HomeListBean.PdBean.RoomsBean> itemTwo) {
        item = new ArrayList<>(itemTwo);
        displayItem = itemTwo;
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
            // Read into a local once, so a setItem during filtering cannot switch lists partway
            // through the loop.
            List<HomeListBean.PdBean.RoomsBean> source = item;
            if (constraint != null && constraint.length() != 0) {
                String temp = constraint.toString();

                ArrayList<HomeListBean.PdBean.RoomsBean> list = new ArrayList<HomeListBean.PdBean.RoomsBean>();
                for (int i = 0; i < source.size(); i++) {
                    // Case-sensitive substring match: "10" keeps "1-101" and "2-110" but drops
                    // "1-201".
                    if (source.get(i).getRoomName().indexOf(temp) != -1) {
                        list.add(source.get(i));
                    }
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                // A null or empty query restores every room from the source copy.
                filterResults.values = source;
                filterResults.count = source.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (displayItem == null) {
                return;
            }
            displayItem.clear();
            // Clearing first is possible because the results never alias displayItem: they are
            // either a new list or the separate copy in item.
            displayItem.addAll((Collection<? extends HomeListBean.PdBean.RoomsBean>) results.values);
            mRVSelectNewHomeItemOne.notifyDataSetChanged();
        }
    }
}
