/*
 * Turns the WheelData entries in the inherited mList into wheel rows. Each row is a WheelItem,
 * reused when one is passed in or created otherwise.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.common.WheelData;
import com.wx.wheelview.widget.WheelItem;

/**
 * WheelView item数据转换器，将List<WheelData>转换成列表.
 */

public class SimpleWheelAdapter extends BaseWheelAdapter<WheelData> {

    private Context mContext;

    public SimpleWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = new WheelItem(mContext);
        }

        WheelItem wheelItem= (WheelItem) convertView;
        // The entry's id is passed to setImage and its name to setText. A recycled view must be a
        // WheelItem for the cast above to succeed.
        wheelItem.setImage(mList.get(position).getId());
        wheelItem.setText(mList.get(position).getName());
        return convertView;
    }


}
