/*
 * Shows a list of TypeEntity items as single-choice labels in a RecyclerView. The constructor
 * starts it with six entries numbered 1 to 6, and setList can replace them. Tapping a label marks
 * that entry selected and every other entry unselected, then redraws all rows. The caller reads
 * the choice back through getList.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.OkAndSuggestion.data.bean.TypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型单选：点一项即选中它，其余取消。
 */
public class OkSuggestionTypeAdapter extends RecyclerView.Adapter<OkSuggestionTypeAdapter.TypeViewHolder> {
    /**
     * Not final, because setList and subclasses replace it. getList returns this same list, so the
     * caller sees selection changes made by taps.
     */
    private List<TypeEntity> list = new ArrayList<>();

    public OkSuggestionTypeAdapter() {
        String[] names = {"服务态度", "环境卫生", "安全秩序", "设施设备", "绿化养护", "其他"};
        for (int i = 0; i < names.length; i++) {
            // Ids start at 1, so the first name gets 1 and the sixth gets 6.
            list.add(new TypeEntity(false, names[i], i + 1));
        }
    }

    public List<TypeEntity> getList() {
        return list;
    }

    public void setList(List<TypeEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_type_layout, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        TypeEntity entity = list.get(position);
        holder.name.setText(entity.getName());
        holder.name.setSelected(entity.isSelected());
        holder.name.setTextColor(entity.isSelected() ? Color.parseColor("#FF8008") : Color.parseColor("#666666"));
        holder.name.setOnClickListener(v -> {
            for (TypeEntity item : list) {
                // Compares by reference, so only the tapped entry is selected even when two
                // entries share a name.
                item.setSelected(item == entity);
            }
            notifyDataSetChanged();
        });
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.type_name);
        }
    }
}
