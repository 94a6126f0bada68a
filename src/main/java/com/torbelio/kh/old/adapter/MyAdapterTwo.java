/*
 * Lists community names from HouseListBean.PdBean entries in a list adapter and narrows them by a
 * search string. The constructor copies the given list into a private master list and keeps the
 * given list itself as displayItem, which every row count and row view reads. MyFilter searches
 * the master copy and publishResults refills displayItem, so the caller's list object is changed
 * in place each time filtering completes.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.HouseListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyAdapterTwo extends BaseAdapter {
    private Context context;
    public List<HouseListBean.PdBean> displayItem;
    private MyFilter mFilter;
    /**
     * Master copy that filtering always searches; nothing here changes it after construction, so
     * clearing displayItem loses no entries.
     */
    private List<HouseListBean.PdBean> item = new ArrayList<>();

    public MyAdapterTwo(Context context, List<HouseListBean.PdBean> item) {
        this.item.addAll(item);
        // Same list object as the argument, not a copy, so publishResults clears and refills the
        // caller's list.
        this.displayItem = item;
        this.context = context;
    }

    @Override
    public int getCount() {
        return displayItem.size();
    }

    public MyFilter getFilter() {
        // Created on first request and reused afterwards, so repeated calls share one Filter.
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    @Override
    public HouseListBean.PdBean getItem(int position) {
        return displayItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv);
        textView.setText(displayItem.get(position).getCommunityName());
        return convertView;
    }

    public class MyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // 执行过滤操作
            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() != 0) {
                String newText = constraint.toString();
                ArrayList<HouseListBean.PdBean> list = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    HouseListBean.PdBean str = item.get(i);
                    // Case-sensitive substring match: with constraint "Park", a name "Green Park"
                    // matches but "green park" does not.
                    if (str.getCommunityName().indexOf(newText) != -1) {
                        list.add(str);
                    }
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                // A null or empty constraint restores the full master list.
                filterResults.values = item;
                filterResults.count = item.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clear-then-addAll still works when results.values is the master list, because
            // displayItem is a separate list object.
            displayItem.clear();
            displayItem.addAll((Collection<? extends HouseListBean.PdBean>) results.values);
            // 刷新
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }
}
