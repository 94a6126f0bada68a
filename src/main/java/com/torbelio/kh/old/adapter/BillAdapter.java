/*
 * ListView adapter showing one bill detail per row. The list supplies the amount, cost name, due
 * date and charge flag for each row. Item name, location and unit come from the constructor and
 * are the same on every row. Rows reuse convertView, so every field is set on each call to avoid
 * stale values.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;

import java.util.List;

public class BillAdapter extends BaseAdapter {
    private List<PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean> detailList;
    private String itemName,location,unit;
    public BillAdapter(List<PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean> detailList,String itemName,String location,String unit) {
        this.detailList=detailList;
        this.itemName=itemName;
        this.location = location;
        this.unit = unit;
    }

    @Override
    public int getCount() {
        return detailList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_bill_adapter,null);
        }else {
            view = convertView;
        }

        ((TextView) view.findViewById(R.id.tv2)).setText("￥"+detailList.get(position).getDueAmount());
        ((TextView) view.findViewById(R.id.tv4)).setText(detailList.get(position).getCostName());
        TextView tv6 = view.findViewById(R.id.tv6);
        // A null or empty item name shows the fixed placeholder text instead.
        if (TextUtils.isEmpty(itemName)){
            tv6.setText("暂无名称");
        }else {
            tv6.setText(itemName);
        }
        ((TextView) view.findViewById(R.id.tv8)).setText(location+unit);
        ((TextView) view.findViewById(R.id.tv10)).setText(detailList.get(position).getFeesDueDate());
        TextView tvtv3 = view.findViewById(R.id.tvtv3);
        // Only the string "1" counts as paid and is shown on an orange background; anything else,
        // including null, shows unpaid on gray.
        if ("1".equals(detailList.get(position).getIsCharge())){
            tvtv3.setText("已缴纳");
            tvtv3.setBackgroundColor(Color.parseColor("#ff8008"));
        }else {
            tvtv3.setText("未缴纳");
            tvtv3.setBackgroundColor(Color.parseColor("#999999"));
        }

        return view;
    }
}
