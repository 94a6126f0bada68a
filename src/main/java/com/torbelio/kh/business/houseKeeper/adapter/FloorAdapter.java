/*
 * Lists building names from KeeperHomeResponse.BuildsBean entries, one item_floor_layout row each
 * showing getBuildName. setList swaps the list and calls notifyDataSetChanged, so every visible
 * row rebinds. With no list set the count is zero and nothing binds. The holder gets its title_txt
 * through ButterKnife in its constructor.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;

import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.FloorViewHolder> {

    private List<KeeperHomeResponse.BuildsBean> list;

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<KeeperHomeResponse.BuildsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        // Reached only for positions below getItemCount, which is zero while list is null.
        KeeperHomeResponse.BuildsBean buildsBean = list.get(position);
        holder.title_txt.setText(buildsBean.getBuildName());

    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor_layout, parent, false);
        return new FloorViewHolder(view);
    }


    class FloorViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.title_txt)
        TextView title_txt;

        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
