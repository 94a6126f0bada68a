/*
 * Shows a grid or list of sale menu entries, each with an icon and a name, backed by a
 * caller-supplied list of SaleMenuBean. A click on a row is handled in the view holder, which
 * reads the adapter's list, context and listener directly. Entries with id 4 or 5 only call
 * MenuItemListener.tipMsg. Every other id opens RentalBoxActivity with the entry's id and city
 * code.
 */
package com.torbelio.kh.business.housingRentalCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleMenuBean;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalBoxActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SaleMenuAdapter extends RecyclerView.Adapter<SaleMenuAdapter.MenuViewHolder> {
    private Context context;
    /**
     * Package-private and held by reference, so the view holder reads the same list the caller
     * passed in.
     */
    List<SaleMenuBean> menuList;
    private MenuItemListener menuItemListener;

    public SaleMenuAdapter(Context context, List<SaleMenuBean> menuList, MenuItemListener menuItemListener) {
        this.context = context;
        this.menuList = menuList;
        this.menuItemListener = menuItemListener;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is taken live from the caller's list on every call.
        return menuList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MenuViewHolder holder, int position) {
        SaleMenuBean bean = menuList.get(position);
        // Appending an empty string turns any name value into text, so a null name is shown as
        // "null".
        holder.menu_name.setText(bean.name + "");
        // sourceId is used as a drawable resource id for the icon.
        holder.menu_img.setImageResource(bean.sourceId);
    }

    @NonNull
    @NotNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_room_menu_layout, parent, false);
        return new MenuViewHolder(view);
    }


    /**
     * Non-static inner class, so the click handler sees the enclosing adapter's menuList, context
     * and menuItemListener.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;
        @BindView(R.id.menu_img)
        ImageView menu_img;
        @BindView(R.id.menu_name)
        TextView menu_name;

        public MenuViewHolder(@NonNull @NotNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            root_layout.setOnClickListener(v -> {
                if (menuList != null && menuList.size() > 0) {
                    // The position is read at click time, so it reflects the row's current place
                    // in the adapter.
                    int position = getAdapterPosition();
                    SaleMenuBean bean = menuList.get(position);
                    if (bean != null) {
                        // Ids 4 and 5 skip navigation and only notify the listener; if no listener
                        // was given, the click does nothing.
                        switch (bean.id) {
                            case 4:
                            case 5:
                                if (menuItemListener != null) {
                                    menuItemListener.tipMsg();
                                }
                                break;
                            default:
                                // For example, an entry with id 2 starts RentalBoxActivity with 2
                                // and that entry's cityCode.
                                RentalBoxActivity.startMe(bean.id, bean.cityCode, context);
                                break;
                        }

                    }
                }
            });
        }
    }


}
