/*
 * Each row is either reused or newly inflated from item_area, and its single text view gets the
 * getCountry value of the area at that position.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.AreaBean;

import java.util.List;

/**
 *  收货地址-->省/市/区列表适配器: the name of each area
 */
public class AreaAdapter extends BaseAdapter {
    /**
     * Package-visible and shared with the caller; getCount throws if it is null.
     */
    List<AreaBean.PdBean> areaList;

    public AreaAdapter(List<AreaBean.PdBean> areaList) {
        this.areaList = areaList;
    }

    @Override
    public int getCount() {
        return areaList.size();
    }

    @Override
    public Object getItem(int i) {
        return areaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // With a null parent, item_area's root layout params are ignored and the ListView
            // assigns its own.
            view = View.inflate(viewGroup.getContext(), R.layout.item_area, null);
        }
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(areaList.get(i).getCountry());
        return view;
    }
}
