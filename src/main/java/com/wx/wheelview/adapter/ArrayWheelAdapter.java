/*
 * Turns the strings in the inherited mList into wheel rows, reusing a passed view or creating a
 * WheelItem and setting the string at position as its text.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

/**
 * WheelView item数据转换器，将List<String>转换成列表.
 */

public class ArrayWheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        // Any recycled view is cast to WheelItem, so only views this adapter created may be passed
        // back.
        if (convertView == null) {
            convertView = new WheelItem(mContext);
        }

        ((WheelItem)convertView).setText(mList.get(position));
        return convertView;
    }


}
