/*
 * Shows rooms in a ListView and filters them by room name through its own Filter. It keeps two
 * lists. The item list is a private copy of all rooms taken in the constructor. The displayItem
 * list is the caller's own list object, which the filter clears and refills with the matches.
 * Because filtering always searches the full copy, both narrowing and widening a query work, and
 * the caller's list changes along with what is displayed.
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
import com.torbelio.kh.old.bean.HomeListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyAdapter extends BaseAdapter{
    private Context context;
    /**
     * The same list instance passed to the constructor; publishResults changes it in place, so the
     * caller sees the filtered contents.
     */
    public  List<HomeListBean.PdBean.RoomsBean> displayItem;
    /**
     * Snapshot of the rooms at construction; later changes to the caller's list never reach it.
     */
    private List<HomeListBean.PdBean.RoomsBean> item=new ArrayList<>();
    private MyFilter mFilter;
    public MyAdapter(Context context,List<HomeListBean.PdBean.RoomsBean> item) {
        this.item.addAll(item);
        this.displayItem=item;
        this.context=context;
    }

    @Override
    public int getCount() {
        return displayItem.size();
    }

    /**
     * Created on first use and then reused, so every query goes through one Filter instance.
     */
    public MyFilter getFilter() {
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    public class MyFilter extends Filter {

        /**
         * Filter runs this on a worker thread and publishResults on the UI thread, so only
         * publishResults touches displayItem.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // An empty or null query returns every room from the snapshot.
            if (constraint == null || constraint.length() == 0) {
                results.values = item;
                results.count = item.size();
            } else {
                String filterString = constraint.toString();
                List<HomeListBean.PdBean.RoomsBean> newValues = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    String name = item.get(i).getRoomName();
                    // Case-sensitive substring match; for example, the query 02 keeps rooms named
                    // 102 and 1202 but not 120.
                    if (name.indexOf(filterString) != -1) {
                        newValues.add(item.get(i));
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // results.values is never displayItem itself, so clearing first cannot empty the
            // source before it is copied.
            displayItem.clear();
            displayItem.addAll((Collection<HomeListBean.PdBean.RoomsBean>) results.values);
            // A result with no matches invalidates the list view rather than just refreshing it.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }


    @Override
    public HomeListBean.PdBean.RoomsBean getItem(int position) {
        return displayItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the convert view when the ListView supplies one, inflating item_search only for new
     * rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        tv.setText(displayItem.get(position).getRoomName());
        return convertView;
    }
}
