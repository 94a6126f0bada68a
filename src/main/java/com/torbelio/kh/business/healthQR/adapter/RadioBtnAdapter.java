/*
 * Shows options as a single-choice list of radio buttons and reports which one is chosen. A tap on
 * a row calls switchStatus, which marks only that row's option as selected and redraws the list;
 * getFocusItem then returns the first selected option, or null if none is.
 */
package com.torbelio.kh.business.healthQR.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

import java.util.ArrayList;
import java.util.List;

public class RadioBtnAdapter extends RecyclerView.Adapter<RadioBtnAdapter.RadioBtnViewHolder> {
    private List<OptionBean> list = new ArrayList<>();
    /**
     * Appends rather than replaces, so calling it twice lists the options twice; a null or empty
     * list adds nothing but still redraws.
     */
    public void setList(List<OptionBean> optionBeans){
        if(optionBeans!= null && optionBeans.size()>0)
            this.list.addAll(optionBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RadioBtnViewHolder holder, int position) {
        OptionBean bean = list.get(position);
        holder.radioButton.setText(bean.name);
        // The checked state comes only from the bean, so recycled buttons show the right state
        // after switchStatus redraws.
        holder.radioButton.setChecked(bean.status);
    }

    @NonNull
    @Override
    public RadioBtnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_btn_layout, parent, false);
        return new RadioBtnViewHolder(v);
    }

    private void switchStatus(int position){
        for(int index = 0; index<list.size();index++){
            OptionBean bean = list.get(index);
            // Position -1, from a holder with no adapter position, matches no index, so every
            // option ends up unchecked.
            if(index == position)
                bean.status = true;
            else
                bean.status = false;
        }
        notifyDataSetChanged();
    }

    /**
     * The constructor can mark several options selected at once; the first one in list order wins.
     */
    public OptionBean getFocusItem(){
        for(OptionBean bean: list){
            if(bean.status)
                return bean;
        }
        return null;
    }

    class RadioBtnViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        public RadioBtnViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_btn);
            itemView.findViewById(R.id.root_layout).setOnClickListener(view -> {
                int index = getAdapterPosition();
                switchStatus(index);
            });
        }
    }

    public static class OptionBean{
        private String name;
        private boolean status;
        private int id;
        public OptionBean(String name,boolean status,int id){
            this.name = name;
            this.status = status;
            this.id = id;
        }
        public int getId() {
            return id;
        }
    }
}
