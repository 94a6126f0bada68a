/*
 * Backs a RecyclerView of BindCommunityResponse communities, reusing the item_city_view row
 * layout. setList replaces the list, the search mode and the key together, then redraws every row.
 * Rows show the community name, with searchKey highlighted in search mode. A tap on the name is
 * passed to the ItemClickListener supplied at construction.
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
import com.torbelio.kh.business.community.data.remote.BindCommunityResponse;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CityViewHolder> {
    private CommunityAdapter.ItemClickListener mView;
    private List<BindCommunityResponse> list;
    private boolean searchFlag=false;
    private String searchKey="";

    public CommunityAdapter(CommunityAdapter.ItemClickListener listener) {
        mView = listener;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public List<BindCommunityResponse> getList() {
        return list;
    }

    /**
     * The list is kept by reference, not copied, and null is treated as zero rows.
     */
    public void setList(List<BindCommunityResponse> list,boolean searchFlag,String searchKey) {
        this.list = list;
        this.searchFlag=searchFlag;
        this.searchKey=searchKey;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder cityViewHolder, int i) {
        BindCommunityResponse ret = list.get(i);
        // line_1 is bound but never changed by this adapter, so it keeps the layout's visibility
        // in both modes.
        if(!searchFlag){
            cityViewHolder.city_name.setText(ret.getCommunityName());
        }else{
            // The community name, the key and #FF8008 are handed to TextViewUtil.setSpanColorStr
            // to build the highlighted text.
            cityViewHolder.city_name.setText(TextViewUtil.setSpanColorStr(ret.getCommunityName(), searchKey, Color.parseColor("#FF8008")));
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
            // With no listener at holder creation, that holder gets no click handler.
            if(mView != null){
                city_name.setOnClickListener(view -> {
                    // Read at tap time, so the item under the row now is used. NO_POSITION during
                    // removal or a pending update drops the tap.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION){
                        return;
                    }
                    BindCommunityResponse ret = list.get(position);
                    if(ret != null){
                        mView.onItemClick(ret);
                    }
                });

            }
        }


    }


    public interface ItemClickListener {
        void onItemClick(BindCommunityResponse communityResponse);
    }
}
