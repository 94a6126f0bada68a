/*
 * Lists earlier car codes and hands the tapped one to a CarListener. setList swaps in a new list
 * and redraws every row, and each bind writes one carCode into its row. The click handler set in
 * the holder's constructor looks up the code by the row's current position.
 */
package com.torbelio.kh.business.parking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.data.remote.CarResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryCarAdapter  extends RecyclerView.Adapter<HistoryCarAdapter.CarViewHolder> {

    /**
     * Stays null until setList gets a non-empty list, which is why getItemCount and the click
     * handler both check it.
     */
    private List<CarResponse> list;

    private  Context context;
    private  CarListener carListener;

    public interface CarListener{
        void  onCarItemClick(String  carCode);
    }

    public HistoryCarAdapter(Context context,CarListener carListener){
        this.context = context;
        this.carListener = carListener;
    }

    @Override
    public int getItemCount() {
        return (list == null)?0:list.size();
    }

    public void setList(List<CarResponse> list){
        // Null or empty input is ignored, leaving the earlier rows shown.
        if(list != null && list.size() > 0){
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CarViewHolder holder, int position) {
        if(list != null) {
            CarResponse  carResponse = list.get(position);
            // Appending "" turns the code into text and writes "null" when carCode is null.
            holder.car_code.setText(carResponse.carCode + "");
        }
    }

    @NonNull
    @NotNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_car_layout,parent,false);
        return new CarViewHolder(root);
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.car_code)
        TextView car_code;
        @BindView(R.id.v_line)
        View v_line;
        public CarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            root_layout.setOnClickListener(v->{
                if(carListener != null&&list != null&&list.size() > 0){
                    // The position is read when the tap happens; NO_POSITION (-1) for a row being
                    // removed fails the range check, so no code is sent.
                    int position = getAdapterPosition();
                    if(position >= 0 && position < list.size()){
                        String carCode = list.get(position).carCode;
                        carListener.onCarItemClick(carCode);
                    }
                }
            });
        }
    }
}
