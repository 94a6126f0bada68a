/*
 * Lists invoice-history orders for billing, drawing each row in one of three looks: selectable and
 * checked, selectable and unchecked, or greyed out when the order cannot be selected. Taps on a
 * row are caught by the adapter, which reads the row position from the view tag set during binding
 * and forwards it through OnItemClickListener. The activity is stored both as context and as that
 * listener. Selection state lives in each item's ItemColor flag, which the adapter only reads.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.DrawAbillActivity;
import com.torbelio.kh.old.bean.InvoiceHistoryBean;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

/*
 * 开票
 * */
public class DrawAbillAdapter extends RecyclerView.Adapter<DrawAbillAdapter.DrawAbillViewHolder> implements View.OnClickListener {
    private DrawAbillActivity mDrawAbillActivity;
    private List<InvoiceHistoryBean.InvoiceHistoryBeanPd> mAdapterList;
    LayoutInflater inflater;
    /**
     * Assigned from the activity in the constructor, which relies on DrawAbillActivity
     * implementing OnItemClickListener.
     */
    OnItemClickListener itemClickListener;

    public DrawAbillAdapter(DrawAbillActivity mDrawAbillActivity, List<InvoiceHistoryBean.InvoiceHistoryBeanPd> mAdapterList) {
        super();
        this.mDrawAbillActivity = mDrawAbillActivity;
        this.mAdapterList = mAdapterList;
        // One inflater is created here and reused for every row.
        inflater = LayoutInflater.from(mDrawAbillActivity);
        itemClickListener = mDrawAbillActivity;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DrawAbillViewHolder holder, int position) {
        // canCheck 1 shows the check state from ItemColor. Any other value falls to the greyed
        // branch; for example, canCheck 0 gives the unchecked_04 image and #c8c8c8 text.
        if (mAdapterList.get(position).canCheck == 1) {//订单是否可选  0-非选 1-可以选
            if (mAdapterList.get(position).ItemColor) {//是不是被选中状态
                holder.checkbox.setBackgroundResource(R.mipmap.check_one);
            } else {
                holder.checkbox.setBackgroundResource(R.mipmap.uncheck_one);
            }
            holder.order_number.setText("订单编号:" + mAdapterList.get(position).orderNo);
            holder.order_date.setText(DateOldUtil.getDataString3(mAdapterList.get(position).payDate));
            // Colors are set in both branches because recycled holders keep their last colors.
            // Without this, a selectable row could stay grey after showing a disabled order.
            holder.order_number.setTextColor(Color.parseColor("#222222"));
            holder.order_date.setTextColor(Color.parseColor("#5b5b5b"));
            holder.label.setTextColor(Color.parseColor("#222222"));
            holder.order_price.setTextColor(Color.parseColor("#222222"));
            holder.order_price.setText("￥" + mAdapterList.get(position).money);
        } else {
            holder.order_number.setText("订单编号:" + mAdapterList.get(position).orderNo);
            holder.order_date.setText(DateOldUtil.getDataString3(mAdapterList.get(position).payDate));
            holder.order_price.setText("￥" + mAdapterList.get(position).money);
            holder.checkbox.setBackgroundResource(R.mipmap.unchecked_04);

            holder.order_number.setTextColor(Color.parseColor("#c8c8c8"));
            holder.order_date.setTextColor(Color.parseColor("#c8c8c8"));
            holder.label.setTextColor(Color.parseColor("#c8c8c8"));
            holder.order_price.setTextColor(Color.parseColor("#c8c8c8"));
        }

        // The tag is refreshed on every bind so a recycled row reports its current position, which
        // onClick reads back.
        holder.itemLayout.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // The cast expects the Integer tag set in onBindViewHolder; only itemLayout has this
        // adapter as its listener. Greyed rows are forwarded too, since canCheck is not checked
        // here.
        int position = (int) v.getTag();
        itemClickListener.onItemClick(position);
    }

    @NonNull
    @Override
    public DrawAbillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrawAbillViewHolder(inflater.inflate(R.layout.drawabilladapter, parent, false));
    }

    public class DrawAbillViewHolder extends RecyclerView.ViewHolder {
        private TextView order_number;      //订单编号
        private TextView order_date;        //时间
        private CheckBox checkbox;          //选择按钮
        private TextView order_price;       //金额
        LinearLayout itemLayout;
        private TextView label;

        public DrawAbillViewHolder(@NonNull View itemView) {
            super(itemView);
            order_number = itemView.findViewById(R.id.order_number);
            order_date = itemView.findViewById(R.id.order_date);
            checkbox = itemView.findViewById(R.id.checkbox);
            order_price = itemView.findViewById(R.id.order_price);
            itemLayout = itemView.findViewById(R.id.mLinearLayout);
            label = itemView.findViewById(R.id.label);
            itemLayout.setOnClickListener(DrawAbillAdapter.this);

        }

    }

    //条目被点击的时候
    public interface OnItemClickListener {
        /**
         * Receives the list index of the tapped row.
         */
        public void onItemClick(int index);
    }
}
