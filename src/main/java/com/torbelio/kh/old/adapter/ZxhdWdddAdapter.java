/*
 * Binds shipping-address rows and routes their taps to the hosting ZxhdWdddActivity. Each row
 * shows name, phone and the combined region and address. The default flag picks the icon and label
 * colour. Text and icon pairs call setMrAddr, deleteAddr or bianjiAddr with the row's position.
 * The stored context must be that activity, or the cast in any click throws a ClassCastException.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxhdWdddBean;
import com.torbelio.kh.old.ui.activity.ZxhdWdddActivity;

import java.util.List;

/**
 *  装修活动-->收货地址列表适配器
 */
public class ZxhdWdddAdapter extends BaseAdapter {
    List<ZxhdWdddBean.PdBean.BusinessBean> businessList;
    /**
     * Used both to inflate rows and as the activity that receives click callbacks.
     */
    Context context;

    public ZxhdWdddAdapter(List<ZxhdWdddBean.PdBean.BusinessBean> businessList, Context context) {
        this.businessList = businessList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return businessList.size();
    }

    @Override
    public Object getItem(int i) {
        return businessList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_zxhd_wddd, null);
        }

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        tv1.setText(businessList.get(i).getConsigneeName());
        tv2.setText(businessList.get(i).getConsigneePhone());
        // Region and address are joined without a separator, and a null part appears as "null".
        tv3.setText(businessList.get(i).getConsigneeRegion() + businessList.get(i).getConsigneeAddress());

        //设为默认收货地址
        TextView tv4 = view.findViewById(R.id.tv4);
        ImageView iv = view.findViewById(R.id.iv);
        // Only the value 1 marks the default address; any other value shows door_no and grey text,
        // which also resets recycled rows.
        if (1 == businessList.get(i).getDefaultAddre()) {
            iv.setImageResource(R.mipmap.door_yes);
            tv4.setTextColor(Color.parseColor("#ff8008"));
        } else {
            iv.setImageResource(R.mipmap.door_no);
            tv4.setTextColor(Color.parseColor("#333333"));
        }
        // Listeners are reassigned on every bind and capture the current i, so a recycled row
        // calls back with its new position. Each action is wired to both its label and its icon.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).setMrAddr(i);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).setMrAddr(i);
            }
        });

        //删除收货地址
        TextView tv5 = view.findViewById(R.id.tv5);
        ImageView iv1 = view.findViewById(R.id.iv1);
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).deleteAddr(i);
            }
        });
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).deleteAddr(i);
            }
        });

        //编辑收货地址
        TextView tv6 = view.findViewById(R.id.tv6);
        ImageView iv2 = view.findViewById(R.id.iv2);
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).bianjiAddr(i);
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZxhdWdddActivity) context).bianjiAddr(i);
            }
        });
        return view;
    }
}
