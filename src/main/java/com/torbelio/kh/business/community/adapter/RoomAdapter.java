/*
 * Shows a list of buildings, one name per row, and lets the user pick one. setList replaces the
 * whole list and redraws, and each row is colored from its bean's light flag. When a listener was
 * given, a tap on a name marks every bean with the tapped building ID as lit and all the others as
 * not lit. It then passes the tapped bean to the listener and redraws, so the orange highlight
 * moves to the new choice. The adapter keeps the caller's list instance, so getList returns that
 * same list with the flags the taps changed.
 */
package com.torbelio.kh.business.community.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;

import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.CityViewHolder> {
    private ItemClickListener mView;

    private List<BindRoomResponse> list;

    public RoomAdapter(ItemClickListener mView) {
        this.mView = mView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before setList supplies
        // data.
        return list!=null?list.size():0;
    }

    public List<BindRoomResponse> getList() {
        return list;
    }

    public void setList(List<BindRoomResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        BindRoomResponse bean = list.get(position);
        String name = bean.getBuildingName();
        holder.city_name.setText(name);

        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // before.
        if (bean.isLight()) {
            holder.city_name.setTextColor(Color.parseColor("#FF8008"));
        }else{
            holder.city_name.setTextColor(Color.parseColor("#ff222222"));
        }

    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city_view,viewGroup,false);
        return new CityViewHolder(view);
    }

    class CityViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.city_name)
        TextView city_name;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Without a listener, rows get no click handler at all.
            if (mView!=null) {
                city_name.setOnClickListener(view -> {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BindRoomResponse bean = list.get(position);
                    for (BindRoomResponse bean2:list){
                        if (bean2.getBuildingId()==bean.getBuildingId()){
                            bean2.setLight(true);
                        }else{
                            bean2.setLight(false);
                        }
                    }
                    if (bean!=null) {
                        mView.onItemClick(bean);
                    }
                    notifyDataSetChanged();
                });
            }

        }
    }

    public interface ItemClickListener{
        void onItemClick(BindRoomResponse bean);
    }
}
