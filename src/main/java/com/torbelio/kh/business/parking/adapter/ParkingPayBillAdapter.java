/*
 * Shows a paged list of parking bills in one of two row styles picked by status. A status of 2
 * gives per-visit rows with paid amount, hours parked and entry and exit times, and any other
 * value gives monthly rows with charge count and validity text. setList appends each page after
 * the rows already shown, and clearList empties them. onCreateViewHolder and onBindViewHolder read
 * the same status, so setStatus has to run before rows are created and must not change while they
 * exist; a tap on either row type hands its bill to the OnItemListener.
 */
package com.torbelio.kh.business.parking.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.parking.data.remote.ParkBillResponse;
import com.torbelio.kh.old.util.DateOldUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ParkingPayBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because setList adds to it and clearList empties it, so getItemCount needs no
     * null check.
     */
    private List<ParkBillResponse> list = new ArrayList<>();

    /**
     * Defaults to 0, which selects the monthly layout; only 2 selects the per-visit one.
     */
    private int  status;
    private OnItemListener  onItemListener;

    public interface   OnItemListener{
        void   onItemClick(ParkBillResponse  parkBillResponse);
    }

    public ParkingPayBillAdapter(OnItemListener  onItemListener){
        this.onItemListener = onItemListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * After this, the next setList inserts from position 0.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder having been made under the same status. getItemViewType is
        // not overridden, so every row reports view type 0 and the two holder kinds are not kept
        // apart.
        if(status == 2) {
            bindMomentUI((BillMomentViewHolder) holder, position);
        }else{
            bindMonthUI((BillMonthViewHolder) holder, position);
        }
    }

    private  void  bindMomentUI(BillMomentViewHolder holder,int position){
        ParkBillResponse parkBillResponse = list.get(position);
        holder.car_code.setText(parkBillResponse.carCode+"");

        // paidMoney is divided by 100 and then cut to two decimals: 1234 becomes 12.34 and shows
        // as ¥12.34元, while 500 becomes 5 and shows as ¥5元.
        String  result = sureResult(parkBillResponse.paidMoney.divide(new BigDecimal(100)));
        holder.content_txt.setText("¥"+result+"元");

        Date  inDate = DateOldUtil.parserStrToDate(parkBillResponse.inTime);
        Date  outDate = DateOldUtil.parserStrToDate(parkBillResponse.outTime);
        // The duration line is only set when both times parse. Otherwise it is cleared so the
        // reused holder does not show an earlier bill's value.
        if(inDate != null  && outDate != null){
            // Converts the milliseconds between entry and exit into hours, where 1000*60*60 =
            // 3,600,000. For example, 5,400,000 ms gives 1.5, which is formatted as "1.50". The
            // "0.00" pattern keeps the integer zero, so 0.5 becomes "0.50".
            double  in = Double.parseDouble(outDate.getTime() - inDate.getTime() +"") / (1000*60*60);
            DecimalFormat  df = new DecimalFormat("0.00");
            String  time_result =  df.format(in);
            holder.time_total_txt.setText(  TextViewUtil.setSpanColorStr("停车时长："+time_result+"小时", time_result+"小时", Color.parseColor("#222222")));
        }else{
            holder.time_total_txt.setText("");
        }

        holder.star_time_txt.setText(  TextViewUtil.setSpanColorStr("进场时间："+parkBillResponse.inTime, parkBillResponse.inTime, Color.parseColor("#222222")));
        holder.end_time_txt.setText( TextViewUtil.setSpanColorStr("出场时间："+parkBillResponse.outTime, parkBillResponse.outTime, Color.parseColor("#222222")));
    }

    private  void  bindMonthUI(BillMonthViewHolder holder,int position){
        ParkBillResponse parkBillResponse = list.get(position);

        holder.car_code.setText(parkBillResponse.carCode+"");
        String  result = sureResult(parkBillResponse.paidMoney.divide(new BigDecimal(100)));
        holder.content_txt.setText("¥"+result+"元");

        // Both monthly lines are set only when outTime is longer than 11 characters. The validity
        // line shows its first 11 characters, and the charge line shows chargeNum followed by 期.
        if(parkBillResponse.outTime.length() > 11) {
            String data = parkBillResponse.outTime.substring(0, 11);
            holder.txt_value_1.setText(TextViewUtil.setSpanColorStr("充值额度：" + parkBillResponse.chargeNum + "期", parkBillResponse.chargeNum + "期", Color.parseColor("#222222")));
            holder.txt_value_2.setText(TextViewUtil.setSpanColorStr("有效期至：" + data, data, Color.parseColor("#222222")));
        }
    }

    /**
     * Truncates the decimal text to at most two places without rounding: 123.456 gives "123.45",
     * 12.3 stays "12.3", and "5" with no point is returned unchanged.
     */
    private  String  sureResult(BigDecimal  bigDecimal){
        String  result = bigDecimal.toString();
        if(result.contains(".")){
            StringBuffer  stringBuffer = new StringBuffer();
            stringBuffer.append(result);
            // The end index is capped at the length, so fewer than two decimals leaves the text
            // whole. For "12.3" the point is at 2, 2+3=5 is capped to 4, and nothing is deleted.
            result = stringBuffer.delete(Math.min(stringBuffer.indexOf(".")+3,stringBuffer.length()),stringBuffer.length()).toString();
            return  result;
        }
        return  result;
    }


    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View root;
        if(status == 2) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_bill_moment_detail_layout, parent, false);
            return new BillMomentViewHolder(root);
        }else{
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_bill_month_detail_layout, parent, false);
            return new BillMonthViewHolder(root);
        }
    }

    public  void setList(List<ParkBillResponse> list){
        if(list != null && list.size() > 0){
            // New rows go after the current ones: with 20 shown and 10 added, rows 20 to 29 are
            // announced as inserted. Null or empty pages are ignored.
            int positionStart = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(positionStart,list.size());
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // 临时
    class BillMomentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.car_code)
        TextView  car_code;
        @BindView(R.id.content_txt)
        TextView  content_txt;
        @BindView(R.id.time_total_txt)
        TextView  time_total_txt;
        @BindView(R.id.star_time_txt)
        TextView  star_time_txt;
        @BindView(R.id.end_time_txt)
        TextView  end_time_txt;
        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;

        public BillMomentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            root_layout.setOnClickListener(v->{
                if(onItemListener != null&&list != null && list.size() > 0){
                    int position = getAdapterPosition();
                    ParkBillResponse parkBillResponse;
                    // NO_POSITION, as for a row being removed, skips the listener, and a null bill
                    // in the list is skipped too.
                    if(position != RecyclerView.NO_POSITION && (parkBillResponse = list.get(position)) != null){
                        onItemListener.onItemClick(parkBillResponse);
                    }
                }
            });
        }
    }

    // 包月
    class BillMonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_code)
        TextView  car_code;
        @BindView(R.id.content_txt)
        TextView  content_txt;
        @BindView(R.id.txt_value_1)
        TextView  txt_value_1;
        @BindView(R.id.txt_value_2)
        TextView  txt_value_2;
        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;

        public BillMonthViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            root_layout.setOnClickListener(v->{
                if(onItemListener != null&&list != null && list.size() > 0){
                    int position = getAdapterPosition();
                    ParkBillResponse parkBillResponse;
                    // This is the same lookup as the per-visit row: the bill at the row's current
                    // position goes to the listener unless the position is NO_POSITION or the
                    // entry is null.
                    if(position != RecyclerView.NO_POSITION && (parkBillResponse = list.get(position)) != null){
                        onItemListener.onItemClick(parkBillResponse);
                    }
                }
            });
        }
    }
}
