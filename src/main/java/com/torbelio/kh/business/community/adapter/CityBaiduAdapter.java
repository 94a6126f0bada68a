/*
 * Backs a RecyclerView of BaiduCityResponse regions, each row inflated from the shared
 * item_city_view layout. setList swaps in a new list together with the search mode and key, then
 * redraws every row. Normal rows show regionName and toggle the divider from isLineShow; search
 * rows highlight searchKey in the name. Name taps are reported through the ItemClickListener
 * passed to the constructor.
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
import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;

import java.util.List;

public class CityBaiduAdapter extends RecyclerView.Adapter<CityBaiduAdapter.CityViewHolder> {
    private CityBaiduAdapter.ItemClickListener mView;
    private List<BaiduCityResponse> list;
    private boolean searchFlag=false;
    /**
     * Used only in search mode, as the text to highlight.
     */
    private String searchKey="";

    public CityBaiduAdapter(CityBaiduAdapter.ItemClickListener listener) {
        mView = listener;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public List<BaiduCityResponse> getList() {
        return list;
    }

    /**
     * Stores the given list by reference, without copying it. A null list means getItemCount
     * reports zero rows.
     */
    public void setList(List<BaiduCityResponse> list, boolean searchFlag, String searchKey) {
        this.list = list;
        this.searchFlag=searchFlag;
        this.searchKey=searchKey;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder cityViewHolder, int i) {
        BaiduCityResponse ret = list.get(i);
        if(!searchFlag){
            cityViewHolder.city_name.setText(ret.regionName);
            if(ret.isLineShow()){
                cityViewHolder.line_1.setVisibility(View.VISIBLE);
            }else{
                cityViewHolder.line_1.setVisibility(View.GONE);
            }
        }else{
            // Passes regionName, the key and #FF8008 to TextViewUtil.setSpanColorStr. Search rows
            // set only the text, leaving line_1 as it was.
            cityViewHolder.city_name.setText(TextViewUtil.setSpanColorStr(ret.regionName, searchKey, Color.parseColor("#FF8008")));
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
            // The listener is checked when the holder is created, so a null listener leaves that
            // holder without a click handler.
            if(mView != null){
                city_name.setOnClickListener(view -> {
                    // Looked up per tap, so the click matches the row's current data. NO_POSITION,
                    // seen during removal or a pending update, ignores the tap.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION){
                        return;
                    }
                    BaiduCityResponse ret = list.get(position);
                    if(ret != null){
                        mView.onItemClick(ret);
                    }
                });

            }
        }


    }


    public interface ItemClickListener {

        void onItemClick(BaiduCityResponse cityResponse);
    }
}
