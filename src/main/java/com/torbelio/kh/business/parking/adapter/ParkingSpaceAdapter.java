/*
 * Shows a list of CarResponse entries as rows, each with its carCode text and a button that passes
 * that carCode to the ParkingSpaceItemListener. setList replaces the shown data and redraws every
 * row. The holder's click handler reads the same list field at the row's current adapter position,
 * so a tap is always matched against the latest list.
 */
package com.torbelio.kh.business.parking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.data.remote.CarResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ParkingSpaceAdapter extends RecyclerView.Adapter<ParkingSpaceAdapter.SpaceViewHolder> {
    private ParkingSpaceItemListener parkingSpaceItemListener;
    /**
     * Holds the caller's list by reference and stays null until a non-empty list is passed to
     * setList.
     */
    private List<CarResponse> list;

    public ParkingSpaceAdapter(ParkingSpaceItemListener parkingSpaceItemListener) {
        this.parkingSpaceItemListener = parkingSpaceItemListener;
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    public void setList(List<CarResponse> list) {
        // Null or empty input is ignored, so the rows already shown stay on screen; this method
        // cannot clear the list.
        if (list != null && list.size() > 0) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SpaceViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            String carCode = list.get(position).carCode;
            // Concatenating with an empty string turns a null carCode into the text null instead
            // of throwing.
            holder.car_code.setText("" + carCode);
        }
    }

    @NonNull
    @NotNull
    @Override
    public SpaceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_space_layout, parent, false);
        return new SpaceViewHolder(view);
    }

    public interface ParkingSpaceItemListener {
        void continueUse(String carCode); //续费
    }


    class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_img)
        ImageView btn_img; //续费按钮

        @BindView(R.id.car_code)
        TextView car_code; //车牌号码

        public SpaceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Binding must come before the listener is attached, because btn_img is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            btn_img.setOnClickListener(view -> {
                if (parkingSpaceItemListener != null && list != null && list.size() > 0) {
                    // The position can be NO_POSITION (-1) while the adapter is updating, and the
                    // range check below rejects it.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition >= 0 && adapterPosition < list.size()) {
                        CarResponse carResponse = list.get(adapterPosition);
                        parkingSpaceItemListener.continueUse("" + carResponse.carCode);
                    }
                }
            });
        }
    }
}
