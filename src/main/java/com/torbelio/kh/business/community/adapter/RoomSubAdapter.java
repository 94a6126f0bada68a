/*
 * Shows the rooms of one building as a list of names, optionally with a search key highlighted.
 * The list comes in through the constructor or through setList, which also sets search mode and
 * the key and then redraws every row. Binding reads the room name and either sets it plain or, in
 * search mode, builds the text with TextViewUtil.setSpanColorStr using the key and an orange
 * color. A tap on a name hands the matching room bean to the listener given in the constructor.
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
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;

import java.util.List;

public class RoomSubAdapter extends RecyclerView.Adapter<RoomSubAdapter.CityViewHolder> {
    private ItemClickListener mView;
    /**
     * Search mode starts off with an empty key, so rows show plain names until setList turns it
     * on.
     */
    private boolean searchFlag=false;
    private String searchKey="";

    private List<BindRoomResponse.RoomsBean> list;

    public RoomSubAdapter(List<BindRoomResponse.RoomsBean> list,ItemClickListener mView) {
        this.list = list;
        this.mView = mView;
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    public List<BindRoomResponse.RoomsBean> getList() {
        return list;
    }

    public void setList(List<BindRoomResponse.RoomsBean> list,boolean searchFlag,String searchKey) {
        this.list = list;
        this.searchFlag = searchFlag;
        this.searchKey = searchKey;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        BindRoomResponse.RoomsBean bean = list.get(position);
        String name = bean.getRoomName();
        // searchFlag alone decides the text path, so a true flag with an empty key still goes
        // through the span helper.
        if (!searchFlag) {
            holder.city_name.setText(name);
        }else{
            holder.city_name.setText(TextViewUtil.setSpanColorStr(name, searchKey, Color.parseColor("#FF8008")));
        }
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city_view_2,viewGroup,false);
        return new CityViewHolder(view);
    }

    class CityViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.city_name)
        TextView city_name;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            if (mView!=null) {
                city_name.setOnClickListener(view -> {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or the
                    // data is being reset, so the tap is dropped then rather than indexing the
                    // list.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BindRoomResponse.RoomsBean bean = list.get(position);
                    if (bean!=null) {
                        mView.onItemClick(bean);
                    }
                });
            }

        }
    }

    public interface ItemClickListener{
        void onItemClick(BindRoomResponse.RoomsBean bean);
    }
}
