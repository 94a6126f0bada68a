/*
 * Shows the payment records under an invoice as a plain list, one row per DetailList entry, with
 * order number, charge date and amount. Rows have no click handling. Every bind resets all four
 * text colours, so recycled rows look the same.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.InvoicePaymentRecordActivity;
import com.torbelio.kh.old.bean.InvoiceHistoryDataBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

public class InvoicePaymentRecordAdapter extends RecyclerView.Adapter<InvoicePaymentRecordAdapter.InvoicePaymentRecordViewHolder> {
    private List<InvoiceHistoryDataBean.DetailList> mAdapterList;
    private LayoutInflater inflater;
    private InvoicePaymentRecordActivity mInvoicePaymentRecordActivity;

    public InvoicePaymentRecordAdapter(List<InvoiceHistoryDataBean.DetailList> mAdapterList, InvoicePaymentRecordActivity activity) {
        this.mAdapterList = mAdapterList;
        this.mInvoicePaymentRecordActivity=activity;
        // The inflater is taken once from the activity and reused for every row.
        inflater=LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoicePaymentRecordViewHolder holder, int position) {
        // For example, an orderId of 1001 shows 订单编号:1001.
        holder.order_number.setText("订单编号:" + mAdapterList.get(position).orderId);
        holder.order_date.setText(DateOldUtil.getDataString3(mAdapterList.get(position).chargeDate));
        // Colours are set in code on each bind, so every row shares them no matter what the layout
        // declares.
        holder.order_number.setTextColor(Color.parseColor("#222222"));
        holder.order_date.setTextColor(Color.parseColor("#5b5b5b"));
        holder.label.setTextColor(Color.parseColor("#222222"));
        holder.order_price.setTextColor(Color.parseColor("#222222"));
        // The amount is appended after the ￥ sign as is, with no rounding or formatting.
        holder.order_price.setText("￥" + mAdapterList.get(position).chargeAmount);
    }

    @NonNull
    @Override
    public InvoicePaymentRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvoicePaymentRecordViewHolder(inflater.inflate(R.layout.invoicepaymentrecord,parent,false));
    }


    /**
     * Caches the text views looked up once per inflated row, so binds skip findViewById.
     */
    public class InvoicePaymentRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView order_number;
        private TextView order_date;
        private TextView order_price;
        private TextView label;

        public InvoicePaymentRecordViewHolder(View itemview) {
            super(itemview);
            order_number = itemview.findViewById(R.id.order_number);
            order_date = itemview.findViewById(R.id.order_date);
            order_price = itemview.findViewById(R.id.order_price);
            LinearLayout mLinearLayout = itemview.findViewById(R.id.mLinearLayout);
            label= itemview.findViewById(R.id.label);
        }
    }
}
