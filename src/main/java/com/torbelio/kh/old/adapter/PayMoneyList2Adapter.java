/*
 * Adapts a list of fee detail entries for a list view, with one row per entry showing the fee
 * name, the due amount and a paid or unpaid label. Rows are inflated once and then reused through
 * convertView. Child views are looked up again on every call.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.PayMoneyListBean;

import java.util.List;

public class PayMoneyList2Adapter extends BaseAdapter {

    private List<PayMoneyListBean.PdBean.MessageBean.ListsBean.ListBean.DetailListBean> detailList;

    public PayMoneyList2Adapter(List<PayMoneyListBean.PdBean.MessageBean.ListsBean.ListBean.DetailListBean> detailList) {

        this.detailList = detailList;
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
        // A recycled row is reused as is. Every field is overwritten below, so no text or color
        // carries over from a previous entry.
        if(convertView == null){
            convertView = View.inflate(parent.getContext(), R.layout.item_pay_list2_adapter, null);
        }
        TextView tvtv1 = convertView.findViewById(R.id.tvtv1);
        tvtv1.setText(detailList.get(position).getCostName());//费用名称
        TextView tvtv2 = convertView.findViewById(R.id.tvtv2);
        TextView tvtv3 = convertView.findViewById(R.id.tvtv3);
        // The amount is prefixed with the yuan sign. String concatenation shows a null amount as
        // the text "null".
        tvtv2.setText("￥"+detailList.get(position).getDueAmount());//金额
        String isCharge = detailList.get(position).getIsCharge();
        String isPay = "";
        String payColor = "";
        // Only the exact string "1" counts as charged. Null, empty or any other value falls into
        // the second label and color.
        if("1".equals(isCharge)){
            isPay = "已缴纳";
            payColor = "#ff8008";
        }else{
            isPay = "未缴纳";
            payColor = "#999999";
        }
        tvtv3.setText(isPay);
        tvtv3.setBackgroundColor(Color.parseColor(payColor));
        return convertView;
    }
}
