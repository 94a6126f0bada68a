/*
 * Backs a RecyclerView of BindCityResponse cities, each row inflated from item_city_view. setList
 * replaces the list and the display mode together and redraws every row. In normal mode a row
 * shows the city name, plus a divider when the item asks for one; in search mode the name is shown
 * with searchKey highlighted. Taps on a name go to the ItemClickListener given at construction.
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
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.community.data.remote.BindCityResponse;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    private CityAdapter.ItemClickListener mView;
    private List<BindCityResponse> list;
    private boolean searchFlag=false;
    /**
     * Read only when searchFlag is true.
     */
    private String searchKey="";

    public CityAdapter(CityAdapter.ItemClickListener listener) {
        mView = listener;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public List<BindCityResponse> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so changes made to it later appear after the next
     * notify. A null list gives zero rows.
     */
    public void setList(List<BindCityResponse> list, boolean searchFlag,String searchKey) {
        this.list = list;
        this.searchFlag=searchFlag;
        this.searchKey=searchKey;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder cityViewHolder, int i) {
        BindCityResponse ret = list.get(i);
        if(!searchFlag){
            cityViewHolder.city_name.setText(ret.getCityName());
            if(ret.isLineShow()){
                cityViewHolder.line_1.setVisibility(View.VISIBLE);
            }else{
                cityViewHolder.line_1.setVisibility(View.GONE);
            }
        }else{
            // The name, the key and the color #FF8008 go to TextViewUtil.setSpanColorStr. Only the
            // text changes here; line_1 keeps whatever visibility it already has.
            cityViewHolder.city_name.setText(TextViewUtil.setSpanColorStr(ret.getCityName(), searchKey, Color.parseColor("#FF8008")));
        }

    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View repositoryView = inflater.inflate(R.layout.item_city_view, viewGroup, false);
        return new CityViewHolder(repositoryView);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_name)
        TextView city_name;
        @BindView(R.id.line_1)
        View line_1;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is checked once per holder, so holders created while it is null never
            // handle clicks.
            if(mView != null){
                city_name.setOnClickListener(view -> {
                    // The position is read at tap time, so a tap maps to the row's current item.
                    // NO_POSITION, returned while the row is removed or awaiting an update, drops
                    // the tap.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION){
                        return;
                    }
                    BindCityResponse ret = list.get(position);
                    if(ret != null){
                        mView.onItemClick(ret);
                    }
                });

            }
        }


    }


    public interface ItemClickListener {

        void onItemClick(BindCityResponse cityResponse);
    }
}
