/*
 * Lists invoice history entries, with each row showing the creation date, a status text coloured
 * by status code, the number of included payments and the total amount. The hosting
 * InvoiceHistoryActivity is also the onItemClickListener. During bind, each row's layout stores
 * its adapter position as a tag, and the adapter's single onClick reads that tag back to tell the
 * activity which row was tapped.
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
import com.torbelio.kh.business.invoice.activity.InvoiceHistoryActivity;
import com.torbelio.kh.old.bean.InvoiceHistoryOrderListBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

public class InvoiceHistoryAdapter extends RecyclerView.Adapter<InvoiceHistoryAdapter.InvoiceHistoryViewHolder> implements View.OnClickListener {
    private List<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd> mAdaperList;
    LayoutInflater inflater;
    private onItemClickListener monItemClickListener;

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in onBindViewHolder, so the reported position is the one
        // from the row's most recent bind.
        int position = (int) v.getTag();
        monItemClickListener.onItemClick(position);
    }

    public InvoiceHistoryAdapter(List<InvoiceHistoryOrderListBean.InvoiceHistoryOrderListBeanPd> mAdaperList, InvoiceHistoryActivity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.mAdaperList = mAdaperList;
        this.monItemClickListener = activity;
    }

    @Override
    public int getItemCount() {
        return mAdaperList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceHistoryViewHolder holder, int position) {
        holder.dateView.setText(DateOldUtil.getDataString3(mAdaperList.get(position).createDate));
        holder.statusView.setText(mAdaperList.get(position).statusStr);
        // Statuses 1 and 3 share one colour, 2 has its own, and 4 and 5 share a third; any other
        // status keeps the colour left on the recycled view.
        switch (mAdaperList.get(position).status) {
            case 1:
                holder.statusView.setTextColor(Color.parseColor("#ff8008"));
                break;
            case 2:
                holder.statusView.setTextColor(Color.parseColor("#2fc95e"));
                break;
            case 3:
                holder.statusView.setTextColor(Color.parseColor("#ff8008"));
                break;
            case 4:
            case 5:
                holder.statusView.setTextColor(Color.parseColor("#ff3a31"));
                break;
        }
        // For example, a detailCount of 3 shows 含3缴费数量; the amount is appended to 元 without
        // formatting.
        holder.labelView.setText("含" + mAdaperList.get(position).detailCount + "缴费数量");
        holder.priceView.setText(mAdaperList.get(position).totalMoney + "元");
        // Stored so that onClick can recover which row was tapped.
        holder.itemLayout.setTag(position);
    }

    @NonNull
    @Override
    public InvoiceHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvoiceHistoryViewHolder(inflater.inflate(R.layout.invoicehistoryadapter, parent, false));
    }

    public class InvoiceHistoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView dateView;
        TextView statusView;
        TextView labelView;
        TextView priceView;

        public InvoiceHistoryViewHolder(View itemview) {
            super(itemview);
            dateView = itemview.findViewById(R.id.tv_date);
            statusView = itemview.findViewById(R.id.tv_status);
            labelView = itemview.findViewById(R.id.tv_lable);
            priceView = itemview.findViewById(R.id.tv_price);
            itemLayout = itemview.findViewById(R.id.linearlayoutitem);
            itemLayout.setOnClickListener(InvoiceHistoryAdapter.this);
        }
    }

    /**
     * Implemented by InvoiceHistoryActivity, which the constructor requires as its second
     * argument.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
